/*
 * Backs the driver inspection-question flow. It fetches the question list, fetches one
 * inspection's detail page by id and page number, and submits answers packed into one string. Each
 * call builds a new request map, registers the API call through addDisposable and reports back
 * through a view callback. The list load differs from the other two on failure: it passes null to
 * showQuestionList, so the view is called back even when that request fails. Detail and submit
 * failures only toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.bean.DriverQuestionDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DriverQuestionContract;

import java.util.HashMap;
import java.util.List;

public class DriverQuestionPresenter extends DriverQuestionContract.Presenter {
    @Override
    public void loadQuestionList() {
        // The map is sent empty, so the list request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.getDriverQuestionList(map), new BaseObserver<List<DriverQuestionBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                // Null is passed before the toast, so the view has to treat null as the failure
                // case, as distinct from an empty list.
                getView().showQuestionList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DriverQuestionBean>> response) {
                getView().showQuestionList(response.getData());
            }
        });
    }

    /**
     * Sends inspectId as "InspectId" with the page number as text through getDriverInspectDetail;
     * the result goes to showQuestionDetail.
     */
    @Override
    public void loadQuestionDetail(String inspectId, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("InspectId", inspectId);
        // The page is converted by string concatenation, so page 2 is sent as "2". No range check
        // is made.
        map.put("page", page + "");
        addDisposable(apiServer.getDriverInspectDetail(map), new BaseObserver<DriverQuestionDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DriverQuestionDetailBean> response) {
                getView().showQuestionDetail(response.getData());
            }
        });
    }

    /**
     * Sends items as "Items" through submitDriverInspect; the returned message goes to
     * showErrorTip.
     */
    @Override
    public void submitAnswer(String items) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Items", items);
        addDisposable(apiServer.submitDriverInspect(map), new BaseObserver<BaseResponse>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // On success only the server message is forwarded; the response data is not read.
                getView().showErrorTip(response.getMessage());
            }
        });
    }
}
