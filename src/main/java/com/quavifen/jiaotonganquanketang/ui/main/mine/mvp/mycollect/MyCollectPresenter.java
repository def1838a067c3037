/*
 * Pages through the user's collected courses using the App's token, appending each page to mList
 * and passing the whole list to MyCollectView. A refresh resets the page counter and the flag, and
 * the list is cleared only after a successful reply. On error, whichever indicator was active is
 * stopped with false and the message is shown.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mycollect;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectPresenter extends BasePresenter<MyCollectView> {
    int page = 1;//当前页号
    boolean hasMoreData = true;//是否有更多数据
    List<CourseBean> mList = new ArrayList<>();//数据集合

    public MyCollectPresenter(MyCollectView baseView) {
        super(baseView);
    }

    /*我的收藏*/
    public void myCollect(boolean refresh) {

        if (refresh) {//刷新，需要改变数据，请求第一页
            page = 1;
            hasMoreData = true;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.myCollect(params), new BaseObserver<List<CourseBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }
                    // Once the last page has been reached, later load-more replies are not
                    // appended even if they carry rows.
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {//有数据才解析
                        mList.addAll(mBase.data);//添加数据
                        // Fewer than 10 rows marks the last page. For example, 10 and then 7 rows
                        // give 17 courses, with page staying at 2 and hasMoreData false.
                        if (mBase.data.size() < 10) {//当本页数据小于10，则没有更多数据
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        // Here onSuccess is not called even on a refresh, so an empty refresh
                        // leaves the view showing what it last received while mList is already
                        // empty.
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
