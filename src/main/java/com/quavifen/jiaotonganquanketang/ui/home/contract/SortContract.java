/*
 * Several presenter methods here return lists directly to the caller, while the load methods
 * report their results only through the view callbacks.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;

import java.util.List;

/**
 * Contract for the sort screen. It covers the user's companies and the default one, category tabs,
 * sort lists, and course search by filters.
 */
public interface SortContract {

    interface SortView extends BaseView {

        void showCourseTypes(List<TypeTabBeanItem> datas);

        void showSortList(List<SortBean> datas);

        void showCourseList(List<CourseBean> datas);

        void onLoadComplete();
    }

    abstract class SortPresenter extends BasePresenter<SortView> {
        public abstract void loadCompanies(int page);

        public abstract List<SortBean> getSorts();

        public abstract void loadSortDetail(int id);

        public abstract void setDefaultCompany(String companyId);

        /**
         * Takes eight parameters, several of them adjacent and of the same type, so callers must
         * keep the exact order: keywords, type and sort are strings, and pageType, id, page and
         * isAdd are ints.
         */
        public abstract void loadCourseByFilter(String keywords, String type, String sort, int pageType, int id, int page, int isAdd, String industryId);

        public abstract List<DictionaryAllBean> getDictionaries(int id);

        public abstract List<SortBean> getSubSorts(int i);
    }
}
