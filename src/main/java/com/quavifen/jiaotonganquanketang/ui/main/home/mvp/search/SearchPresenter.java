/*
 * Fetches a paged course list, optionally filtered by title, for a SearchView and merges each page
 * into one list kept across calls. A call with refresh true resets to page 1, and later calls
 * continue from the stored page. A full page of 10 advances the counter. A shorter or empty page
 * stops further loading until the next refresh.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.search;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    int page = 1;
    boolean hasMoreData = true;
    /**
     * Same object is passed to the view on every success, growing by one page per load-more.
     */
    List<CourseBean> mList = new ArrayList<>();


    public SearchPresenter(SearchView baseView) {
        super(baseView);
    }

    public void getCourseList(final boolean refresh, String titile) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }

        HashMap<String, String> params = new HashMap<>();
        // PageIndex reflects the counter at call time, and the Title parameter is left out
        // entirely when the text is empty.
        params.put("PageIndex", String.valueOf(page));
        if (!TextUtils.isEmpty(titile)) {
            params.put("Title", titile);
        }

        addDisposable(apiServer.getCourseList(params), new BaseObserver<List<CourseBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }

                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        // Example: a refresh returning 7 courses leaves page at 1, sets
                        // hasMoreData false and ends load-more, so exactly those 7 are shown with
                        // no further paging.
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        ((SearchView) baseView).onSuccess(mList);

                    } else {
                        // Reached for an empty page, or when paging had already ended. On refresh
                        // the emptied list is still shown.
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                        if (refresh) {
                            ((SearchView) baseView).onSuccess(mList);
                        }
                    }
                }
            }


            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Only the indicator that started this request is closed as failed, and mList
                    // is left untouched.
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
