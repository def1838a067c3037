/*
 * Declares a view with separate callbacks for folder creation succeeding and failing, neither
 * taking arguments, and a presenter typed to that view that creates a folder for a company.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface AccountContract {

    interface View2 extends BaseView {
        void onCreateFailed();
        void onFolderCreated();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Both values are plain Strings.
         */
        public abstract void createFolder(String companyId, String folderName);
    }
}
