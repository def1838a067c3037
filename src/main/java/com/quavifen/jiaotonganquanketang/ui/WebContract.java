/*
 * Declares the web screen's presenter, which loads content for a type string and loads user info,
 * and the view callbacks each result is delivered to.
 */
package com.quavifen.jiaotonganquanketang.ui;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface WebContract {
    abstract class Presenter extends BasePresenter<ContractView> {
        public abstract void loadContent(String str);

        public abstract void loadUserInfo();
    }

    interface ContractView extends BaseView {
        void onContentLoaded(String str);

        void onUserInfoLoaded();
    }
}
