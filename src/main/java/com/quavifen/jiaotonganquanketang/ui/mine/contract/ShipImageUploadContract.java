/*
 * Declares a view that receives a ShipImageBean with an image URL and a position, or an empty
 * signal, and a presenter typed to that view that uploads a file and updates an image.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ShipImageBean;

public interface ShipImageUploadContract {

    interface View2 extends BaseView {
        void showShipImageUpdate(ShipImageBean bean, String imageUrl, int position);
        void showUpdateEmpty();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void uploadShipImageFile(String filePath, String fileName, String mimeType, String token);
        /**
         * position is an int, and the view's showShipImageUpdate also takes an int position.
         */
        public abstract void updateShipImage(String updateType, String comId, String imageUrl, int position);
    }
}
