/*
 * Declares a view that receives one result string, and a presenter that submits one string.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface SingleInputContract {

    interface SingleInputView extends BaseView {

        void showResult(String st);
    }

    abstract class SingleInputPresenter extends BasePresenter<SingleInputView> {
        public abstract void submit(String str);
    }

}
