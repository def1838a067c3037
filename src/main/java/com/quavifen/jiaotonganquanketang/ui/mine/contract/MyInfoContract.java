/*
 * Declares a view and a presenter typed to it for the user's own profile. The presenter loads the
 * profile and the departments, cancels a binding and updates one field. The view receives a
 * MyInfoBean, a list of DepartBean and two no-argument callbacks.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.bean.MyInfoBean;

import java.util.List;

/**
 * 我的资料-接口契约（View / Presenter）
 */
public interface MyInfoContract {

    interface View2 extends BaseView {
        void showMyInfo(MyInfoBean bean);
        void showDepartments(List<DepartBean> departments);
        void onUpdateSuccess();
        /**
         * Called when cancelBind succeeds.
         */
        void onBindCancelled();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadMyInfo();
        /**
         * Departments are requested by a String id and arrive as a list through showDepartments.
         */
        public abstract void loadDepartments(String id);
        public abstract void cancelBind();
        /**
         * The field is named by a String, so a misspelt name still compiles, and onUpdateSuccess
         * takes no arguments, so it cannot say which field changed.
         */
        public abstract void updateMyInfo(String field, String value);
    }
}
