/*
 * Loads an exercise answer card from a task id and two ints, type and id. The result reaches the
 * view's only callback as an ExerciseCardBean.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ExerciseCardBean;

/**
 * 功能：获取做题卡数据
 */
public interface ExerciseCardContract {
    interface ExerciseCardView extends BaseView {
        //获取做题卡数据成功
        void showExerciseCard(ExerciseCardBean bean);
    }

    abstract class ExerciseCardPresenter extends BasePresenter<ExerciseCardView> {
        //获取做题卡数据
        public abstract void loadExerciseCard(String taskId, int type, int id);
    }
}
