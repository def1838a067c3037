/*
 * Declares a view and a presenter typed to it for qualification authentication. The presenter
 * picks an image, loads the auth data and the types, and submits. The view receives the result
 * fields, a VocationAuthBean, a boolean state and an image list.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import android.app.Activity;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.VocationAuthBean;

import java.util.List;

/**
 * 从业资格认证契约接口。
 */
public interface VocationAuthContract {

    interface View2 extends BaseView {
        /**
         * The result arrives as two int types and three Strings, not as a bean.
         */
        void showVocationResult(int vocationType, int vehicleType, String qualificationNo, String issueAuthority, String issueDate);
        void showVocationAuth(VocationAuthBean bean);
        void showVocationState(boolean isAuth);
        void showVocationImages(List<String> vocationImg);
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Takes an Android Activity and two ints, code and reqCode, so swapping the two ints
         * compiles.
         */
        public abstract void pickVocationImage(Activity act, int code, int reqCode);
        public abstract void loadVocationAuth(String qualification);
        public abstract void loadVocationTypes();
        /**
         * All seven arguments are Strings, including vocationType and vehicleType, which
         * showVocationResult receives as ints.
         */
        public abstract void submitVocationAuth(String vocationType, String vehicleType, String imgPath, String qualificationNo, String issueAuthority, String issueDate, String name);
    }
}
