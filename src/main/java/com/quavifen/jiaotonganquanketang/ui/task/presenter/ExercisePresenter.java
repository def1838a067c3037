/*
 * Drives a practice session: resetting an exercise, saving one answer while naming the next
 * question, loading the answer card, and fetching the task exercise list. Each method builds a
 * string map of form fields and passes the matching apiServer request, together with an observer,
 * to addDisposable. Each method reports back through its own view callback, and every failure
 * shows a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.QuesSaveBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.PracticeContract;

import java.util.HashMap;
import java.util.List;

public class ExercisePresenter extends PracticeContract.PracticePresenter {

    @Override
    public void resetPractice(String exerciseId, int random) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ExerciseId", exerciseId);
        map.put("Random", String.valueOf(random));
        // The response body is ignored; success alone triggers onPracticeReset.
        addDisposable(apiServer.resetExercise(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                getView().onPracticeReset();
            }
        });
    }

    @Override
    public void savePractice(String exerciseId,String qid, String subAnswer, String nextQId, int orderType, int mock, int type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("ExerciseId", exerciseId);
        // TextUtils.isEmpty treats null and "" alike, so a blank qid, subAnswer or nextQId is left
        // out instead of being sent empty. For example, qid "q1", subAnswer null and nextQId "q2"
        // send QId and NextQId but no SubAnswer.
        if (!TextUtils.isEmpty(qid)) {
            map.put("QId", qid);
        }
        if (!TextUtils.isEmpty(subAnswer)) {
            map.put("SubAnswer", subAnswer);
        }
        if (!TextUtils.isEmpty(nextQId)) {
            map.put("NextQId", nextQId);
        }


        // The Random field carries orderType and Mock carries mock, both as decimal strings.
        map.put("Random", orderType + "");
        map.put("Mock", mock + "");

        Observable<BaseResponse<QuesSaveBean>> observable = null;
        if (type == 0 || type == 2) {
            observable = apiServer.saveExerciseAnswer(map);
        } else {
            observable = apiServer.saveExerciseAnswer(map);
        }
        addDisposable(observable, new BaseObserver<QuesSaveBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }


            @Override
            public void onSuccess(BaseResponse<QuesSaveBean> response) {
                getView().showSaveResult(response.getData());
            }
        });
    }

    @Override
    public void loadPracticeDetail(String userExamId, int rando, int orderType, int type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("ExerciseId", userExamId);
        Observable<BaseResponse<ExerciseCardBean>> observable = null;
        // type 0 picks getExerciseCard or getWrongCard by orderType, as ExerciseCardPresenter
        // does, and sends Random only for orderType 0. Any other type loads the mock card whatever
        // orderType is.
        if (type == 0) {

            if (orderType == 0) {
                map.put("Random", String.valueOf(rando));
                observable = apiServer.getExerciseCard(map);
            } else if (orderType == 1) {
                observable = apiServer.getWrongCard(map);
            }
        } else {
            observable = apiServer.getExerciseMockCard(map);
        }
        addDisposable(observable, new BaseObserver<ExerciseCardBean>(getView(), true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<ExerciseCardBean> response) {

                // Success reuses showExerciseCard, the same callback that ExerciseCardPresenter
                // calls.
                getView().showExerciseCard(response.getData());
            }
        });
    }

    @Override
    public void submitPractice() {
        HashMap<String, String> map = new HashMap<>();

        // An empty map is sent, and the list is handed to the view cast to
        // PracticeContract.PracticeView, whose onSuccess receives it.
        addDisposable(apiServer.getTaskExercise(map), new BaseObserver<List<PracticeBean>>(getView(), true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<PracticeBean>> response) {
                ((PracticeContract.PracticeView) getView()).onSuccess(response.getData());
            }
        });
    }

}
