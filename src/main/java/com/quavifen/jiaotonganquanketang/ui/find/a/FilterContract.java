/*
 * Declares a view that receives education options and is told when a job application went through,
 * with its abstract presenter.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.util.List;

public interface FilterContract {

    interface FilterView extends BaseView {

        void showEducationOptions(List<String> data);
        void onJobApplied();
    }

    abstract class FilterPresenter extends BasePresenter<FilterView> {
        public abstract void loadEducationOptions();
        /**
         * Every applicant field, including sex, birthday and work years, is passed as a string.
         * Completion is reported through onJobApplied.
         */
        public abstract void applyForJob(String jobId, String name, String sex, String birthday, String education, String phone,String workYears,String wechat);
    }

}
