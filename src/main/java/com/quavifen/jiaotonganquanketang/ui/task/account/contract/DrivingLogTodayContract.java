/*
 * Declares the day's driving log and sign-in. The presenter loads today's sign info, pages stop
 * records, uploads a signature bitmap, submits a sign-in with an image and a place, and opens the
 * camera for an activity and a file path.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DrivingLogTodayBean;

public interface DrivingLogTodayContract {
    interface View2 extends BaseView{
        void showSignImage(Bitmap bitmap);
        void showTodayLog(DrivingLogTodayBean todayBean);
        /**
         * Takes latitude before longitude, while signIn takes longitude first, so keep the order
         * straight when passing a location on.
         */
        void showLocation(double latitude, double longitude, String format,String province);
        void showSignResult(String msg);
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void loadTodaySignInfo(String title);
        public abstract void loadStopRecords(String id,int page , int size);
        public abstract void uploadSignImage(String phone,Bitmap bitmap);
        public abstract void signIn(String userId, String token, String image,
                                   double longitude, double latitude,String place);
        public abstract void openCamera(Activity activity,String path);
    }
}
