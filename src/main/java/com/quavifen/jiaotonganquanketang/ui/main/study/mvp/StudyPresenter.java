/*
 * Sends course-list and category requests through apiServer and reports the results to a
 * StudyView. getCourseList keeps the page number, the hasMoreData flag and the accumulated list
 * mList between calls. A refresh resets the paging state, each successful page is appended, and
 * the whole list goes to onSuccess. Paging ends when a page comes back empty or with fewer than 10
 * items.
 */
package com.quavifen.jiaotonganquanketang.ui.main.study.mvp;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudyPresenter extends BasePresenter<StudyView> {

    public StudyPresenter(StudyView baseView) {
        super(baseView);
    }

    /**
     * The one-based page number to request next; it grows only after a full page arrives.
     */
    int page = 1;
    boolean hasMoreData = true;
    List<CourseBean> mList = new ArrayList<>();

    public void getCourseList(boolean refresh, String categoryId, String order, String title) {
        if (refresh) {
            // These resets happen before the request, so a failed refresh leaves page at 1 but
            // keeps the old mList, which is cleared only on success.
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("Order", order);
        params.put("PageIndex", String.valueOf(page));
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("CategoryId", categoryId);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("Title", title);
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
                    // Once hasMoreData is false, later load-more results are ignored until a
                    // refresh resets the flag.
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        // A page of 10 items moves page from 1 to 2. A page of 7 items sets
                        // hasMoreData to false and calls closeLoadMore(false), which shows the end
                        // footer.
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        // An empty page, or any result arriving after paging ended, also ends
                        // paging, and onSuccess is not called.
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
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

    public void getCateGory() {
        // The category request sends an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getStudyCategory(params), new BaseObserver<List<StudyCategoryBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<StudyCategoryBean>> mBase) {
                if (baseView != null) {
                    baseView.onCategorySuccess(mBase.getData());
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
}
