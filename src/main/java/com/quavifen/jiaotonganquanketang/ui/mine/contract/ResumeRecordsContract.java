/*
 * Declares a view that receives a list of ResumeRecords or is told a delete succeeded, and a
 * presenter typed to that view that loads and deletes records.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ResumeRecords;

import java.util.List;

public interface ResumeRecordsContract {

    interface View2 extends BaseView {
        void showResumeRecords(List<ResumeRecords> records);
        void onDeleteSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void deleteRecord(int pageType, int recordId);

        /**
         * pageType, resumeId and page are all ints, so swapping them compiles, and showLoading is
         * a boolean passed with each request.
         */
        public abstract void loadResumeRecords(int pageType, int resumeId, int page, boolean showLoading);
    }
}
