/*
 * Declares a view that receives a list of RecordsUploadBean plus a separate no-argument
 * load-complete callback, and a presenter typed to that view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.RecordsUploadBean;

import java.util.List;

/**
 * 记录列表-MVP契约
 */
public interface RecordsListContract {
    interface View2 extends BaseView {
        void showRecords(List<RecordsUploadBean> records);
        void onLoadComplete();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * type is an int and pasw a String, and the signature takes no page number.
         */
        public abstract void loadRecordsPage(int type, String pasw);
    }
}
