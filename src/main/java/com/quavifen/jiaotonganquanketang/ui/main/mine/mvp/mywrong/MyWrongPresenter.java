/*
 * Drives the wrong-answer features for a MyWrongView: paging the wrong-answer list, fetching one
 * record, loading its questions and saving answers. Each method builds a parameter map, leaving
 * out blank optional values, and sends it through apiServer. The observer forwards the result to
 * the matching view callback or passes the error text to showError. Only the list loader keeps
 * state between calls; page and hasMoreData hold 0 and false until a pull call sets them to 1 and
 * true.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong;

import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWrongPresenter extends BasePresenter<MyWrongView> {


    /**
     * Starts false, so a non-pull call made before any pull adds no rows and only calls
     * closeLoadMore with false.
     */
    private boolean hasMoreData;
    List<MyWrongListBean> mList = new ArrayList<>();
    private int page;

    public MyWrongPresenter(MyWrongView baseView) {
        super(baseView);
    }

    /**
     * token is sent only when non-blank, while PageIndex is always sent, taken from the current
     * page value.
     */
    public void getMyWrong(String token, boolean isPull) {
        if (isPull) {
            page = 1;
            hasMoreData = true;
        }
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(token)){
            params.put("Token", token);
        }
        params.put("PageIndex", String.valueOf(page));
        addDisposable(apiServer.getMyWronglList(params), new BaseObserver<List<MyWrongListBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<MyWrongListBean>> mBase) {
                if (baseView != null) {
                    if (isPull) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }
                    // A full page of 10 rows advances page, and fewer rows close paging. For
                    // example, 10 rows and then 7 rows leave 17 rows in mList with page at 2.
                    if (!Utils.isNullOrEmpty(mBase.getData()) && hasMoreData) {
                        mList.addAll(mBase.getData());
                        if (mBase.getData().size() < 10) {
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.showMyWrongList(mList);
                    } else {
                        // Null or empty data, or a call after the last page, ends paging. After a
                        // pull the emptied list is shown.
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                        if (isPull) {
                            baseView.showMyWrongList(mList);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Errors end only the indicator that matches isPull. The list and the page counter
                // keep their values.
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

    /**
     * Each of recordId, reset and token is sent only when non-blank. The response data is passed
     * to showWrong without any check.
     */
    public void getWrong(String recordId,String reset,String token) {
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(recordId)){
            params.put("RecordId", recordId);
        }
        if(!TextUtils.isEmpty(reset)){
            params.put("Reset", reset);
        }
        if(!TextUtils.isEmpty(token)){
            params.put("token", token);
        }
        addDisposable(apiServer.getWrong(params), new BaseObserver<MyWrongListBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<MyWrongListBean> mBase) {
                if (baseView != null) {
                    baseView.showWrong(mBase.getData());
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
     * 获取错题试题列表
     *
     * @param subjectId
     */
    public void getWrongSubject(String subjectId,int id,String token) {
        // subjectId is sent under the PaperId key. An id of -1 means the Id parameter is left out;
        // any other value is sent as its decimal string.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(subjectId)) {
            params.put("PaperId", subjectId);
        }
        if (id!=-1) {
            params.put("Id", String.valueOf(id));
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }
        addDisposable(apiServer.getWrongSubject(params), new BaseObserver<ExamSubjectBean>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // The observer is declared with a raw BaseResponse, so the data is cast back
                    // to ExamSubjectBean here.
                    ExamSubjectBean data = (ExamSubjectBean) mBase.getData();
                    baseView.showWrongSubject(data);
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
     * 保存试卷答案
     *
     * @param paperId
     * @param questionIds
     * @param answer
     * @param isFish
     */
    public void getWrongSaveAnswer(String paperId, String questionIds, String answer, boolean isFish,String token) {
        // paperId is put even when it is null or blank, and questionIds and answer are optional.
        // Finish is always sent: "1" when isFish is true and "0" otherwise.
        HashMap<String, String> params = new HashMap<>();
        params.put("PaperId", paperId);
        if (!TextUtils.isEmpty(questionIds)) {
            params.put("Id", questionIds);
        }
        if (!TextUtils.isEmpty(answer)) {
            params.put("Answer", answer);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("Token", token);
        }

        if (isFish) {
            params.put("Finish", "1");
        } else {
            params.put("Finish", "0");
        }
        addDisposable(apiServer.getWrongSaveAnswer(params), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView != null) {
                    // Only a success signal reaches the view; the response body is not read.
                    baseView.getWrongSaveAnswerSuccess();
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
