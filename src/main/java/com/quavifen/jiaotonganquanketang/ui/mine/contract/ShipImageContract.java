/*
 * Declares a view that receives a ShipImageBean together with an image URL, or is told no image
 * exists, and a presenter typed to that view that loads and uploads ship images.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ShipImageBean;

public interface ShipImageContract {

    interface View2 extends BaseView {
        void showShipImage(ShipImageBean bean, String imageUrl);
        void showImageEmpty();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadShipImages(String imageUrl, String companyId, String orderId);

        /**
         * All five arguments are Strings passed by position, and the token is passed in with the
         * call.
         */
        public abstract void uploadShipImage(String imageUrl, String orderId, String description, String imageType, String token);

    }
}
