package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

/**
 * 功能：练习做题 答案提交
 */
public interface QuestionSaveContract {
    /**
     * The save result reaches the view only as a boolean, not as saved data.
     */
    interface QuestionSaveView extends BaseView {
        //提交数据成功
        void showSaveResult(boolean isRole);
    }

    /**
     * saveQuestion passes every field as a String, ids and types included.
     */
    abstract class QuestionSavePresenter extends BasePresenter<QuestionSaveView> {
        public abstract void loadQuestionSave(String id);

        //提交答案
        public abstract void saveQuestion(String id, String dealType, String categoryId,
                                          String answer, String taskId, String chooseId, String taskType);
    }
}
