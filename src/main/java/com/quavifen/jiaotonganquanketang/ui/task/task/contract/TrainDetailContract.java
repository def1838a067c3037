/*
 * Couples a training detail view with a presenter that loads the detail, gets the device location
 * after a permission check, and submits an arrival with address and coordinates. Location and
 * arrival results come back through separate view callbacks.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.contract;

import android.content.Context;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TrainDetailBean;

public interface TrainDetailContract {
    interface TrainDetailView extends BaseView{
        void showTrainDetail(TrainDetailBean bean);
        void showArrivalSubmitted();
        /**
         * Latitude and longitude arrive as strings, the same form submitArrival accepts.
         */
        void showLocation(String location, String lat, String lng);
    }

    abstract class TrainDetailPresenter extends BasePresenter<TrainDetailView>{
        public abstract void loadTrainDetail(String taskId, String trainId);
        public abstract void submitArrival(String taskId, String trainId, String address, String lat, String lng);
        public abstract void checkLocationPermission(Context context);
        public abstract void stopLocation();
    }
}
