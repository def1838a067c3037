/*
 * Declares the course screen's contract: the presenter loads course type tabs, course lists and
 * info lists, and each result reaches the view through its own show method. Course lists take a
 * string type and a numeric company id; info lists take a numeric type id.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;

import java.util.List;

public interface CourseContract {

    interface CourseView extends BaseView {

        void showCourseTypes(List<TypeTabBeanItem> datas);

        void showCourseList(List<CourseBean> datas);

        void showInfoList(List<InfoBean> datas);
    }

    abstract class CoursePresenter extends BasePresenter<CourseView> {

        public abstract void loadCourseTypes(int id);

        public abstract void loadCourseList(String keywords, int page, String type, int comId);

        public abstract void loadInfoList(int typeId, int pageSize, String keywords);
    }
}
