/*
 * Binds MockAnswerActivity's view fields and click handlers to views found by id in its layout,
 * and undoes that on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument constructor looks up each required view, casts it to the field's type,
 * and keeps the clickable ones so unbind can detach their listeners. All five click targets route
 * to the activity's onViewClicked through debouncing listeners, which drop rapid repeat taps.
 * unbind may run only once: it clears the target first, then every bound field and listener.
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

public class MockAnswerActivity_ViewBinding implements Unbinder {
  private MockAnswerActivity target;

  private View resultOpenView;

  private View upView;

  private View submitView;

  private View titleBarRightView;

  private View answerView;

  @UiThread
  public MockAnswerActivity_ViewBinding(MockAnswerActivity target) {
    // Uses the whole window content as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockAnswerActivity_ViewBinding(final MockAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvResultMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_my_answer, "field 'tvResultMyAnswer'", TextView.class);
    target.tvMockAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_mock_answer_time, "field 'tvMockAnswerTime'", TextView.class);
    target.tvQuestionScore = Utils.findRequiredViewAsType(source, R.id.tv_question_score, "field 'tvQuestionScore'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    // Views that are both a field and a click target are found first and then cast, so the same
    // view object gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_result_open, "field 'tvResultOpen' and method 'onViewClicked'");
    target.tvResultOpen = Utils.castView(view, R.id.tv_result_open, "field 'tvResultOpen'", TextView.class);
    resultOpenView = view;
    // Each listener forwards the clicked view to onViewClicked, which tells the targets apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCloseResult = Utils.findRequiredViewAsType(source, R.id.ll_close_result, "field 'llCloseResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_up, "field 'sbUp' and method 'onViewClicked'");
    target.sbUp = Utils.castView(view, R.id.sb_up, "field 'sbUp'", SuperButton.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.sbSubjectType = Utils.findRequiredViewAsType(source, R.id.sb_subject_type, "field 'sbSubjectType'", SuperButton.class);
    target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_SubjectTitle, "field 'tvSubjectTitle'", HtmlTextView.class);
    target.tvResultSuccessAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_success_answer, "field 'tvResultSuccessAnswer'", TextView.class);
    target.tvSubjectBody = Utils.findRequiredViewAsType(source, R.id.tv_SubjectBody, "field 'tvSubjectBody'", HtmlTextView.class);
    // These three are click targets only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onViewClicked'");
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_answer, "method 'onViewClicked'");
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit, "method 'onViewClicked'");
    submitView = view;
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
    MockAnswerActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds references to the views.
    target.mRecycler = null;
    target.tvResultMyAnswer = null;
    target.tvMockAnswerTime = null;
    target.tvQuestionScore = null;
    target.llResult = null;
    target.tvResultOpen = null;
    target.llCloseResult = null;
    target.sbUp = null;
    target.progressBar = null;
    target.tvNowNum = null;
    target.tvTotalNum = null;
    target.sbSubjectType = null;
    target.tvSubjectTitle = null;
    target.tvResultSuccessAnswer = null;
    target.tvSubjectBody = null;

    // Detaches each click listener, which refers back to the activity, before dropping the stored
    // view.
    resultOpenView.setOnClickListener(null);
    resultOpenView = null;
    upView.setOnClickListener(null);
    upView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    answerView.setOnClickListener(null);
    answerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
