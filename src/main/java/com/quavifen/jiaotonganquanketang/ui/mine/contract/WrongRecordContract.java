/*
 * Declares a view that receives a list of WrongRecordBean or an empty signal, and a presenter
 * typed to that view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.WrongRecordBean;

import java.util.List;

/**
 * 错题记录契约接口，定义错题记录相关的 View 与 Presenter 交互。
 */
public interface WrongRecordContract {

    interface View2 extends BaseView {
        void showWrongRecords(List<WrongRecordBean> list);
        void onWrongRecordsEmpty();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * submitCatch is passed as an int, and the signature puts no range on it.
         */
        public abstract void loadWrongRecords(int submitCatch);
    }
}
