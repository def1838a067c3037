/*
 * Sends two kinds of ship-task requests. loadShipImages reads an image file, base64-encodes it and
 * uploads it through uploadImgAndAudioByBase64, then passes the returned ShipImageBean and the
 * file name to showShipImage. uploadShipImage posts a task's fields, with the image value taken as
 * given, to submitShipTask and calls showImageEmpty on success. Failures in either method only
 * toast the message.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipImageContract;

import java.util.HashMap;

public class TaskSubmitPresenter extends ShipImageContract.Presenter {


    @Override
    public void uploadShipImage(String id, String companyId, String taskType, String content, String img) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ShipItemId", id);
        params.put("CompanyId", companyId);
        params.put("TaskType", taskType);
        params.put("Content", content);
        // img is sent unchanged under "Imgs"; no encoding or prefix is added here.
        params.put("Imgs", img);


        Observable<BaseResponse> observable = apiServer.submitShipTask(params);
        addDisposable(observable,new BaseObserver<BaseResponse>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().showImageEmpty();

            }
        });
    }

    @Override
    public void loadShipImages(String filePath,String id, String name) {
        String fileItem = null;
        // If encoding throws, the trace is printed, the user is told and no request is sent.
        try {
            //fileItem  图片地址转成base64后的字符串
            fileItem = FileUtils.encodeBase64File(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("图片读取失败");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The encoded file gets the JPEG data-URI prefix, and the id argument is sent under
        // "CompanyId".
        params.put("FileItem", "data:image/jpeg;base64," + fileItem);
        params.put("CompanyId", id);
        params.put("FileItemName", name);

        Observable<BaseResponse<ShipImageBean>> observable = apiServer.uploadImgAndAudioByBase64(params);
        addDisposable(observable, new BaseObserver<ShipImageBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<ShipImageBean> baseResponse) {
                // The name is passed back with the result, so the view can pair the returned
                // ShipImageBean with the file it came from.
                getView().showShipImage(baseResponse.data,name);

            }
        });
    }
}
