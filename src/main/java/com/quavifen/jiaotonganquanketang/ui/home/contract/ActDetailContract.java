package com.quavifen.jiaotonganquanketang.ui.home.contract;

import android.content.Context;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ActDetailBean;

/**
 * Contract for the activity detail screen. It covers loading details, finding the user's location,
 * and signing up for an activity or signing in at it.
 */
public interface ActDetailContract {

    interface ActDetailView extends BaseView {

        void showActDetail(ActDetailBean data);

        void showLocation(String address);

        void onSignInSuccess();

        void onSignUpSuccess();
    }

    abstract class ActDetailPresenter extends BasePresenter<ActDetailView> {

        public abstract void loadActDetail(int id, int comId);

        /**
         * The location result arrives later through showLocation, and only once permission is
         * granted.
         */
        public abstract void locate(Context context);

        public abstract void stopLocation();

        public abstract void signIn(int id, int comId);

        public abstract void signUp(int id, int comId);
    }
}
