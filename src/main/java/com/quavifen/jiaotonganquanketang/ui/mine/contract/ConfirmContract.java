package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface ConfirmContract {

    interface View2 extends BaseView {

        void onConfirmSuccess();

    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Both arguments are Strings, orderId first and token second.
         */
        public abstract void submitConfirm(String orderId, String token);

    }
}
