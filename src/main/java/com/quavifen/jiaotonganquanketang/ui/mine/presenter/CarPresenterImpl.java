/*
 * Backs a vehicle information form. loadUploadItems fetches vehicle natures and loadUploadState
 * fetches vehicle types; each flattens its list into two parallel string lists, names and ids,
 * before handing them to the view, so index i in one matches index i in the other.
 * submitRecordForm sends ten form fields to editCar and reports success through the view's
 * onSuccess. The three requests are independent of each other, and every failure only shows a
 * toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CarNatureBean;
import com.quavifen.baselib.bean.CarTypeBeanItem;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.InfoUploadContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarPresenterImpl extends InfoUploadContract.Presenter {

    @Override
    public void loadUploadItems() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getCarNature(params),
                new BaseObserver<List<CarNatureBean>>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CarNatureBean>> baseResponse) {
                        // names and values get one entry each in the same loop step, so both lists
                        // end up as long as the response data; for example, natures [{name A, id
                        // 3}] give names [A] and values ["3"].
                        List<String> names = new ArrayList<>();
                        List<String> values = new ArrayList<>();
                        // getData() is read again on each pass, and an empty response list reaches
                        // the view as two empty lists.
                        for (int i = 0; i < baseResponse.getData().size(); i++) {
                            names.add(baseResponse.getData().get(i).getNatureName());
                            values.add("" + baseResponse.getData().get(i).getNatureId());
                        }
                        getView().showUploadItems(names, values);
                    }
                });
    }

    @Override
    public void loadUploadState() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getCarType(params),
                new BaseObserver<List<CarTypeBeanItem>>(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CarTypeBeanItem>> baseResponse) {
                        List<String> names = new ArrayList<>();
                        List<String> values = new ArrayList<>();
                        for (int i = 0; i < baseResponse.getData().size(); i++) {
                            // Here the id is added before the name, but the pairing by index is
                            // the same as in loadUploadItems.
                            values.add("" + baseResponse.getData().get(i).getCarTypeId());
                            names.add(baseResponse.getData().get(i).getCarTypeName());
                        }
                        getView().showFormItems(names, values);
                    }
                });
    }

    @Override
    public void submitRecordForm(String CarId, String CarNo, String TypeId, String Owner, String Nature, String Brand, String CarCode, String EngineNo, String RegDate, String IssueDate) {
        // Each argument is stored under a key spelled like its parameter, so CarNo goes under
        // "CarNo", and null arguments go into the map as they are.
        HashMap<String, String> param = new HashMap<>();
        param.put("CarId", CarId);
        param.put("CarNo", CarNo);
        param.put("TypeId", TypeId);
        param.put("Owner", Owner);
        param.put("Nature", Nature);
        param.put("Brand", Brand);
        param.put("CarCode", CarCode);
        param.put("EngineNo", EngineNo);
        param.put("RegDate", RegDate);
        param.put("IssueDate", IssueDate);
        addDisposable(apiServer.editCar(param),
                new BaseObserver(getView(), true) {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The response body is not read, and the view is only told that the edit
                        // succeeded.
                        getView().onSuccess();
                    }
                });
    }
}
