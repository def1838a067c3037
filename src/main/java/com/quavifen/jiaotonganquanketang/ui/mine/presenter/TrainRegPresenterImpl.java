/*
 * Loads one page of training registration records through getTrainRecordList and passes them to
 * the view through TrainRegContract.View2. On failure the view gets null, followed by a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TrainRegBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.TrainRegContract;

import java.util.HashMap;
import java.util.List;

public class TrainRegPresenterImpl extends TrainRegContract.Presenter {

    @Override
    public void loadTrainReg(int index) {
        HashMap<String, String> map = new HashMap<>();
        // The page index is sent as its decimal string under "page", so 1 becomes "1".
        map.put("page", index+"");
        addDisposable(apiServer.getTrainRecordList(map), new BaseObserver<List<TrainRegBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                (((TrainRegContract.View2)getView())).showTrainReg(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<TrainRegBean>> response) {
                (((TrainRegContract.View2)getView())).showTrainReg(response.getData());
            }
        });
    }
}
