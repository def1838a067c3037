/*
 * Ties an exam screen to a presenter with four requests: exam detail, answer card and rank, each
 * by String id, plus exam creation from a name and content. Each request has a view callback of
 * matching bean type: TaskExamBean, ExerciseCardBean, TaskExamRankBean and CreateExamBean. The
 * view is bound through BasePresenter's type parameter.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.bean.TaskExamRankBean;

/**
 * 功能： 考试
 */
public interface ExamContract {

    interface ExamView extends BaseView {
        //返回获取考试信息数据
        void showExam(TaskExamBean bean);

        //返回答题卡数据
        void showExamCard(ExerciseCardBean bean);

        //返回考试排行榜数据
        void showExamRank(TaskExamRankBean bean);

        //创建考试成功
        void showCreateExam(CreateExamBean bean);
    }

    abstract class ExamPresenter extends BasePresenter<ExamView> {
        //加载考试
        public abstract void loadExamDetail(String id);

        //加载考试(答题卡)
        public abstract void loadExamCard(String id);

        //获取考试排行榜
        public abstract void loadExamRank(String id);

        //创建考试
        public abstract void createExam(String name, String content);
    }

}
