/*
 * Declares a view and a presenter typed to it that add nothing to BaseView and BasePresenter.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface EmptyContract {

    interface View2 extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View2> {
    }
}
