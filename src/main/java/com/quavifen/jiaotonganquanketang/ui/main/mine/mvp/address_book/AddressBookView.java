/*
 * Receives the accumulated address book list and the outcome of each refresh or load-more from
 * AddressBookPresenter.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.address_book;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.UserAddrBook;

import java.util.List;

public interface AddressBookView extends BaseView {

    void onSuccess(List<UserAddrBook> list);
    void closeRefresh(boolean success);
    void closeLoadMore(boolean success);
}
