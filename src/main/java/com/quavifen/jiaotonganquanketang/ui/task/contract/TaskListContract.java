/*
 * Loads a page of TaskBean items filtered by an int type and a text string. The result is handed
 * to showTaskList.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskBean;

import java.util.List;

public interface TaskListContract {
    interface TaskListView extends BaseView {
        void showTaskList(List<TaskBean> list);
    }

    abstract class TaskListPresenter extends BasePresenter<TaskListView> {
        public abstract void loadTaskList(int page, int type, String text);
    }

}
