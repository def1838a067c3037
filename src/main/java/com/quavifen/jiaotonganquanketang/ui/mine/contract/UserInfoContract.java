package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.MyInfoBean;

import java.util.List;

/**
 * 用户信息契约，定义用户信息页面的 View/Presenter 接口规范。
 */
public interface UserInfoContract {

    interface View2 extends BaseView {
        void showUserInfo(MyInfoBean bean);
        /**
         * The education options and the upload URL come back through separate callbacks.
         */
        void showEducationOptions(List<String> list);
        void showUploadUrl(String url);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadUserInfo();
        /**
         * Each call carries one value as a String.
         */
        public abstract void loadEducationOptions(String code);
        public abstract void saveEducation(String education);
        public abstract void saveEmploymentDate(String date);
        /**
         * Takes the path of the image file, not the image data.
         */
        public abstract void saveAvatar(String avatarPath);
    }
}
