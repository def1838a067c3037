/*
 * Declares a view and a presenter typed to it for uploading information. The view receives upload
 * items with their URLs, form labels with their values, and a no-argument success callback. The
 * presenter loads the items and the state and submits a record form.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.util.List;

/**
 * 信息上传-接口契约（View / Presenter）
 */
public interface InfoUploadContract {

    interface View2 extends BaseView {
        /**
         * items and urls arrive as two separate lists, as do labels and values in showFormItems,
         * and the types do not tie their lengths together.
         */
        void showUploadItems(List<String> items, List<String> urls);
        void showFormItems(List<String> labels, List<String> values);
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadUploadItems();
        public abstract void loadUploadState();
        /**
         * All ten arguments are Strings in a fixed order, so the compiler cannot catch two swapped
         * values.
         */
        public abstract void submitRecordForm(String kcType, String body, String number,
                                              String rzcode, String driver, String cert,
                                              String xsz,
                                              String jsz,
                                              String remark,
                                              String kaoche);
    }
}
