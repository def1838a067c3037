/*
 * Reads the mock exam counts for an exercise and submits the mock exam settings chosen for it.
 * loadMockCount passes the MockCountBean to showMockCount. submitMockScore sends six count and
 * score pairs, duration, pass and full score and two flags, then calls the view's onSuccess.
 * Failures in either method only show a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.MockCountBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.MockExamContract;

import java.util.HashMap;

public class MockExamPresenter extends MockExamContract. MockExamPresenterBase {

    @Override
    public void loadMockCount(String exerciseId) {
        HashMap<String, String> map = new HashMap<>();

        map.put("ExerciseId", exerciseId);
        addDisposable(apiServer.getExerciseMockCount(map), new BaseObserver<MockCountBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<MockCountBean> response) {
                getView().showMockCount(response.getData());
            }
        });
    }

    @Override
    public void submitMockScore(String exerciseId, String count_1, String count_2, String count_3,
                                String count_4, String count_5, String count_6, String score_1,
                                String score_2, String score_3, String score_4, String score_5,
                                String score_6, String duration, String passScore, String fullScore,
                                boolean ADisorder, boolean ShowAnswer) {
        // The map holds Object values so that the two booleans go out as booleans rather than
        // strings, while every other field keeps the String it was given.
        HashMap<String, Object> map = new HashMap<>();

        map.put("ExerciseId", exerciseId);

        // Count_n and Score_n are paired by index from 1 to 6. The strings are forwarded
        // unchanged, so a null argument is put into the map as null.
        map.put("Count_1", count_1);
        map.put("Count_2", count_2);
        map.put("Count_3", count_3);
        map.put("Count_4", count_4);
        map.put("Count_5", count_5);
        map.put("Count_6", count_6);

        map.put("Score_1", score_1);
        map.put("Score_2", score_2);
        map.put("Score_3", score_3);
        map.put("Score_4", score_4);
        map.put("Score_5", score_5);
        map.put("Score_6", score_6);

        map.put("Duration", duration);
        map.put("PassScore", passScore);
        map.put("FullScore", fullScore);


        map.put("ADisorder", ADisorder);
        map.put("ShowAnswer", ShowAnswer);


        addDisposable(apiServer.setExerciseMock(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The response body is ignored; success alone triggers onSuccess.
                getView().onSuccess();
            }
        });
    }
}
