/*
 * Declares a view that shows one InfoDetails item and a list of InfoBean, and a presenter that
 * loads each.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.InfoDetails;

import java.util.List;

public interface InfoDetailsContract {

    interface InfoDetailsView extends BaseView {
        void showInfoDetails(InfoDetails bean);

        void showInfoList(List<InfoBean> mList);
    }

    abstract class InfoDetailsPresenter extends BasePresenter<InfoDetailsView> {
        /**
         * The details are looked up by a string argument, while the list below is looked up by an
         * int id.
         */
        public abstract void loadInfoDetails(String str);
        public abstract void loadInfoList(int id);
    }

}
