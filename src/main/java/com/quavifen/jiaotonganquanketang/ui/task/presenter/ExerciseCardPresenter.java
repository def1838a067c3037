/*
 * Requests an exercise answer card from one of three endpoints, chosen by orderType, and hands the
 * returned card to the view. Failures show a toast and nothing else.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.ExerciseCardContract;

import java.util.HashMap;

public class ExerciseCardPresenter extends ExerciseCardContract.ExerciseCardPresenter {

    @Override
    public void loadExerciseCard(String userExamId, int rando, int orderType) {

        HashMap<String, String> map = new HashMap<>();
        map.put("ExerciseId", userExamId);
        Observable<BaseResponse<ExerciseCardBean>> observable = null;
        // orderType 0 uses getExerciseCard and is the only branch that sends Random. 1 uses
        // getWrongCard. Any other value, such as 2 or -1, falls through to getExerciseMockCard.
        if (orderType == 0) {
            map.put("Random", String.valueOf(rando));
            observable = apiServer.getExerciseCard(map);
        } else if (orderType == 1) {
            observable = apiServer.getWrongCard(map);
        } else {
            observable = apiServer.getExerciseMockCard(map);
        }
        addDisposable(observable, new BaseObserver<ExerciseCardBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                // Nothing reaches the view on error, so the view gets no callback for a failed
                // load.
                ToastUtil.showShort(msg);

            }

            @Override
            public void onSuccess(BaseResponse<ExerciseCardBean> response) {

                getView().showExerciseCard(response.getData());
            }
        });
    }
}
