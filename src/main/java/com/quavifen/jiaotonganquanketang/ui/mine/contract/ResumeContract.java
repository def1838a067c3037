/*
 * Declares a view that receives a list of Resume and a presenter typed to that view with a
 * no-argument load.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.Resume;

import java.util.List;

public interface ResumeContract {

    interface View2 extends BaseView {
        void showResumes(List<Resume> list);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadResumes();
    }
}
