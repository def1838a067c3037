/*
 * Declares the course list screen's view, which receives courses and type tabs, and its abstract
 * presenter. The presenter returns dictionary and sort options directly and loads tabs and courses
 * for the view.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;

import java.util.List;

public interface CourseContract {

    interface CourseView extends BaseView {

        void showCourses(List<CourseBean> list);

        void showTypeTabs(List<TypeTabBeanItem> typeTabData);
    }

    abstract class CoursePresenter extends BasePresenter<CourseView> {
        /**
         * Dictionaries and sorts are returned to the caller directly, while tabs and courses come
         * back through the view.
         */
        public abstract List<DictionaryAllBean> getDictionaries(int type);

        public abstract List<SortBean> getSorts();

        public abstract void loadTypeTabs(int cId);

        /**
         * Takes the full set of filter values in one call, with cId and enrollFlag as ints and the
         * rest as strings.
         */
        public abstract void loadCourses(String tId, int cId, String order, String asc, String from, String selected, int enrollFlag, String txt);
    }

}
