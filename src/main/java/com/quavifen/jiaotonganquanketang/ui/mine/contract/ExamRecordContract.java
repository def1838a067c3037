/*
 * Declares a view that receives a list of ExamRecBean and a presenter typed to that view whose
 * single load request takes an int appId.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ExamRecBean;

import java.util.List;

/**
 * 考试记录契约接口，定义考试记录相关的 View 与 Presenter 交互。
 */
public interface ExamRecordContract {

    interface View2 extends BaseView {
        void showExamRecords(List<ExamRecBean> list);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadExamRecords(int appId);
    }
}
