/*
 * Loads study data for a task. loadStudyDetail fetches one detail object for showStudyDetail, and
 * loadStudyList fetches one page of study items for showStudyList. Both send the task id under
 * "TaskId" and hand the response data straight to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.StudyContract;

import java.util.HashMap;
import java.util.List;

public class StudyPresenter extends StudyContract.StudyPresenter {

    @Override
    public void loadStudyDetail(String type, int state){
        HashMap<String, String> map = new HashMap<>();
        // type is stored as given, without the "" prefix used for page, so a null id stays null in
        // the map, which HashMap accepts.
        map.put("TaskId", type);
        map.put("page", "" + state);
        addDisposable(apiServer.getStudyListX1(map), new BaseObserver<StudyDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                // The detail request only shows a toast on failure; the view is not told.
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<StudyDetailBean> response) {
                getView().showStudyDetail(response.getData());
            }
        });
    }

    @Override
    public void loadStudyList(int page, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("TaskId", status);
        addDisposable(apiServer.getStudyList(map), new BaseObserver<List<StudyBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                // The list request reports failure to the view as a null list before showing the
                // toast.
                getView().showStudyList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<StudyBean>> response) {
                getView().showStudyList(response.getData());
            }
        });
    }
}
