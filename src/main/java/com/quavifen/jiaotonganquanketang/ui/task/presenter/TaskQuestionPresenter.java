/*
 * Fetches one page of questionnaires for a task and passes the list to showTaskQuestions, or null
 * on failure.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskQuesBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskQuestionContract;

import java.util.HashMap;
import java.util.List;

public class TaskQuestionPresenter extends TaskQuestionContract.TaskQuestionPresenter {

    @Override
    public void loadTaskQuestions(int page, String type) {
        HashMap<String, String> map = new HashMap<>();
        // "" + page turns the int into its text, e.g. 3 becomes "3"; a null type becomes "null".
        map.put("page", "" + page);
        map.put("taskId", "" + type);
        addDisposable(apiServer.getQuestionnaireList(map), new BaseObserver<List<TaskQuesBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                // On failure the view gets a null list first, then a toast with the error message.
                getView().showTaskQuestions(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<TaskQuesBean>> response) {
                getView().showTaskQuestions(response.getData());
            }
        });
    }
}
