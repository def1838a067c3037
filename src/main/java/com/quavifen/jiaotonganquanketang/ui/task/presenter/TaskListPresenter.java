/*
 * Fetches one page of tasks filtered by state and type and passes the list to showTaskList, or
 * null on failure.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import android.util.Log;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskListContract;

import java.util.HashMap;
import java.util.List;

public class TaskListPresenter extends TaskListContract.TaskListPresenter {

    @Override
    public void loadTaskList(int page, int status, String type) {

        HashMap<String, String> map = new HashMap<>();
        // All three values become Strings through "" +, so page 2 is sent as "2" and a null type
        // as "null".
        map.put("State", "" + status);
        map.put("TypeId", "" + type);
        map.put("page", "" + page);
        addDisposable(apiServer.getTaskList(map), new BaseObserver<List<TaskBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                getView().showTaskList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<TaskBean>> response) {
                // The list is logged before it reaches the view.
                Log.i(">>>", "获取任务：" + response.getData());
                getView().showTaskList(response.getData());
            }
        });
    }
}
