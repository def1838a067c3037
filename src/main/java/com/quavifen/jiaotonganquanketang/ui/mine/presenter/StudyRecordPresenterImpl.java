/*
 * Loads paged learning lists for the view. loadStudyRecords fetches continuing-education entries
 * from getContinueList into showConEdu. loadConEdu fetches course entries into showStudyRecords
 * from one of two endpoints. Both send the page as a string and, on failure, pass null to the view
 * before the toast.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ConEduBean;
import com.quavifen.baselib.bean.StudyRecordBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.StudyRecordContract;

import java.util.HashMap;
import java.util.List;

public class StudyRecordPresenterImpl extends StudyRecordContract.Presenter {

    @Override
    public void loadStudyRecords(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", index+"");
        addDisposable(apiServer.getContinueList(map), new BaseObserver<List<ConEduBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                ((StudyRecordContract.View2)getView()).showConEdu(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<ConEduBean>> response) {
                ((StudyRecordContract.View2)getView()).showConEdu(response.getData());
            }
        });
    }

    @Override
    public void loadConEdu(int index, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", index+"");
        // type 1 reads getStudyRecord. Any other value, such as 0 or 2, reads getUserCourseList,
        // and both results go to showStudyRecords.
        addDisposable(type == 1 ? apiServer.getStudyRecord(map) : apiServer.getUserCourseList(map), new BaseObserver<List<StudyRecordBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                ((StudyRecordContract.View2)getView()).showStudyRecords(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<StudyRecordBean>> response) {
                ((StudyRecordContract.View2)getView()).showStudyRecords(response.getData());
            }
        });
    }
}
