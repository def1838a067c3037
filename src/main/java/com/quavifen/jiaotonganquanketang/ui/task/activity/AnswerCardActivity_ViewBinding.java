/*
 * Connects AnswerCardActivity's layout to its fields and clicks: the constructor looks up three
 * fields by id and gives four clickable views a debouncing listener that forwards to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public class AnswerCardActivity_ViewBinding implements Unbinder {
    private AnswerCardActivity target;

    @UiThread
    public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerCardActivity_ViewBinding(AnswerCardActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails with an exception naming the field.
        target.llExercise = Utils.findRequiredViewAsType(source, R.id.ll_exercise, "field 'llExercise'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        View view;
        // sb_submit is both a field and a click target, so it is looked up once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
        target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
        viewSubmit = view;
        // The debouncing listener ignores a click that follows the previous one too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are click targets only; they are kept here just so unbind can detach
        // them.
        view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onViewClicked'");
        viewTitleBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_continue, "method 'onViewClicked'");
        viewContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_new, "method 'onViewClicked'");
        viewNew = view;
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
        AnswerCardActivity target = this.target;
        // A second call throws, because target is cleared right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llExercise = null;
        target.mRecycler = null;
        target.sbSubmit = null;

        // Detaching listeners drops the views' references back to the activity.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewNew.setOnClickListener(null);
        viewNew = null;
    }

    private View viewSubmit;

    private View viewTitleBarRight;

    private View viewContinue;

    private View viewNew;
}
