/*
 * Fetches exam types, current exams, and paged exam and exercise lists from apiServer, and hands
 * each result to the attached ExamFragmentView. Exams and exercises each keep a page counter and a
 * has-more flag as shared state. A refresh call resets that state. A successful full page of 10 or
 * more items advances the counter, and a shorter or empty page stops further loading until the
 * next refresh. Every callback first checks that baseView is still set before touching it.
 */
package com.quavifen.jiaotonganquanketang.ui.main.exam.mvp;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.ExamList;
import com.quavifen.jiaotonganquanketang.bean.ExamType;
import com.quavifen.jiaotonganquanketang.bean.ExerciseList;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamFragmentPresenter extends BasePresenter<ExamFragmentView> {
    /**
     * Next page index for the exam list. It starts at 1, is reset by a refresh, and is advanced
     * only after a full page arrives.
     */
    int examPage = 1;
    /**
     * Goes false once a short or empty page arrives. While false, a successful load-more only
     * closes the load-more state.
     */
    boolean examHasMoreData = true;
    /**
     * Holds the items of the most recent exam page, not an accumulated list.
     */
    List<ExamList> mExamList=new ArrayList<>();
    int exercisePage = 1;
    boolean exerciseMoreData = true;
    List<ExerciseList> mExerciseList=new ArrayList<>();
    public ExamFragmentPresenter(ExamFragmentView baseView) {
        super(baseView);
    }

    /**
     * Sends an empty parameter map and passes the returned type list unchanged to the view.
     */
    public void getExamType(){
        HashMap<String, String> params = new HashMap<>();
        addDisposable(apiServer.getExamType(params), new BaseObserver<List<ExamType>>(baseView,false) {
            @Override
            public void onSuccess(BaseResponse<List<ExamType>> mBase) {
                // The response can arrive after the view has been cleared, so each callback checks
                // baseView first.
                if (baseView != null) {
                    baseView.onExamTypeSuccess(mBase.getData());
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
    /**
     * Makes a single unpaged request. Token is sent only when logged in, and Title only when
     * non-empty.
     */
    public void getExamListNow(String title){
        HashMap<String, String> params = new HashMap<>();
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }
        if (!TextUtils.isEmpty(title))
            params.put("Title", title);
        addDisposable(apiServer.getExamListNow(params), new BaseObserver<List<ExamList>>(baseView,false) {
            @Override
            public void onSuccess(BaseResponse<List<ExamList>> mBase) {
                if (baseView != null) {
                    baseView.onExamNowSuccess(mBase.getData());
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

    /**
     * Pass refresh=true to restart from page 1. Pass false to request the page after the last full
     * one.
     */
    public void getExamList(boolean refresh, String examType, String title){
        if (refresh) {
            examPage = 1;
            examHasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        // A failed request leaves examPage unchanged, so the next load-more asks for the same page
        // again.
        params.put("PageIndex", String.valueOf(examPage));
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }
        if (!TextUtils.isEmpty(examType))
            params.put("ExamType", examType);
        if (!TextUtils.isEmpty(title))
            params.put("Title", title);
        addDisposable(apiServer.getExamList(params), new BaseObserver<List<ExamList>>(baseView,false) {
            @Override
            public void onSuccess(BaseResponse<List<ExamList>> mBase) {
                if (baseView != null) {
                    // The refresh or load-more indicator is closed first, then the page content
                    // decides whether more can load.
                    if (refresh) {
                        baseView.closeExamRefresh(true);
                        mExamList.clear();
                    } else
                        baseView.closeExamLoadMore(true);
                    // Example: the first page returns 10 items, so examPage goes from 1 to 2. The
                    // next page returns 7 items, so examHasMoreData becomes false and load-more is
                    // closed with false.
                    if (examHasMoreData && !Utils.isNullOrEmpty(mBase.getData())) {
                        // Replaces the held list with this page's list, so onExamSuccess receives
                        // only the current page.
                        mExamList= mBase.getData();
                        if (mBase.getData().size() < 10) {
                            examHasMoreData = false;
                            baseView.closeExamLoadMore(examHasMoreData);
                        } else {
                            examPage++;
                        }
                        baseView.onExamSuccess(mExamList);
                    }else{
                        // Reached for a null or empty page, or when no more data was already
                        // known. Loading stays closed until a refresh.
                        examHasMoreData = false;
                        baseView.closeExamLoadMore(examHasMoreData);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // On error only the indicator that matches the call is closed, and the message
                    // is then shown.
                    if (refresh) {
                        baseView.closeExamRefresh(false);
                    } else
                        baseView.closeExamLoadMore(false);
                    baseView.showError(msg);
                }
            }
        });

    }

    /**
     * Uses the same paging scheme as getExamList, with its own counter and flag, and without the
     * exam type filter.
     */
    public void getExerciseList(boolean refresh, String title){
        if (refresh) {
            exercisePage = 1;
            exerciseMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(exercisePage));
        if (App.getInstance().isLogin()) {
            params.put("Token", App.getInstance().getToken());
        }
        if (!TextUtils.isEmpty(title))
            params.put("Title", title);
        addDisposable(apiServer.getExerciseList(params), new BaseObserver<List<ExerciseList>>(baseView,false) {
            @Override
            public void onSuccess(BaseResponse<List<ExerciseList>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeExerciseRefresh(true);
                        mExerciseList.clear();
                    } else
                        baseView.closeExerciseLoadMore(true);
                    if (exerciseMoreData && !Utils.isNullOrEmpty(mBase.getData())) {
                        mExerciseList= mBase.getData();
                        // Fewer than 10 items marks the last exercise page. Otherwise exercisePage
                        // advances for the next load-more.
                        if (mBase.getData().size() < 10) {
                            exerciseMoreData = false;
                            baseView.closeExerciseLoadMore(exerciseMoreData);
                        } else {
                            exercisePage++;
                        }
                        baseView.onExerciseSuccess(mExerciseList);
                    }else{
                        exerciseMoreData = false;
                        baseView.closeExerciseLoadMore(exerciseMoreData);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeExerciseRefresh(false);
                    } else
                        baseView.closeExerciseLoadMore(false);
                    baseView.showError(msg);
                }
            }
        });
    }
}
