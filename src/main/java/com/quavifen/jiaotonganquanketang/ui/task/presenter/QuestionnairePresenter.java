/*
 * Loads a questionnaire page, loads its results and submits answers, each keyed by task id and
 * questionnaire id. Detail and result both arrive as TaskQuesDetailBean through separate view
 * callbacks, while a submit reports only that it finished. Every failure, whichever method started
 * it, calls showQuestionDetail(null) before the toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskQuesDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskQuestionDetailContract;

import java.util.HashMap;

public class QuestionnairePresenter extends TaskQuestionDetailContract.TaskQuestionDetailPresenter{

    @Override
    public void loadQuestionDetail(int pageNum,String taskId,String questId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("page", pageNum+"");

        // Appending "" turns a null id into the text "null" instead of leaving the value null; for
        // non-null strings it changes nothing.
        map.put("taskId", taskId + "");
        map.put("QuestionnaireId", questId + "");

        addDisposable(apiServer.getQuestionnaireDetail(map), new BaseObserver<TaskQuesDetailBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                getView().showQuestionDetail(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskQuesDetailBean> response) {
                getView().showQuestionDetail(response.getData());
            }
        });

    }

    @Override
    public void loadQuestionResult(String taskId,String questId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("taskId", taskId + "");
        map.put("QuestionnaireId", questId + "");

        addDisposable(apiServer.getQuestionnaireResult(map), new BaseObserver<TaskQuesDetailBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                // Errors here go to showQuestionDetail, not showQuestionResult, so the detail
                // callback must accept null even while results are on screen.
                getView().showQuestionDetail(null);
                ToastUtil.showShort(msg);
            }
            @Override
            public void onSuccess(BaseResponse<TaskQuesDetailBean> response) {

                getView().showQuestionResult(response.getData());
            }
        });
    }

    @Override
    public void submitQuestionnaire(String taskId,String questId,String items) {
        HashMap<String, String> map = new HashMap<>();
        map.put("taskId", taskId + "");
        map.put("QuestionnaireId", questId + "");
        // items is forwarded unchanged as a single Items field.
        map.put("Items", items+"");
        addDisposable(apiServer.submitQuestionnaire(map), new BaseObserver(getView(),true) {
            @Override
            public void onError(String msg) {
                getView().showQuestionDetail(null);
                ToastUtil.showShort(msg);
            }
            @Override
            public void onSuccess(BaseResponse response) {

                // The response body is ignored; the view only learns that the submit succeeded.
                getView().onQuestionnaireSubmitted();
            }
        });
    }
}
