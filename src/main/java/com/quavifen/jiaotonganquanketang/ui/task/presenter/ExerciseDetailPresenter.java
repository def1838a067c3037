/*
 * Loads the mock card for one exercise id through getExerciseMockCard and gives the result to
 * showCardDetail; a failed request only shows a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.CardDetailContract;

import java.util.HashMap;

public class ExerciseDetailPresenter extends CardDetailContract.CardDetailPresenter {

    @Override
    public void loadCardDetail(String exerciseId) {

        HashMap<String, String> map = new HashMap<>();
        // Uses the same ExerciseId key and mock-card endpoint as the fallback branch of
        // ExerciseCardPresenter, so both request the same card for a given id.
        map.put("ExerciseId", exerciseId);
        addDisposable(apiServer.getExerciseMockCard(map), new BaseObserver<ExerciseCardBean>(getView(), true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<ExerciseCardBean> response) {

                getView().showCardDetail(response.getData());
            }
        });
    }
}
