/*
 * Has the same shape as the task detail contract, but loading is keyed by a tertiary id, while
 * signing takes both that id and the task id.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.contract;

import android.graphics.Bitmap;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskDetailBean;

public interface TaskSignContract {
    interface TaskSignView extends BaseView{
        void showTaskDetail(TaskDetailBean bean);
    }

    abstract class TaskSignPresenter extends BasePresenter<TaskSignView>{
        public abstract void loadTaskDetail(String tertiaryId);
        public abstract void signTask(String tertiaryId, String taskId, Bitmap bitmap);
    }
}
