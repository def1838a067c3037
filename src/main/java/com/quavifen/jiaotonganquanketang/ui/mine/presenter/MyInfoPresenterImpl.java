/*
 * Backs the personal information screen with four independent requests. loadMyInfo fetches the
 * user's info, loadDepartments lists departments for a company, updateMyInfo sends a company and
 * department id to applyCompanyBind, and cancelBind calls the matching endpoint. Each success path
 * passes data or a completion callback to the view; cancelBind, loadDepartments and updateMyInfo
 * also toast the server message first. Every failure only toasts the error, with no view callback.
 * All four pass false as the BaseObserver flag, where most other presenters here pass true.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.bean.MyInfoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.MyInfoContract;

import java.util.HashMap;
import java.util.List;

public class MyInfoPresenterImpl extends MyInfoContract.Presenter {
    @Override
    public void cancelBind() {
        // cancelBind sends no parameters and reads only the response message, not its data.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.cancelBind(params),
                new BaseObserver(getView(), false) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showShort(baseResponse.getMessage());
                        getView().onBindCancelled();
                    }
                });
    }

    @Override
    public void loadDepartments(String CompanyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CompanyId", CompanyId);
        // getDepart is a different call from getDepartList in DepartPresenterImpl, and here the
        // department lookup key is CompanyId.
        addDisposable(apiServer.getDepart(params),
                new BaseObserver<List<DepartBean>>(getView(), false) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DepartBean>> baseResponse) {
                        // The server message is toasted even on success, before the list reaches
                        // the view.
                        ToastUtil.showShort(baseResponse.getMessage());
                        getView().showDepartments(baseResponse.getData());
                    }
                });
    }

    @Override
    public void loadMyInfo() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getUserInfo(params),
                new BaseObserver<MyInfoBean>(getView(), false) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyInfoBean> baseResponse) {
                        // The data object goes to showMyInfo as is, so a null data field reaches
                        // the view as null.
                        getView().showMyInfo(baseResponse.getData());
                    }
                });
    }

    @Override
    public void updateMyInfo(String CompanyId, String DepartId) {
        HashMap<String, String> param = new HashMap<>();
        // CompanyId and DepartId travel together in one request, and nothing here checks that the
        // department came from loadDepartments for the same company.
        param.put("CompanyId", CompanyId);
        param.put("DepartId", DepartId);
        addDisposable(apiServer.applyCompanyBind(param),
                new BaseObserver(getView(), false) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showShort(baseResponse.getMessage());
                        getView().onUpdateSuccess();
                    }
                });
    }
}
