/*
 * Connects ExerciseActivity's layout to its fields and clicks. The constructor fills the
 * activity's views by id and gives five of them a debouncing click listener that forwards to
 * onViewClicked. It also keeps those five views in its own fields so unbind can detach them.
 * unbind nulls every field it set and then clears the listeners, and it throws if called twice.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ExerciseActivity_ViewBinding implements Unbinder {
    private ExerciseActivity target;

    @UiThread
    public ExerciseActivity_ViewBinding(ExerciseActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        View view;
        // A view that is both a field and a click target is looked up once, cast for the field,
        // and then given the listener.
        view = Utils.findRequiredView(source, R.id.sb_answer, "field 'sbAnswer' and method 'onViewClicked'");
        target.sbAnswer = Utils.castView(view, R.id.sb_answer, "field 'sbAnswer'", SuperButton.class);
        viewAnswer = view;
        // Debouncing drops a click that comes too soon after the previous one, so one tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sbSubjectType = Utils.findRequiredViewAsType(source, R.id.sb_subject_type, "field 'sbSubjectType'", SuperButton.class);
        // The title, body and compose-title views are HtmlTextView, so the activity can render
        // HTML text in them.
        target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_SubjectTitle, "field 'tvSubjectTitle'", HtmlTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        // tv_result_open is a text view that also takes clicks, bound like the buttons.
        view = Utils.findRequiredView(source, R.id.tv_result_open, "field 'tvResultOpen' and method 'onViewClicked'");
        target.tvResultOpen = Utils.castView(view, R.id.tv_result_open, "field 'tvResultOpen'", TextView.class);
        viewResultOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvResultMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_my_answer, "field 'tvResultMyAnswer'", TextView.class);
        // Field names are kept as the activity declares them, including the underscored ones.
        target.ll_result_success_answer = Utils.findRequiredViewAsType(source, R.id.ll_result_success_answer, "field 'll_result_success_answer'", LinearLayout.class);
        target.tvResultSuccessAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_success_answer, "field 'tvResultSuccessAnswer'", TextView.class);
        target.tvSubjectBody = Utils.findRequiredViewAsType(source, R.id.tv_SubjectBody, "field 'tvSubjectBody'", HtmlTextView.class);
        target.llCloseResult = Utils.findRequiredViewAsType(source, R.id.ll_close_result, "field 'llCloseResult'", LinearLayout.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        // The previous-question button, bound both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.sb_up, "field 'sbUp' and method 'onViewClicked'");
        target.sbUp = Utils.castView(view, R.id.sb_up, "field 'sbUp'", SuperButton.class);
        viewUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_next_sbt = Utils.findRequiredViewAsType(source, R.id.lin_next_sbt, "field 'lin_next_sbt'", LinearLayout.class);
        // Same id as on the answer card, but bound into ExerciseActivity's own field.
        view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
        target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvComposeTitle = Utils.findRequiredViewAsType(source, R.id.tv_compose_title, "field 'tvComposeTitle'", HtmlTextView.class);
        target.tvMockAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_mock_answer_time, "field 'tvMockAnswerTime'", TextView.class);
        target.tvQuestionScore = Utils.findRequiredViewAsType(source, R.id.tv_question_score, "field 'tvQuestionScore'", TextView.class);
        target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
        // The title-bar view has no field in the activity; only its click is wired up.
        view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onViewClicked'");
        viewTitleBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseActivity target = this.target;
        // Clearing target before the work below makes any later unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor so the activity holds no views after
        // unbinding.
        target.progressBar = null;
        target.sbAnswer = null;
        target.sbSubjectType = null;
        target.tvSubjectTitle = null;
        target.mRecycler = null;
        target.tvResultOpen = null;
        target.tvResultMyAnswer = null;
        target.ll_result_success_answer = null;
        target.tvResultSuccessAnswer = null;
        target.tvSubjectBody = null;
        target.llCloseResult = null;
        target.llResult = null;
        target.sbUp = null;
        target.lin_next_sbt = null;
        target.sbSubmit = null;
        target.tvNowNum = null;
        target.tvTotalNum = null;
        target.tvComposeTitle = null;
        target.tvMockAnswerTime = null;
        target.tvQuestionScore = null;
        target.tvExerciseTime = null;

        // Each stored click view loses its listener, which ends its reference to the activity.
        viewAnswer.setOnClickListener(null);
        viewAnswer = null;
        viewResultOpen.setOnClickListener(null);
        viewResultOpen = null;
        viewUp.setOnClickListener(null);
        viewUp = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
    }

    /**
     * Click-target views, stored here because unbind needs them even where the activity has no
     * field.
     */
    private View viewAnswer;

    private View viewResultOpen;

    private View viewUp;

    private View viewSubmit;

    private View viewTitleBarRight;
}
