/*
 * Loads task account data with no arguments. The result is handed to showTaskAccount as a
 * TaskAccountBean, the only view callback.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskAccountBean;

public interface TaskAccountContract {
    interface TaskAccountView extends BaseView {
        //返回任务账户数据
        void showTaskAccount(TaskAccountBean bean);
    }

    abstract class TaskAccountPresenter extends BasePresenter<TaskAccountView> {
        //加载任务账户数据
        public abstract void loadTaskAccount();

    }

}
