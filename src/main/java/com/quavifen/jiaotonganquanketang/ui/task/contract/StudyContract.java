/*
 * Serves a paged study list filtered by a text string, and a study detail fetched by id and an int
 * stageId. Results come back as a StudyBean list or a StudyDetailBean.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.bean.StudyDetailBean;

import java.util.List;

public interface StudyContract {
    interface StudyView extends BaseView {
        //返回学习列表
        void showStudyList(List<StudyBean> list);

        //返回学习详情
        void showStudyDetail(StudyDetailBean bean);
    }

    abstract class StudyPresenter extends BasePresenter<StudyView> {
        public abstract void loadStudyList(int page, String text);

        public abstract void loadStudyDetail(String id, int stageId);
    }

}
