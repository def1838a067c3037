/*
 * Loads a page of TaskQuesBean items filtered by a name string. The list is returned through
 * showTaskQuestions, the view's only callback.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskQuesBean;

import java.util.List;

public interface TaskQuestionContract {
    interface TaskQuestionView extends BaseView {
        void showTaskQuestions(List<TaskQuesBean> list);
    }

    abstract class TaskQuestionPresenter extends BasePresenter<TaskQuestionView> {
        public abstract void loadTaskQuestions(int page, String name);
    }
}
