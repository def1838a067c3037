/*
 * Declares the info list contract: the presenter loads a page of info items by class id and type
 * id, and the view receives the list.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.InfoBean;

import java.util.List;

public interface InfoListContract {

    interface InfoListView extends BaseView {

        void showInfoList(List<InfoBean> data);

    }

    abstract class InfoListPresenter extends BasePresenter<InfoListView> {

        public abstract void loadInfos( int classId,  int typeId,int page);
    }
}
