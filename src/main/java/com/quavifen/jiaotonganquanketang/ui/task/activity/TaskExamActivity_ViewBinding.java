/*
 * Connects TaskExamActivity to its layout. The constructor looks up twenty views into the
 * activity's fields and attaches a debounced click listener to five views. All five call the same
 * onViewClicked, which has to tell the buttons apart by the clicked view. The private View fields
 * keep those five views so that unbind can detach their listeners after nulling the activity's
 * fields. unbind may run only once.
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

public class TaskExamActivity_ViewBinding implements Unbinder {
  private TaskExamActivity target;

  /**
   * References to the five views that carry listeners; answerView is the only one with no matching
   * activity field.
   */
  private View resultOpenView;
  private View sbUpView;
  private View sbSubmitView;
  private View sbHandPaperView;
  private View answerView;

  @UiThread
  public TaskExamActivity_ViewBinding(TaskExamActivity target) {
    // Passing the decor view lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskExamActivity_ViewBinding(final TaskExamActivity target, View source) {
    this.target = target;

    // Scratch reference for each view that gets both a field and a listener, so the same object
    // can be cast for the field and stored for unbind.
    View view;
    // The lookup goes by the id view_sb_up_left and assigns a plain View with no class check; the
    // field keeps the name view_sb_up_lef.
    target.view_sb_up_lef = Utils.findRequiredView(source, R.id.view_sb_up_left, "field 'view_sb_up_lef'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvQuestionScore = Utils.findRequiredViewAsType(source, R.id.tv_question_score, "field 'tvQuestionScore'", TextView.class);
    target.sbSubjectType = Utils.findRequiredViewAsType(source, R.id.sb_subject_type, "field 'sbSubjectType'", SuperButton.class);
    target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_SubjectTitle, "field 'tvSubjectTitle'", HtmlTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // For views that are both fields and click targets, the view is first found untyped. castView
    // then checks that it is a TextView before assigning it, so a wrong type fails here with the
    // field named in the message.
    view = Utils.findRequiredView(source, R.id.tv_result_open, "field 'tvResultOpen' and method 'onViewClicked'");
    target.tvResultOpen = Utils.castView(view, R.id.tv_result_open, "field 'tvResultOpen'", TextView.class);
    resultOpenView = view;
    // The debouncing listener ignores further clicks on any debounced view until the re-enable
    // step it posts after each click has run on the main thread. This keeps a quick double tap
    // from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvResultMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_my_answer, "field 'tvResultMyAnswer'", TextView.class);
    target.tvResultSuccessAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_success_answer, "field 'tvResultSuccessAnswer'", TextView.class);
    target.tvSubjectBody = Utils.findRequiredViewAsType(source, R.id.tv_SubjectBody, "field 'tvSubjectBody'", HtmlTextView.class);
    target.llCloseResult = Utils.findRequiredViewAsType(source, R.id.ll_close_result, "field 'llCloseResult'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_up, "field 'sbUp' and method 'onViewClicked'");
    target.sbUp = Utils.castView(view, R.id.sb_up, "field 'sbUp'", SuperButton.class);
    sbUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    sbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvComposeTitle = Utils.findRequiredViewAsType(source, R.id.tv_compose_title, "field 'tvComposeTitle'", HtmlTextView.class);
    target.tvMockAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_mock_answer_time, "field 'tvMockAnswerTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_hand_paper, "field 'sbHandPaper' and method 'onViewClicked'");
    target.sbHandPaper = Utils.castView(view, R.id.sb_hand_paper, "field 'sbHandPaper'", SuperButton.class);
    sbHandPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_result_success_answer = Utils.findRequiredViewAsType(source, R.id.ll_result_success_answer, "field 'll_result_success_answer'", LinearLayout.class);
    // sb_answer is bound for its click only; with no field to fill, this lookup checks that the
    // view is present but not its type.
    view = Utils.findRequiredView(source, R.id.sb_answer, "method 'onViewClicked'");
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally so the activity's fields can be nulled after this.target is cleared; a
    // repeated unbind sees null and throws.
    TaskExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_sb_up_lef = null;
    target.progressBar = null;
    target.tvQuestionScore = null;
    target.sbSubjectType = null;
    target.tvSubjectTitle = null;
    target.mRecycler = null;
    target.tvResultOpen = null;
    target.tvResultMyAnswer = null;
    target.tvResultSuccessAnswer = null;
    target.tvSubjectBody = null;
    target.llCloseResult = null;
    target.llResult = null;
    target.sbUp = null;
    target.sbSubmit = null;
    target.tvNowNum = null;
    target.tvTotalNum = null;
    target.tvComposeTitle = null;
    target.tvMockAnswerTime = null;
    target.sbHandPaper = null;
    target.ll_result_success_answer = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // callbacks that capture the activity once unbound.
    resultOpenView.setOnClickListener(null);
    resultOpenView = null;
    sbUpView.setOnClickListener(null);
    sbUpView = null;
    sbSubmitView.setOnClickListener(null);
    sbSubmitView = null;
    sbHandPaperView.setOnClickListener(null);
    sbHandPaperView = null;
    answerView.setOnClickListener(null);
    answerView = null;
  }
}
