/*
 * Loads the user's address book page by page and keeps every row loaded so far in mList, handing
 * the whole list to AddressBookView after each page. page and hasMoreData persist between calls. A
 * refresh resets them, each full page advances page, and a short or empty page stops paging.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.address_book;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.UserAddrBook;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressBookPresenter extends BasePresenter<AddressBookView> {
    /**
     * Next page index to request, starting at 1. It is incremented only after a page of at least
     * 10 rows.
     */
    int page = 1;
    boolean hasMoreData = true;
    /**
     * Rows from every page since the last refresh. The same list instance is passed to onSuccess
     * each time.
     */
    List<UserAddrBook> mList = new ArrayList<>();

    public AddressBookPresenter(AddressBookView baseView) {
        super(baseView);
    }

    /**
     * With refresh true, paging restarts from page 1. mList is cleared only when the reply
     * arrives, so a failed refresh keeps the old rows.
     */
    public void userAddrBook(boolean refresh) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.userAddrBook(params), new BaseObserver<List<UserAddrBook>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<UserAddrBook>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }
                    // Once hasMoreData is false, later load-more results are ignored until a
                    // refresh. An empty or null page ends paging, calling onSuccess only when a
                    // refresh has cleared the list.
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        // A page of fewer than 10 rows is the last one. For example, a refresh
                        // that returns 10 rows sets page to 2; a load-more that then returns 4
                        // leaves mList at 14 rows and stops paging.
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                        if (refresh) {
                            baseView.onSuccess(mList);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Each branch closes the indicator that request started, passing false.
                    if (refresh) {
                        baseView.closeRefresh(false);
                    } else {
                        baseView.closeLoadMore(false);
                    }
                    baseView.showError(msg);
                }
            }
        });
    }
}
