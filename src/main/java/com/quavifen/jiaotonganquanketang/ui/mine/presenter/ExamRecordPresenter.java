/*
 * Loads one page of exam records and passes it to the view, or passes null when the request fails.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ExamRecordContract;

import java.util.HashMap;
import java.util.List;

public class ExamRecordPresenter extends ExamRecordContract.Presenter {
    @Override
    public void loadExamRecords(int type) {
        HashMap map = new HashMap();
        // The int argument is used as the page number and sent as a string, for example 2 becomes
        // "2".
        map.put("page", type + "");
        addDisposable(apiServer.getExamRecord(map), new BaseObserver<List<ExamRecBean>>(getView(), true) {
            @Override
            public void onError(String message) {
                // Passing null on failure lets the view end its loading or refresh state as well
                // as showing the toast.
                getView().showExamRecords(null);
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<List<ExamRecBean>> response) {
                getView().showExamRecords(response.getData());

            }
        });
    }
}
