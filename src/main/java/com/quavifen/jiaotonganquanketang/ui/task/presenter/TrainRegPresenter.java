/*
 * Loads training data for a task. loadTrainList fetches a list for showTrainList, and
 * loadTrainDetail fetches a StudyDetailBean through getStudyDetail for showTrainDetail. Both
 * register their request through addDisposable.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TrainContract;

import java.util.HashMap;
import java.util.List;

public class TrainRegPresenter extends TrainContract.TrainPresenter {

    @Override
    public void loadTrainList(int page, int state, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Status", "" + page);
        map.put("page", "" + state);
        map.put("TaskId", "" + status);
        addDisposable(apiServer.getTaskTrainList(map), new BaseObserver<List<TrainRegBean>>(getView(),false) {
            @Override
            public void onError(String msg) {
                // Failure hands showTrainList a null list before the toast, so the view's list
                // callback runs either way.
                getView().showTrainList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<TrainRegBean>> response) {
                getView().showTrainList(response.getData());
            }
        });
    }

    @Override
    public void loadTrainDetail(String type, int state) {
        HashMap<String, String> map = new HashMap<>();
        // type goes in as given, without "" +, so a null id stays null in the map.
        map.put("TaskId", type);
        map.put("page", "" + state);
        addDisposable(apiServer.getStudyDetail(map), new BaseObserver<StudyDetailBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                // The detail request only shows a toast on failure and never calls
                // showTrainDetail.
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<StudyDetailBean> response) {
                getView().showTrainDetail(response.getData());
            }
        });
    }
}
