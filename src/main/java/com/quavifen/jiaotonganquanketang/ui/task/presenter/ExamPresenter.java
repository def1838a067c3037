/*
 * Sends exam requests for a task and hands the results to the exam view. createExam posts the task
 * and paper ids and passes the created exam to showCreateExam. loadExamRecords fetches one page of
 * exam records for showExamRecords, and each request is registered through addDisposable.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.ExamCreateContract;

import java.util.HashMap;
import java.util.List;

public class ExamPresenter extends ExamCreateContract.ExamCreatePresenter {
    @Override
    public void createExam(String status, String typeId) {
        HashMap<String, String> map = new HashMap<>();
        // The status argument is sent as "taskId" and typeId as "PaperId"; the "" prefix turns a
        // null argument into the text "null".
        map.put("taskId", "" + status);
        map.put("PaperId", "" + typeId);
        addDisposable(apiServer.createExam(map), new BaseObserver<CreateExamBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                // On failure only a toast appears; showCreateExam is not called, so the view
                // receives no result.
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CreateExamBean> response) {
                getView().showCreateExam(response.getData());
            }
        });
    }

    @Override
    public void loadExamRecords(int page, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("taskId", "" + status);
        addDisposable(apiServer.getTaskExamList(map), new BaseObserver<List<ExamRecBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                // Passing null lets the view run its list callback on failure as well as on
                // success.
                getView().showExamRecords(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<ExamRecBean>> response) {
                getView().showExamRecords(response.getData());
            }
        });
    }
}
