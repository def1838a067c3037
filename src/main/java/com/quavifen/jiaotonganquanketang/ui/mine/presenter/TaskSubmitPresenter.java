package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import c.a.b0;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipImageContract;

import java.util.HashMap;
import java.util.Map;

public class TaskSubmitPresenter extends ShipImageContract.Presenter {


    @Override
    public void uploadShipImage(String id, String companyId, String taskType, String content, String img) {
        Map<String, String> params = new HashMap<>();
        params.put("ShipItemId", id);
        params.put("CompanyId", companyId);
        params.put("TaskType", taskType);
        params.put("Content", content);
        params.put("Imgs", img);


        b0<BaseResponse> observable = apiServer.submitShipTask(params);
        addDisposable(observable,new BaseObserver<BaseResponse>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().onTaskSubmitted();

            }
        });
    }

    @Override
    public void loadShipImages(String filePath,String id, String name) {
        String fileItem = null;
        // If encoding throws, the trace is printed and the request is still sent, with fileItem
        // null after the prefix.
        try {
            //fileItem  图片地址转成base64后的字符串
            fileItem = FileUtils.encodeBase64File(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("FileItem", "data:image/jpeg;base64," + fileItem);
        params.put("CompanyId", id);
        params.put("FileItemName", name);

        b0<BaseResponse<ShipImageBean>> observable = apiServer.uploadFileItem(params);
        addDisposable(observable, new BaseObserver<ShipImageBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<ShipImageBean> baseResponse) {
                getView().onImageUploaded(baseResponse.data,name);

            }
        });
    }
}
