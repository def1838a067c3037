/*
 * Loads the news category list and pages through the news list for the view. It keeps the page
 * number, an end-of-data flag and the collected items across calls. A refresh call resets paging
 * and, on success, replaces the collected items, while a non-refresh call asks for the next page
 * and appends it. Every response closes the matching refresh or load-more indicator, and a
 * non-empty page hands the whole collected list to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.main.laws.mvp;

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

public class LawsPresenter extends BasePresenter<LawsView> {

    /**
     * Next page index to request; it starts at 1 and only advances after a full page arrives.
     */
    int page = 1;
    /**
     * Cleared once a page comes back short or empty; while it is false, successful loads add
     * nothing until a refresh sets it again.
     */
    boolean hasMoreData = true;
    /**
     * Holds the items of every page loaded since the last refresh, and this same list instance is
     * passed to the view on each success.
     */
    List<NewsBean> mList = new ArrayList<>();

    public LawsPresenter(LawsView baseView) {
        super(baseView);
    }

    public void getCateGory() {
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getNewsCategory(params), new BaseObserver<List<StudyCategoryBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<StudyCategoryBean>> mBase) {
                if (baseView != null)
                    baseView.onCategorySuccess(mBase.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * 获取资讯列表
     */
    public void getNewsList(final boolean refresh, String categoryId, String title) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }

        // Only non-empty filters are sent. Category and title are not remembered between calls, so
        // changing them without refresh keeps counting from the current page.
        HashMap<String, String> params = new HashMap<>();
        params.put("ParentId", String.valueOf(1));
        params.put("PageIndex", String.valueOf(page));
        if (!TextUtils.isEmpty(categoryId))
            params.put("CategoryId", categoryId);
        if (!TextUtils.isEmpty(title))
            params.put("Title", title);

        addDisposable(apiServer.getNewsList(params), new BaseObserver<List<NewsBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<NewsBean>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        // The list is cleared only here, after a refresh succeeds, so a failed
                        // refresh leaves the earlier items in place.
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }

                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {

                        mList.addAll(mBase.data);

                        // A page of fewer than 10 items is taken as the last one. For example,
                        // pages of 10 and then 4 items leave page at 2, put 14 items in the list
                        // and turn load-more off.
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        // An empty page, or any load after the end was reached, ends paging
                        // without changing the list.
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Only the indicator for this request type is closed as failed. Page and list
                    // are left unchanged, so a retry asks for the same page.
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
