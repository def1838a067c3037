/*
 * Uploads a file for a ship task and submits task details. updateShipImage reads the file at
 * filePath, encodes it with FileUtils.encodeBase64FileMp3, and posts it with the company id and
 * file name. The server's ShipImageBean then goes to the view along with the caller's fileName and
 * pos. uploadShipImageFile posts four string fields and calls showUpdateEmpty on success. Both
 * methods show errors only as toasts.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ShipImageBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipImageUploadContract;

import java.util.HashMap;

public class ShipMediaPresenterImpl extends ShipImageUploadContract.Presenter {

    @Override
    public void uploadShipImageFile(String userId, String companyId, String shipImageId, String audioStr) {
        HashMap<String, String> map = new HashMap<>();
        // Each parameter goes in under these keys as they stand: userId as ShipItemId, companyId
        // as CompanyId, shipImageId as TaskType and audioStr as Audio.
        map.put("ShipItemId", userId);
        map.put("CompanyId", companyId);
        map.put("TaskType", shipImageId);
        map.put("Audio", audioStr);
        addDisposable(apiServer.submitShipTask(map), new BaseObserver<BaseResponse>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().showUpdateEmpty();
            }
        });
    }

    @Override
    public void updateShipImage(String filePath, String companyId, String fileName, int pos) {
        String fileStr = null;
        // If encoding throws, the exception is printed, the user is told, and no request is sent.
        try {
            fileStr = FileUtils.encodeBase64FileMp3(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("文件读取失败");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("FileItem", fileStr);
        map.put("CompanyId", companyId);
        map.put("FileItemName", fileName);
        addDisposable(apiServer.uploadImgAndAudioByBase64(map), new BaseObserver<ShipImageBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<ShipImageBean> response) {
                // fileName and pos are captured from the call and returned unchanged, so each
                // result names the item that started it. For example, the upload started for pos 2
                // reports pos 2.
                getView().showShipImageUpdate(response.data, fileName, pos);
            }
        });
    }
}
