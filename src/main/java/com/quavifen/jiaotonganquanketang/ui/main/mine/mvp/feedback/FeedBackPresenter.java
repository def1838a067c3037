/*
 * Sends feedback in two kinds of request. uploadFeedBackImg sends image files and reports the
 * string the server returns, and getFeedback posts the type, title, body and an optional images
 * string. The token comes from the request object or from the App, and every failure goes to the
 * view's showError.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.feedback;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.http.RetrofitUtil;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.SubmitReqBuy;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(FeedBackView baseView) {
        super(baseView);
    }

    /*上传意见反馈图片*/
    public void uploadFeedBackImg(SubmitReqBuy submitReqBuy) {
        HashMap<String, String> param = new HashMap<>();
        param.put("Token", submitReqBuy.getToken());
        List<File> images = submitReqBuy.getImages();

        // Each file in the list becomes one multipart part under the field name ImgUrl, sent
        // alongside the Token form value.
        addDisposable(apiServer.uploadFeedBackImg(param, RetrofitUtil.filesToMultipartBodyParts(images, "ImgUrl")), new BaseObserver<String>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<String> mBase) {
                if (baseView != null) {
                    baseView.onUploadImgSuccess(mBase.getData());
                }

            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }
    /*提交意见反馈*/
    public void getFeedback(String type, String title, String body, String imgs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Token", App.getInstance().getToken());
        params.put("Type", type);
        params.put("Title", title);
        params.put("Body", body);
        // TextUtils.isEmpty is true for both null and an empty string, so feedback without images
        // is sent with no Imgs key at all.
        if (!TextUtils.isEmpty(imgs)) {
            params.put("Imgs", imgs);
        }

        // The raw observer ignores the reply's data, and a success only tells the view that the
        // feedback went through.
        addDisposable(apiServer.feedBack(params), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    baseView.onSuccess();
                }

            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }
}
