/*
 * Connects MockResultActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id and assigns it to the matching field. It then
 * attaches debouncing listeners to the take-again, title-bar back and take-paper views, and each
 * listener forwards to onViewClicked. unbind reverses this by clearing the fields and listeners;
 * it may run once, and a second call throws IllegalStateException.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public class MockResultActivity_ViewBinding implements Unbinder {
  private MockResultActivity target;

  /**
   * The clicked views are held so that unbind can remove their listeners.
   */
  private View sbTakeAgainView;

  private View titleBarLeftView;

  private View sbTakePaperView;

  @UiThread
  public MockResultActivity_ViewBinding(MockResultActivity target) {
    // With no explicit root, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockResultActivity_ViewBinding(final MockResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, with the quoted text naming the field in
    // the error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvMockResult = Utils.findRequiredViewAsType(source, R.id.tv_mock_result, "field 'tvMockResult'", TextView.class);
    target.tvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tvAnswerCount'", TextView.class);
    target.tvTotalQuestion = Utils.findRequiredViewAsType(source, R.id.tv_total_question, "field 'tvTotalQuestion'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTaskMockRanking = Utils.findRequiredViewAsType(source, R.id.tv_task_mock_ranking, "field 'tvTaskMockRanking'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llNotViewAble = Utils.findRequiredViewAsType(source, R.id.ll_not_view_able, "field 'llNotViewAble'", LinearLayout.class);
    target.llRankView = Utils.findRequiredViewAsType(source, R.id.ll_rank_view, "field 'llRankView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_take_again, "field 'sbTakeAgain' and method 'onViewClicked'");
    target.sbTakeAgain = Utils.castView(view, R.id.sb_take_again, "field 'sbTakeAgain'", SuperButton.class);
    sbTakeAgainView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and take-paper views have no field; they only get a listener.
    view = Utils.findRequiredView(source, R.id.rl_title_bar_left, "method 'onViewClicked'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_take_paper, "method 'onViewClicked'");
    sbTakePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MockResultActivity target = this.target;
    // A null target marks bindings that are already cleared, which makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.tvMockResult = null;
    target.tvAnswerCount = null;
    target.tvTotalQuestion = null;
    target.tvTotalTime = null;
    target.tvTaskMockRanking = null;
    target.llView = null;
    target.llNotViewAble = null;
    target.llRankView = null;
    target.sbTakeAgain = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    sbTakeAgainView.setOnClickListener(null);
    sbTakeAgainView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    sbTakePaperView.setOnClickListener(null);
    sbTakePaperView = null;
  }
}
