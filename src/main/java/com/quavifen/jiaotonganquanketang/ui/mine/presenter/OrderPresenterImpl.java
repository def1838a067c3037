/*
 * Loads one page of orders through getOrderList and passes the returned list straight to
 * showOrders. Unlike the record presenters, the page size here comes from the caller.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.MineOrderBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.OrderContract;

import java.util.HashMap;
import java.util.List;

public class OrderPresenterImpl extends OrderContract.OrderPresenter{

    @Override
    public void loadOrders(int page, int limit) {
        HashMap<String, String> param = new HashMap<>();
        // Both numbers are sent as decimal strings, so page 2 with limit 10 becomes "2" and "10".
        param.put("page", "" + page);
        param.put("limit", "" + limit);
        addDisposable(apiServer.getOrderList(param),
               new BaseObserver<List<MineOrderBean>>(getView(), true) {
                   @Override
                   public void onError(String errorMsg) {
                        // A failure only shows a toast, so the view is not told that the page
                        // failed to load.
                        ToastUtil.showShort(errorMsg);
                   }

                   @Override
                   public void onSuccess(BaseResponse<List<MineOrderBean>> baseResponse) {
                       getView().showOrders(baseResponse.getData());
                   }
               });
    }
}
