/*
 * Pages through the user's exercise records and exam records for a MyExercisesAndExamView. The two
 * loaders differ only in the apiServer endpoint. Each sends the page index and the app token,
 * appends a successful page to mList and passes the whole list to the view. Both loaders share
 * page, hasMoreData and mList, so a non-pull call right after the other loader continues that
 * loader's page count and appends to its rows.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.myexercises_exam;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.MyExercisesListBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyExercisesAndExamPresenter extends BasePresenter<MyExercisesAndExamView> {


    int page = 1;//当前页
    boolean hasMoreData = true; //是否有更多
    //记录列表
    List<MyExercisesListBean> mList = new ArrayList<>();


    public MyExercisesAndExamPresenter(MyExercisesAndExamView baseView) {
        super(baseView);
    }


    /**
     * 获取我的试题列表
     * @param isPull
     */
    public void getMyExerciseslList(boolean isPull) {
        // A pull restarts from page 1 and reopens paging. The list itself is cleared only when the
        // response arrives, so after an error the old rows stay.
        if (isPull) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());

        addDisposable(apiServer.getMyExerciseslList(params), new BaseObserver<List<MyExercisesListBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<MyExercisesListBean>> mBase) {
                if (baseView != null) {
                    if (isPull) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }
                    // Rows are added only while paging is open and the response holds data. A page
                    // under 10 rows closes paging and a full page advances page: for example, 10
                    // rows on page 1 give page 2, then 3 rows give 13 rows and no further pages.
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            ++page;
                        }
                        baseView.onExercisesSuccess(mList);
                    } else {
                        // Null or empty data, or a load-more after the last page, closes paging
                        // without calling onExercisesSuccess, so the view keeps its current list.
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // The error path only ends the indicator that matches isPull and reports msg.
                    // page, hasMoreData and mList keep their values, so the next call requests the
                    // same page again.
                    if (isPull) {
                        baseView.closeRefresh(false);
                    } else {
                        baseView.closeLoadMore(false);
                    }
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 获取我的考试列表
     * @param isPull
     */
    public void getMyExamlList(boolean isPull) {
        // Uses the same reset and paging rules as getMyExerciseslList, against the exam endpoint
        // and with the same shared state.
        if (isPull) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());

        addDisposable(apiServer.getMyExamlList(params), new BaseObserver<List<MyExercisesListBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<MyExercisesListBean>> mBase) {
                if (baseView != null) {
                    if (isPull) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {
                        mList.addAll(mBase.data);
                        if (mBase.data.size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            ++page;
                        }
                        // The accumulated exam rows are delivered through the view's
                        // onExercisesSuccess callback.
                        baseView.onExercisesSuccess(mList);
                    } else {
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    if (isPull) {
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
