package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.QuesSaveBean;

import java.util.List;

/**
 * Practice flow. The presenter resets, loads, saves and submits, and each result has its own view
 * callback, with onPracticeReset after a reset.
 */
public interface PracticeContract {
    interface PracticeView extends BaseView {
        //成功
        void onSuccess(List<PracticeBean> data);

        //提交数据成功
        void showSaveResult(QuesSaveBean data);

        //获取做题卡数据成功
        void showExerciseCard(ExerciseCardBean bean);

        //重置练习成功
        void onPracticeReset();
    }

    /**
     * submitPractice takes no arguments, so nothing it submits comes from the caller.
     */
    abstract class PracticePresenter extends BasePresenter<PracticeView> {
        public abstract void resetPractice(String exerciseId, int random);

        //开始练习
        public abstract void loadPracticeDetail(String taskId, int id, int count, int type);

        //提交答案
        public abstract void savePractice(String id, String answer, String taskId, String startTime, int countdown, int type, int answerType);

        //交卷
        public abstract void submitPractice();
    }

}
