/*
 * Declares a view and a presenter typed to it for driver authentication. The view gets an image
 * list, a DriverAuthBean, an uploaded image URL and a boolean state, and the presenter has
 * matching load, upload and submit requests.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DriverAuthBean;

import java.util.List;

public interface DriverAuthContract {

    interface View2 extends BaseView {
        void showImages(List<String> images);
        void showDriverAuth(DriverAuthBean authBean);

        void showUploadUrl(String imageUrl);

        void showAuthState(boolean isAuth);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * All eight arguments are Strings passed by position, with imgUrl1 before imgUrl, so
         * swapping any two still compiles.
         */
        public abstract void submitDriverAuth(String imgUrl1, String imgUrl, String name, String number, String sfz, String address, String phone,String company);
        public abstract void loadDriverAuth();
        public abstract void loadAuthState();
        /**
         * Takes an image path, while the view's showUploadUrl receives a URL String.
         */
        public abstract void uploadAuthImage(String imagePath);

    }
}
