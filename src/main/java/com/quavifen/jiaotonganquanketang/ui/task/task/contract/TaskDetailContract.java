/*
 * Pairs a task detail view, which receives a loaded TaskDetailBean, with a presenter that fetches
 * a task by id and submits a signature bitmap for that task.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.contract;

import android.graphics.Bitmap;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskDetailBean;

public interface TaskDetailContract {
    interface TaskDetailView extends BaseView{
        void showTaskDetail(TaskDetailBean bean);
    }

    abstract class TaskDetailPresenter extends BasePresenter<TaskDetailView>{
        public abstract void loadTaskDetail(String taskId);
        public abstract void signTask(String taskId, Bitmap bitmap);
    }
}
