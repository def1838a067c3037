package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AccountContract;

import java.util.HashMap;

/**
 * The request carries CompanyId and FolderName. The view gets onBindSuccess (failed) or
 * onUnbindSuccess (created).
 */
public class FolderPresenterImpl extends AccountContract.Presenter {
    @Override
    public void changePassword(String CompanyId, String FolderName) {
        HashMap<String, String> param = new HashMap<>();
        param.put("CompanyId", CompanyId);
        param.put("FolderName", FolderName);
        addDisposable(apiServer.createFolder(param),
                new BaseObserver<BaseResponse>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                        // Unlike most presenters here, failures are also reported to the view,
                        // after the toast.
                        getView().onBindSuccess();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        getView().onUnbindSuccess();
                    }
                });
    }
}
