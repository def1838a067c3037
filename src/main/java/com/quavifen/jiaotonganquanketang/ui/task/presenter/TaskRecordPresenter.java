/*
 * Loads paged lists of exam, practice and study records and passes each list to its own view
 * callback. On failure each method first passes null to that same callback and then toasts, so
 * every callback must accept null.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.RecordContract;

import java.util.HashMap;
import java.util.List;

public class TaskRecordPresenter extends RecordContract.RecordPresenter {

    @Override
    public void loadExamRecords(int pageNum) {
        HashMap<String, String> map = new HashMap<>();

        // The page number goes out as a decimal string, so pageNum 1 becomes "1". No page size is
        // sent here, unlike the fixed limit of 20 in ActPresenter.
        map.put("page", pageNum + "");
        addDisposable(apiServer.getExamRecord(map), new BaseObserver<List<ExamRecBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showExamRecords(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<ExamRecBean>> response) {
                getView().showExamRecords(response.getData());
            }
        });
    }

    @Override
    public void loadPracticeRecords(int pageNum, String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageNum + "");
        // Only practice records are filtered by task; a null taskId goes out as the text "null".
        map.put("TaskId", taskId + "");
        // Uses the same getTaskExercise endpoint as ExercisePresenter.submitPractice, which sends
        // neither page nor TaskId.
        addDisposable(apiServer.getTaskExercise(map), new BaseObserver<List<PracticeBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showPracticeRecords(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<PracticeBean>> response) {
                getView().showPracticeRecords(response.getData());
            }
        });
    }

    @Override
    public void loadStudyRecords(int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageNum + "");
        // Study records come from getStudyList, with page as the only field.
        addDisposable(apiServer.getStudyList(map), new BaseObserver<List<StudyBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showStudyRecords(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<StudyBean>> response) {
                getView().showStudyRecords(response.getData());
            }
        });
    }
}
