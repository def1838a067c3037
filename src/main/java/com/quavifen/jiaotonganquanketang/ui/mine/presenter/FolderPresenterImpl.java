/*
 * Creates a folder with one createFolder request per call. The error path shows the server's
 * message as a toast before notifying the view, and success carries no data back.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AccountContract;

import java.util.HashMap;

/**
 * The request carries CompanyId and FolderName. The view gets onCreateFailed or
 * onFolderCreated.
 */
public class FolderPresenterImpl extends AccountContract.Presenter {
    @Override
    public void createFolder(String companyId, String folderName) {
        HashMap<String, String> param = new HashMap<>();
        // Both values go into the map as given, and nulls are not rejected here.
        param.put("CompanyId", companyId);
        param.put("FolderName", folderName);
        addDisposable(apiServer.createFolder(param),
                new BaseObserver<BaseResponse>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                        getView().onCreateFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The response body is not read, so nothing from it reaches the view.
                        getView().onFolderCreated();
                    }
                });
    }
}
