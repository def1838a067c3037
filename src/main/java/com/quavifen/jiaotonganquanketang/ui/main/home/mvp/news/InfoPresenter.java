/*
 * Loads the information categories and a paged news list for an InfoView, and keeps the paging
 * state between calls. getNewsList builds query parameters from the current page and the optional
 * filters, then subscribes through addDisposable. On success it merges each page into the shared
 * mList, and the view always receives that whole list rather than just the new page. A call with
 * refresh true resets the paging, and later calls with refresh false fetch the next page.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.news;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InfoPresenter extends BasePresenter<InfoView> {

    /**
     * Page to request next. It only advances after a full page of 10 arrives, so a failed or short
     * request leaves it unchanged and a retry asks for the same page.
     */
    int page = 1;
    /**
     * Turns false once a page comes back empty or shorter than 10. After that, non-refresh
     * responses are discarded until a refresh resets it.
     */
    boolean hasMoreData = true;
    /**
     * Accumulates every loaded page, and the view is handed this same list object on each success.
     */
    List<NewsBean> mList = new ArrayList<>();


    public InfoPresenter(InfoView baseView) {
        super(baseView);
    }

    public void getCateGory() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getInfoCategory(params), new BaseObserver<List<StudyCategoryBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<StudyCategoryBean>> mBase) {
                if (baseView != null) {
                    ((InfoView) baseView).onCategorySuccess(mBase.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getNewsList(final boolean refresh, String id, String title) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }

        HashMap<String, String> params = new HashMap<>();
        // ParentId is always sent with the fixed value 2, while the category and title are added
        // only when non-empty.
        params.put("ParentId", String.valueOf(2));
        params.put("PageIndex", String.valueOf(page));
        if (!TextUtils.isEmpty(id)) {
            params.put("CategoryId", id);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("Title", title);
        }

        addDisposable(apiServer.getNewsList(params), new BaseObserver<List<NewsBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<NewsBean>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        // The list is cleared only once the refresh succeeds, so a failed refresh
                        // keeps the old items.
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }

                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        // Example: page 1 returns 10 items, so page becomes 2. Page 2 then returns
                        // 4, so hasMoreData turns false and closeLoadMore(false) marks the end,
                        // right after the closeLoadMore(true) above.
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        ((InfoView) baseView).onSuccess(mList);

                    } else {
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                        // On refresh the emptied list is still delivered so the view drops stale
                        // items. On load-more nothing is sent.
                        if (refresh) {
                            ((InfoView) baseView).onSuccess(mList);
                        }
                    }
                }
            }


            @Override
            public void onError(String msg) {
                if (baseView != null) {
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
