/*
 * Lists exam records by page and sort key, and creates an exam from a paper id. The view receives
 * the record list or a CreateExamBean.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.ExamRecBean;

import java.util.List;

public interface ExamCreateContract {
    interface ExamCreateView extends BaseView {
        void showExamRecords(List<ExamRecBean> list);

        void showCreateExam(CreateExamBean result);
    }

    abstract class ExamCreatePresenter extends BasePresenter<ExamCreateView> {
        public abstract void loadExamRecords(int page, String sort);

        /**
         * isAuto is passed as a String, not a boolean.
         */
        public abstract void createExam(String paperId, String isAuto);
    }
}
