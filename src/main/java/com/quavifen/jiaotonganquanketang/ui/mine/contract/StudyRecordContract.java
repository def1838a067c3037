/*
 * Declares a view that receives a list of StudyRecordBean or a list of ConEduBean through separate
 * callbacks, and a presenter typed to that view with a matching load for each.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ConEduBean;
import com.quavifen.baselib.bean.StudyRecordBean;

import java.util.List;

/**
 * 学习记录契约接口，定义学习记录相关的 View 与 Presenter 交互。
 */
public interface StudyRecordContract {

    interface View2 extends BaseView {
        void showStudyRecords(List<StudyRecordBean> list);
        void showConEdu(List<ConEduBean> list);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadStudyRecords(int type);
        /**
         * Both arguments are ints, so type and mid can be swapped without a compile error.
         */
        public abstract void loadConEdu(int type, int mid);
    }
}
