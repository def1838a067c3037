/*
 * Creates an exam for a task and a paper, and loads the mock result card, the exam result and the
 * exam ranking. Each method posts one request and hands the typed result to its own view callback:
 * showCreateExam, showExamCard, showExam or showExamRank. Failures only show a toast. Method names
 * and endpoints do not line up one to one, as noted at each call.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.bean.TaskExamRankBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.ExamContract;

import java.util.HashMap;

public class TaskExamPresenter extends ExamContract.ExamPresenter {

    @Override
    public void createExam(String taskId, String paperId) {
        HashMap<String, String> map = new HashMap<>();

        // Appending "" turns a null id into the text "null" rather than a null value.
        map.put("taskId", taskId + "");
        map.put("PaperId", paperId + "");
        addDisposable(apiServer.createExam(map), new BaseObserver<CreateExamBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CreateExamBean> response) {
                getView().showCreateExam(response.getData());
            }
        });
    }

    @Override
    public void loadExamRank(String userExamId) {
        HashMap<String, String> map = new HashMap<>();
        // The user-exam id argument is sent under ExerciseId to getExerciseMockResult, and the
        // card goes to showExamCard.
        map.put("ExerciseId", userExamId);
        addDisposable(apiServer.getExerciseMockResult(map), new BaseObserver<ExerciseCardBean>(getView(), true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<ExerciseCardBean> response) {

                getView().showExamCard(response.getData());
            }
        });
    }

    @Override
    public void loadExamDetail(String userExamId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("UserExamId", userExamId);
        // Uses the same endpoint and key as TaskExamAnswerPresenter.loadTaskExamDetail, but the
        // result goes to showExam.
        addDisposable(apiServer.getExamResult(map), new BaseObserver<TaskExamBean>(getView(), true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskExamBean> response) {

                getView().showExam(response.getData());
            }
        });
    }

    @Override
    public void loadExamCard(String userExamId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserExamId", userExamId);
        // Despite its name, this method requests getExamRank and delivers a TaskExamRankBean to
        // showExamRank.
        addDisposable(apiServer.getExamRank(map), new BaseObserver<TaskExamRankBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskExamRankBean> response) {
                getView().showExamRank(response.getData());
            }
        });
    }
}
