package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskQuesDetailBean;

public interface TaskQuestionDetailContract {
    /**
     * onQuestionnaireSubmitted carries no data, and detail and result share TaskQuesDetailBean.
     */
    interface TaskQuestionDetailView extends BaseView {
        void onQuestionnaireSubmitted();

        void showQuestionDetail(TaskQuesDetailBean taskQuesDetailBean);

        void showQuestionResult(TaskQuesDetailBean taskQuesDetailBean);
    }

    /**
     * pageNum is an int here, while taskId and questId stay Strings across all three calls.
     */
    abstract class TaskQuestionDetailPresenter extends BasePresenter<TaskQuestionDetailView> {
        // 加载问卷详情
        public abstract void loadQuestionDetail(int pageNum, String taskId, String questId);

        // 提交问卷
        public abstract void submitQuestionnaire(String taskId, String questId, String items);

        // 加载问卷结果
        public abstract void loadQuestionResult(String taskId, String questId);
    }
}
