/*
 * Loads the details of one ship task item and shows them, or tells the view there is no task when
 * the request fails.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ShipTaskDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipTaskContract;

import java.util.HashMap;

public class ShipTaskDetailPresenter extends ShipTaskContract.Presenter {
    @Override
    public void loadShipTask(String fileName) {
        HashMap<String, String> map = new HashMap<>();
        // The fileName argument is sent as the ship item id.
        map.put("ShipItemId", fileName);
        addDisposable(apiServer.getShipTask(map), new BaseObserver<ShipTaskDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
                // A failed request calls onTaskEmpty after the toast, so the view can show its
                // empty state.
                getView().onTaskEmpty();
            }

            @Override
            public void onSuccess(BaseResponse<ShipTaskDetailBean> response) {
                getView().showShipTask(response.getData());
            }
        });
    }
}
