/*
 * Declares a view that receives a list of ResumeUserList and a presenter typed to that view that
 * loads it by a String userName.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ResumeUserList;

import java.util.List;

public interface ResumeUserContract {

    interface View2 extends BaseView {
        void showResumeUsers(List<ResumeUserList> list);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadResumeUsers(String userName);
    }
}
