/*
 * Callbacks for the exam and exercise screens. Question data and save confirmation each use one
 * callback for both modes, while each mode has its own reset callback.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;

public interface ExamView extends BaseView {
    void showExamSubject(ExamSubjectBean subjectBean);

    void showExam(ExamBean bean);

    void getExamSaveAnswerSuccess();

    void setExamResetSuccess();

    void showExercises(ExamBean bean);

    void setExercisesSuccess();
}
