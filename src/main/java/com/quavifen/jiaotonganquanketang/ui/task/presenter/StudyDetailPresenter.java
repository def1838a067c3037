/*
 * Fetches one page of study detail for a task and passes the StudyDetailBean to showStudyDetail.
 * On failure only a toast is shown and the view gets no call.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.StudyDetailContract;

import java.util.HashMap;

public class StudyDetailPresenter extends StudyDetailContract.StudyDetailPresenter{


    @Override
    public void loadStudyDetail(String taskId, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TaskId", taskId);
        // pageNum goes out as a decimal string, so page 1 is sent as "1", next to TaskId as given.
        map.put("page", pageNum+"");
        addDisposable(apiServer.getStudyDetail(map), new BaseObserver<StudyDetailBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<StudyDetailBean> response) {
                getView().showStudyDetail(response.getData());
            }
        });
    }
}
