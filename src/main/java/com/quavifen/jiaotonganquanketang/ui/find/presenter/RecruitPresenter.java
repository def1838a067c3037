/*
 * Submits a job application and loads education choices for the form. applyForJob puts every form
 * field into the request under its own key, and on success it shows the server's message before
 * calling onJobApplied. loadEducationOptions asks the dictionary endpoint for the Education code
 * and reduces each entry to its display name.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.FilterContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitPresenter extends FilterContract.FilterPresenter {

    @Override
    public void applyForJob(String jobId, String name, String sex, String birthday, String education, String phone, String workYears, String wechat) {
        HashMap<String, String> params = new HashMap<>();
        params.put("JobId", jobId);
        params.put("Name", name);
        params.put("Wechat", wechat);
        params.put("Phone", phone);
        params.put("WorkYears", workYears);
        params.put("sex", sex);
        params.put("Education", education);
        params.put("Birthday", birthday);
        addDisposable(apiServer.askForJob(params), new BaseObserver(getView(), false) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                // Runs only on success, so a failed submission leaves the view without this
                // callback.
                getView().onJobApplied();
            }
        });
    }

    @Override
    public void loadEducationOptions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Code", "Education");
        addDisposable(apiServer.getDictionaryList(params), new BaseObserver<List<DictionaryBean>>(getView(), true) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<List<DictionaryBean>> response) {
                List<String> options = new ArrayList<>();
                // Null data still delivers an empty list, so the view always receives a list on
                // success.
                if (response.getData() != null) {
                    for (int index = 0; index < response.getData().size(); index++) {
                        options.add(response.getData().get(index).getDictionaryName());
                    }
                }
                getView().showEducationOptions(options);
            }
        });
    }
}
