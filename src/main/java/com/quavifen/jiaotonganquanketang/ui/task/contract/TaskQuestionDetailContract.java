package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.TaskQuesDetailBean;

public interface TaskQuestionDetailContract {
    /**
     * showEmptyDetail reports no data, and detail and result share TaskQuesDetailBean.
     */
    interface TaskQuestionDetailView extends BaseView {
        void showEmptyDetail();

        void showQuestionDetail(TaskQuesDetailBean taskQuesDetailBean);

        void showQuestionResult(TaskQuesDetailBean taskQuesDetailBean);
    }

    /**
     * categoryId is an int here, while questionId and answerId stay Strings across all three
     * calls.
     */
    abstract class TaskQuestionDetailPresenter extends BasePresenter<TaskQuestionDetailView> {
        // 加载问卷详情
        public abstract void loadQuestionDetail(int categoryId, String questionId, String answerId);

        // 保存答案
        public abstract void saveQuestionAnswer(String content, String questionId, String answerId);

        // 提交问卷
        public abstract void submitQuestionAnswer(String questionId, String answerId);
    }
}
