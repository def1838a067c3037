package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.TaskExamBean;

public interface TaskExamContract {
    /**
     * Start and end of the exam come as separate events, apart from the data callbacks.
     * showMessage carries plain text.
     */
    interface TaskExamView extends BaseView {
        //展示指定题目信息
        void showQuestion(QuesBean question);

        //获取考试信息
        void showTaskExam(TaskExamBean data);

        //考试成功开始
        void showExamStart();

        //考试成功结束
        void showExamEnd();

        //信息显示
        void showMessage(String message);
    }

    /**
     * saveTaskExamProgress names the question by an int, while the other calls use String ids.
     * isOk travels with the answer.
     */
    abstract class TaskExamPresenter extends BasePresenter<TaskExamView> {
        //加载考试
        public abstract void loadTaskExam(String id);

        //加载考试详情
        public abstract void loadTaskExamDetail(String id);

        //保存题目答案
        public abstract void saveTaskExamAnswer(String id, String paperId);

        //提交考试
        public abstract void submitTaskExam(String id);

        //保存进度
        public abstract void saveTaskExamProgress(String categoryId, String answer, String answerId, boolean isOk, int questionId);
    }


}
