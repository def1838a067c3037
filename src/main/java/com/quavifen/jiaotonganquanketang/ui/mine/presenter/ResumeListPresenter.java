/*
 * Loads the resume list with an empty parameter map through getResumeList and passes the result to
 * showResumes.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.Resume;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ResumeContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeListPresenter extends ResumeContract.Presenter {

    @Override
    public void loadResumes() {
        HashMap<String, String> params = new HashMap<>();


        Observable<BaseResponse<List<Resume>>> observable = apiServer.getResumeList(params);
        addDisposable(observable, new BaseObserver<List<Resume>>(getView(),true) {
            @Override
            public void onError(String msg) {
                // On failure the message is toasted and showResumes gets null. The view must
                // therefore treat null as the failure case rather than as an empty list.
                ToastUtil.showShort(msg);
                getView().showResumes(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<Resume>> baseResponse) {
                getView().showResumes(baseResponse.getData());
            }
        });
    }

}
