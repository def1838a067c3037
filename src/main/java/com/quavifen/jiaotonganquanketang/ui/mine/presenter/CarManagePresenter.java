/*
 * Drives the car list screen with two independent requests, a paged load through getCarList and a
 * delete by id through deleteCar. Both register their observer via addDisposable with the loading
 * flag set, and both report back through the CarContract view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CarBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CarContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarManagePresenter extends CarContract.Presenter {

    @Override
    public void deleteCar(String carId) {
        HashMap<String, String> map = new HashMap<>();
        // The id is turned into a string by concatenation, so a null carId is sent as the text
        // "null" rather than left out.
        map.put("CarId",""+carId);
        Observable<BaseResponse> request = apiServer.deleteCar(map);
        addDisposable(request, new BaseObserver<List<CarBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The view is told only that the delete succeeded. The response body is not read,
                // so any reload of the list is left to the view.
                getView().onSuccess();

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }
        });
    }

    @Override
    public void loadCars(int page) {
        HashMap<String, String> params = new HashMap<>();
        // The page is sent as its decimal text, so 3 becomes "3"; no page size is sent with it.
        params.put("page", ""+page);
        Observable<BaseResponse<List<CarBean>>> observable = apiServer.getCarList(params);
        addDisposable(observable,new BaseObserver<List<CarBean>>(getView(),true) {
            @Override
            public void onError(String msg) {
                // The view gets null before the toast, so showCars must accept null as the failure
                // signal.
                getView().showCars(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<CarBean>> baseResponse) {
                getView().showCars(baseResponse.getData());

            }
        });
    }
}
