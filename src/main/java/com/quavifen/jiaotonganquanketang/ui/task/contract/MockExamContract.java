/*
 * Declares the mock-exam settings contract. The presenter loads the question counts per type for
 * an exercise and hands them to showMockCount. It then submits the counts, scores and paper
 * options, and onSuccess reports that they were saved.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.MockCountBean;

/**
 * 模拟考试设置: the question counts per type, then the paper's settings.
 */
public interface MockExamContract {
    interface MockExamView extends BaseView {
        //设置成功
        void onSuccess();

        //各题型题数
        void showMockCount(MockCountBean bean);
    }

    /**
     * All sixteen text values, the exercise id included, are passed as strings, so parsing and
     * range checks fall to callers and implementations.
     */
    abstract class MockExamPresenterBase extends BasePresenter<MockExamView> {
        public abstract void loadMockCount(String exerciseId);

        //题数、分值 (单选、多选、判断、填空、问答、综合), 考试时长, 及格分, 总分, 乱序, 显示答案
        public abstract void submitMockScore(String exerciseId, String count_1, String count_2, String count_3,
                                             String count_4, String count_5, String count_6, String score_1,
                                             String score_2, String score_3, String score_4, String score_5,
                                             String score_6, String duration, String passScore, String fullScore,
                                             boolean ADisorder, boolean ShowAnswer);
    }
}
