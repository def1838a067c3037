/*
 * Declares a tabs presenter whose view has no methods. Tabs are returned directly by getTabs, not
 * passed to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TabsBean;

import java.util.List;

public interface TabsContract {

    interface TabsView extends BaseView {

    }

    abstract class TabsPresenter extends BasePresenter<TabsContract.TabsView> {

        public abstract List<TabsBean> getTabs(int type);

    }

}
