/*
 * Binds the answer card activity's views. The constructor finds the list and the submit button in
 * the given root, which defaults to the window's decor view, and routes debounced clicks on the
 * button to onViewClicked. unbind clears the references and the listener. It may run once; a
 * second call throws IllegalStateException.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public class TaskExamAnswerCardActivity_ViewBinding implements Unbinder {
  private TaskExamAnswerCardActivity target;

  /**
   * Kept so unbind can take the click listener off the button.
   */
  private View submitView;

  @UiThread
  public TaskExamAnswerCardActivity_ViewBinding(TaskExamAnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskExamAnswerCardActivity_ViewBinding(final TaskExamAnswerCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so submit is not fired twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamAnswerCardActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.sbSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
