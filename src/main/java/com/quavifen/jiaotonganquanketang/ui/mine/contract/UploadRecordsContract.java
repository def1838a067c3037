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
        void onDeleteSuccess();
        void onLoadFailed();
        void onUploadSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void deleteRecord(String fileId);
        /**
         * page is an int while parentId is a String, and deleteRecord also takes fileId as a
         * String.
         */
        public abstract void loadRecords(int page, String parentId);
        /**
         * Five String parameters. Swapped arguments still compile, so the order must follow this
         * declaration.
         */
        public abstract void uploadRecord(String body, String number, String rzcode, String xszUrl, String jszUrl);
    }
}
