/*
 * Shows an exam question screen as a list of four fixed answer rows built in initView and given to
 * a TheTestAdapter. It creates no presenter, and every ExamView callback is a no-op, so the list
 * never changes after setup. newInstance stores a position string under KEY in the arguments.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.TheTestAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam.ExamPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam.ExamView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试题目展示fragment
 */

public class TheTestFragment extends BaseFragment<ExamPresenter> implements ExamView {

    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    /**
     * Argument key for the position string passed to newInstance.
     */
    private static final String KEY = "position";

    List<String> data = new ArrayList<>();

    private TheTestAdapter mAdapter;

    /**
     * Callers must use this factory so initView can read the arguments; with no arguments,
     * getArguments() returns null there.
     */
    public static TheTestFragment newInstance(String position) {
        TheTestFragment fragment = new TheTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ExamPresenter createPresenter() {

        // Returns null, so this fragment has no presenter of its own.
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_the_test;
    }

    @Override
    public void initView() {
        // The position is read, but nothing here depends on its value.
        getArguments().getString(KEY);
//        初始化列表
        rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        rvQuestion.setItemAnimator(new DefaultItemAnimator());

        // Builds four placeholder rows numbered 1 to 4, appended to data, which starts empty.
        for (int i = 0; i < 4; i++) {
            data.add("答案：" + (i + 1));
        }
        mAdapter = new TheTestAdapter(data);
        rvQuestion.setAdapter(mAdapter);
    }

    /**
     * The ExamView callbacks from here to the end do nothing in this fragment.
     */
    @Override
    public void showLoading() {
        
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(BaseResponse data) {

    }

    @Override
    public void showExamSubject(ExamSubjectBean data) {

    }

    @Override
    public void showExam(ExamBean data) {

    }

    @Override
    public void setExamResetSuccess() {

    }

    @Override
    public void getExamSaveAnswerSuccess() {

    }

    @Override
    public void setExercisesSuccess() {

    }

    @Override
    public void showExercises(ExamBean data) {

    }
}
