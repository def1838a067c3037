/*
 * Declares a view that receives a list of file names or is told an upload succeeded, and a
 * presenter typed to that view that loads upload types and uploads files.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.io.File;
import java.util.List;

/**
 * 文件上传契约接口，定义文件上传相关的 View 与 Presenter 交互。
 */
public interface FileUploadContract {

    interface View2 extends BaseView {
        void showUploadedFiles(List<String> fileName);
        void onUploadSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadUploadTypes();
        /**
         * The three String values come before the list of File objects, and all three Strings can
         * be swapped without a compile error.
         */
        public abstract void uploadFiles(String mark, String nameStr, String noteStr, List<File> fileList);
    }
}
