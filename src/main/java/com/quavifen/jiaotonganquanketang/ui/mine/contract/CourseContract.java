/*
 * Declares a view that receives a list of CourseBean and a presenter typed to that view whose
 * single load request takes an int lift.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;

import java.util.List;

public interface CourseContract {

    interface View2 extends BaseView {
        void showCourses(List<CourseBean> courseBeans);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCourses(int lift);
    }
}
