/*
 * Declares the home screen's contract: the presenter's single parameterless load fills the view
 * with one home data object.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.HomeBean;

public interface HomeContract {

    interface HomeView extends BaseView {

        void showHome(HomeBean data);
    }

    abstract class HomePresenter extends BasePresenter<HomeView> {

        public abstract void loadHome();
    }
}
