/*
 * Runs the answering side of an exam identified by a user-exam id: recording a switch, loading the
 * exam result or the exam card, loading one question, and saving an answer with the IsHand flag.
 * loadTaskExamDetail and loadExamCard call different endpoints but both deliver a TaskExamBean
 * through showTaskExam, so the callback alone does not tell the view which one answered. Save and
 * switch report only that they finished.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskExamContract;

import java.util.HashMap;

/**
 * @desc: 考试答题
 */
public class TaskExamAnswerPresenter extends TaskExamContract.TaskExamPresenter {


    @Override
    public void switchExam(String userExamId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("UserExamId", userExamId);
        // The raw BaseObserver ignores the response body; success only calls onSwitchRecorded.
        addDisposable(apiServer.switchExam(map), new BaseObserver(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().onSwitchRecorded();
            }
        });
    }

    @Override
    public void loadTaskExamDetail(String userExamId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("UserExamId", userExamId);
        // TaskExamPresenter.loadExamDetail reads getExamResult with the same UserExamId key but
        // reports through showExam instead.
        addDisposable(apiServer.getExamResult(map), new BaseObserver<TaskExamBean>(getView(),true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskExamBean> response) {

                getView().showTaskExam(response.getData());
            }
        });
    }

    @Override
    public void loadExamCard(String userExamId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("UserExamId", userExamId);
        addDisposable(apiServer.getExamCard(map), new BaseObserver<TaskExamBean>(getView(),true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskExamBean> response) {

                getView().showTaskExam(response.getData());
            }
        });
    }

    @Override
    public void loadQuestion(String ueId, String qId) {
        // Object values let these maps mix types; here both values are strings, while
        // saveTaskExamProgress also puts a boolean and an int.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserExamId", ueId);
        map.put("Qid", qId);
        addDisposable(apiServer.getExamQuestion(map), new BaseObserver<QuesBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<QuesBean> response) {
                getView().showQuestion(response.getData());
            }
        });
    }

    @Override
    public void saveTaskExamProgress(String ueId, String qId, String subAnswer, boolean isHand, int handType) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("UserExamId", ueId);
        map.put("Qid", qId);
        // subAnswer is put as given, so a null answer is sent as null.
        map.put("SubAnswer", subAnswer);

        // IsHand goes out as a boolean on every save. HandType is added only when isHand is true,
        // so isHand false with handType 2 sends no HandType.
        map.put("IsHand", isHand);

        if (isHand) {
            map.put("HandType", handType);
        }
        addDisposable(apiServer.saveExamAnswer(map), new BaseObserver<TaskExamBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                // Failure both toasts and calls showMessage with the same message, so the view
                // learns that the save did not go through.
                ToastUtil.showShort(msg);
                getView().showMessage(msg);
            }

            @Override
            public void onSuccess(BaseResponse<TaskExamBean> response) {
                // The returned TaskExamBean is not passed on; onAnswerSaved carries no data.
                getView().onAnswerSaved();
            }
        });
    }

}
