/*
 * Declares a view that receives a list of CompanySortBean and a presenter typed to that view that
 * loads the list with a token and searches a list by name.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CompanySortBean;

import java.util.List;

public interface CompanySortContract {

    interface View2 extends BaseView {
        void showCompanySort(List<CompanySortBean> list);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCompanies(String token);
        /**
         * findCompanyIndex and findCompanyPosition share one signature, a name and a list, and
         * both return an int, so a caller tells them apart only by name.
         */
        public abstract int findCompanyIndex(String name, List<CompanySortBean> list);
        public abstract int findCompanyPosition(String name, List<CompanySortBean> list);
    }
}
