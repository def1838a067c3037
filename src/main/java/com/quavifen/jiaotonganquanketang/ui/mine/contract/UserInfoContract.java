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
         * The image list and the upload URL come back through separate callbacks.
         */
        void showImageList(List<String> list);
        void showUploadUrl(String url);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadUserInfo();
        /**
         * Each update call carries one field as a String.
         */
        public abstract void updatePhone(String phone);
        public abstract void updateEmail(String email);
        public abstract void updateAddress(String address);
        /**
         * sex is a String here, while AuthContract.loadAuth takes it as an int.
         */
        public abstract void updateGender(String sex);
    }
}
