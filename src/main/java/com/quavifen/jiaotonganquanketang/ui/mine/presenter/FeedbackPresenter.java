/*
 * Feedback presenter that supplies a fixed list of feedback types and submits feedback text with
 * attached images. Images are encoded on the calling thread before the request is queued with
 * addDisposable; success shows the server's message and calls onUploadSuccess.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.FileUploadContract;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter extends FileUploadContract.Presenter {
    @Override
    public void loadUploadTypes() {
        // The three labels are built locally with no request and are sent to the view through
        // showUploadedFiles.
        List<String> types = new ArrayList<>();
        types.add("建议");
        types.add("投诉");
        types.add("取消");
        getView().showUploadedFiles(types);
    }

    @Override
    public void uploadFiles(String type, String fileName, String body, List<File> filePaths) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeId", type);
        // The parameter names do not match the keys: fileName is sent as Content and body as
        // Contact.
        map.put("Content", fileName);
        map.put("Contact", body);
        String imgs = "";
        // Each file becomes a base64 JPEG data URI, and the URIs are joined with "|". Two files
        // give "data:…A|data:…B", and an empty list leaves Imgurl as "".
        for (int i = 0; i < filePaths.size(); i++) {
            String img = "data:image/jpeg;base64," + FileUtils.bitmapToString(filePaths.get(i).getPath());
            if (i == 0) {
                imgs = img;
            } else {
                imgs += "|" + img;
            }
        }
        map.put("Imgurl", imgs);

        addDisposable(apiServer.feedback(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getView().onUploadSuccess();
            }
        });
    }
}
