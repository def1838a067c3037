/*
 * Pairs a view that shows a list of AddressBean with an abstract presenter whose loadAddresses
 * gets that list.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.AddressBean;

import java.util.List;

public interface AddressContract {

    interface AddressView extends BaseView {

        void showAddresses(List<AddressBean> mList);
    }

    abstract class AddressPresenter extends BasePresenter<AddressView> {
        /**
         * Takes no arguments, so whatever picks the addresses must come from the presenter itself.
         */
        public abstract void loadAddresses();
    }

}
