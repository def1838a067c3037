/*
 * Declares the study list contract: the presenter loads a page of study records filtered by
 * keywords, and the view receives the list.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.StudyBean;

import java.util.List;

public interface StudyListContract {

    interface StudyListView extends BaseView {

        void showStudyList(List<StudyBean> datas);
    }

    abstract class StudyListPresenter extends BasePresenter<StudyListView> {

        public abstract void loadStudyList( int page, String keywords);
    }
}
