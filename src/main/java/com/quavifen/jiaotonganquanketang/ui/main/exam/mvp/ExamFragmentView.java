/*
 * Callbacks that ExamFragmentPresenter uses to deliver exam types, current exams, and paged exam
 * and exercise results, and to close the refresh and load-more indicators.
 */
package com.quavifen.jiaotonganquanketang.ui.main.exam.mvp;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.ExamList;
import com.quavifen.jiaotonganquanketang.bean.ExamType;
import com.quavifen.jiaotonganquanketang.bean.ExerciseList;

import java.util.List;

public interface ExamFragmentView extends BaseView {

    void onExamTypeSuccess(List<ExamType> data);
    void onExamNowSuccess(List<ExamList> data);
    /**
     * The boolean is true after a successful call and false after a failure or when no more pages
     * remain.
     */
    void closeExamLoadMore(boolean mCurrentCounter);

    void closeExamRefresh(boolean mCurrentCounter);
    void onExamSuccess(List<ExamList> data);


    void closeExerciseLoadMore(boolean mCurrentCounter);

    void closeExerciseRefresh(boolean mCurrentCounter);
    void onExerciseSuccess(List<ExerciseList> data);
}
