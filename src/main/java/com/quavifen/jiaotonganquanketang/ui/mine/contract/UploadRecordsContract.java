package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.RecordsUploadBean;

import java.util.List;

/**
 * 上传记录-MVP契约
 */
public interface UploadRecordsContract {
    interface View2 extends BaseView {
        void showRecords(List<RecordsUploadBean> records);
        /**
         * A separate callback for the empty case, declared next to showRecords.
         */
        void onRecordsEmpty();
        void onDeleteSuccess();
        void onUploadSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadRecords(String userId);
        /**
         * itemId is an int while userId is a String, and loadRecords also takes userId as a
         * String.
         */
        public abstract void deleteRecord(int itemId, String userId);
        /**
         * Five String parameters. Swapped arguments still compile, so the order must follow this
         * declaration.
         */
        public abstract void uploadRecord(String body, String number, String rzcode, String xszUrl, String jszUrl);
    }
}
