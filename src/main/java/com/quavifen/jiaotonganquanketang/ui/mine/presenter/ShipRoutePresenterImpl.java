/*
 * Loads one page of ship routes for a company, 20 per page, and passes them to the view through
 * ShipRoutesContract.View2. On failure it shows a toast and then the view's empty state.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ShipRoutesBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipRoutesContract;

import java.util.HashMap;
import java.util.List;

public class ShipRoutePresenterImpl extends ShipRoutesContract.Presenter {
    @Override
    public void loadShipRoutes(int pageIndex, String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageIndex+"");
        // The page size is fixed at 20. With pageIndex 3 the request asks for page "3" and limit
        // "20" for the given CompanyId.
        map.put("limit", "20");
        map.put("CompanyId", companyId);
        addDisposable(apiServer.getShipRoutes(map), new BaseObserver<List<ShipRoutesBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                // A failure calls showShipRoutesEmpty instead of calling showShipRoutes with null.
                getView().showShipRoutesEmpty();
            }

            @Override
            public void onSuccess(BaseResponse<List<ShipRoutesBean>> response) {
                ((ShipRoutesContract.View2)getView()).showShipRoutes(response.getData());
            }
        });
    }
}
