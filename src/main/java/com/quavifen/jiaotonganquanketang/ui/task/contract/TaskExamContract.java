package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.TaskExamBean;

public interface TaskExamContract {
    /**
     * A saved answer and a recorded screen switch come as separate events, apart from the data
     * callbacks. showMessage carries plain text.
     */
    interface TaskExamView extends BaseView {
        //展示指定题目信息
        void showQuestion(QuesBean question);

        //获取考试信息
        void showTaskExam(TaskExamBean data);

        //答案保存成功
        void onAnswerSaved();

        //切屏记录成功
        void onSwitchRecorded();

        //信息显示
        void showMessage(String message);
    }

    /**
     * saveTaskExamProgress names the question by an int, while the other calls use String ids.
     * isOk travels with the answer.
     */
    abstract class TaskExamPresenter extends BasePresenter<TaskExamView> {
        //记录切屏
        public abstract void switchExam(String userExamId);

        //加载考试详情
        public abstract void loadTaskExamDetail(String id);

        //加载指定题目
        public abstract void loadQuestion(String ueId, String qId);

        //加载答题卡
        public abstract void loadExamCard(String userExamId);

        //保存进度
        public abstract void saveTaskExamProgress(String categoryId, String answer, String answerId, boolean isOk, int questionId);
    }


}
