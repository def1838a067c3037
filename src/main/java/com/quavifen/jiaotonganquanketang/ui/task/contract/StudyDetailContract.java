/*
 * Loads one StudyDetailBean by String id. The second argument here is an int pageSize, not the
 * stageId that StudyContract uses.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.StudyDetailBean;

public interface StudyDetailContract {
    interface StudyDetailView extends BaseView {
        //成功
        void showStudyDetail(StudyDetailBean data);
    }

    abstract class StudyDetailPresenter extends BasePresenter<StudyDetailView> {
        public abstract void loadStudyDetail(String id, int pageSize);
    }

}
