/*
 * Fetches one car's details by id and turns them into a fixed list of label/value rows for the
 * view. loadCarDetail sends the id as "CarId" to apiServer.getCarDetail and registers a
 * BaseObserver through addDisposable. On success it builds the rows from the returned CarBean and
 * hands them to showCarDetail. On failure only a toast is shown and the view receives nothing.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CarBean;
import com.quavifen.baselib.bean.CarDetailBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CarDetailContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarDetailPresenter extends CarDetailContract.Presenter {


    @Override
    public void loadCarDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent exactly as given under the single key "CarId"; no other parameters go
        // with the request.
        params.put("CarId", id);

        Observable<BaseResponse<CarBean>> observable = apiServer.getCarDetail(params);
        // The second BaseObserver argument is the same flag that loadResumeRecords passes as
        // showLoading.
        addDisposable(observable, new BaseObserver<CarBean>(getView(), true) {

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CarBean> baseResponse) {
                // Nine rows are added in a fixed order, so showCarDetail receives them in exactly
                // this sequence. Each value passes through StringUtil.isFullDef with "-" as the
                // fallback, so the view gets that fallback text in place of the raw field.
                List<CarDetailBean> list = new ArrayList<>();
                list.add(new CarDetailBean("车牌号", StringUtil.isFullDef(baseResponse.getData().getCarNo(),"-")));
                list.add(new CarDetailBean("注册(变更)日期", StringUtil.isFullDef(baseResponse.getData().getRegDate(),"-")));
                list.add(new CarDetailBean("车主", StringUtil.isFullDef(baseResponse.getData().getOwner(),"-")));
                list.add(new CarDetailBean("车辆类型", StringUtil.isFullDef(baseResponse.getData().getTypeName(),"-")));
                list.add(new CarDetailBean("经营范围", StringUtil.isFullDef(baseResponse.getData().getNatureName(),"-")));
                list.add(new CarDetailBean("发证日期", StringUtil.isFullDef(baseResponse.getData().getIssueDate(),"-")));
                list.add(new CarDetailBean("品牌型号", StringUtil.isFullDef(baseResponse.getData().getBrand(),"-")));
                list.add(new CarDetailBean("车辆识别号", StringUtil.isFullDef(baseResponse.getData().getCarCode(),"-")));
                list.add(new CarDetailBean("发动机号码", StringUtil.isFullDef(baseResponse.getData().getEngineNo(),"-")));
                getView().showCarDetail(list);


            }
        });
    }
}
