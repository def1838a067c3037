/*
 * Loads three kinds of paged records, practice, study and exam, each with a matching list callback
 * on the view. All three loads take an int page.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.StudyBean;

import java.util.List;

public interface RecordContract {
    interface RecordView extends BaseView {
        void showPracticeRecords(List<PracticeBean> list);

        void showStudyRecords(List<StudyBean> list);

        void showExamRecords(List<ExamRecBean> list);
    }

    abstract class RecordPresenter extends BasePresenter<RecordView> {
        /**
         * Only practice records also take a title filter. The study and exam loads take the page
         * alone.
         */
        public abstract void loadPracticeRecords(int page, String title);

        public abstract void loadStudyRecords(int page);

        public abstract void loadExamRecords(int page);
    }
}
