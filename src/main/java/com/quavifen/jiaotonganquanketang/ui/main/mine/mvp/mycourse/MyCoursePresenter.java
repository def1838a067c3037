/*
 * Loads the user's course list page by page for a MyCourseView and keeps the accumulated rows in
 * mList. myCourse builds the request parameters and sends them through apiServer. On success its
 * observer appends the returned page and hands the whole list to the view; on error it ends the
 * refresh or load-more indicator and reports the message. page and hasMoreData persist between
 * calls, and a refresh call resets them and replaces the list.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mycourse;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCoursePresenter extends BasePresenter<MyCourseView> {

    /**
     * Next page index to request. It advances only after a full page of 10 rows arrives.
     */
    int page = 1;
    boolean hasMoreData = true;
    List<CourseBean> mList = new ArrayList<>();

    public MyCoursePresenter(MyCourseView baseView) {
        super(baseView);
    }

    /**
     * With refresh true, the page counter and the more-data flag are reset, and mList is cleared
     * once the response succeeds. A blank startDate leaves the Date filter out of the request.
     */
    public void myCourse(boolean refresh,String startDate) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());
        if(!TextUtils.isEmpty(startDate)){
            params.put("Date", startDate);
        }
        addDisposable(apiServer.myCourse(params), new BaseObserver<List<CourseBean>>(baseView, false) {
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
                        // A page shorter than 10 rows counts as the last one. For example, 10 rows
                        // on page 1 move page to 2; then 4 rows on page 2 stop paging with 14 rows
                        // held.
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            ++page;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        // Empty or null data, or a load-more after the last page, ends paging and
                        // leaves the list unchanged.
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
}
