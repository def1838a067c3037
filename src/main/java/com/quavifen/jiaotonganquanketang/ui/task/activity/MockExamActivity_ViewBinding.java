/*
 * Connects MockExamActivity to its layout. The constructor looks up every view the activity
 * annotates, assigns it to the matching field, and routes clicks on the start-exam button to the
 * activity's onClick. unbind reverses this: it nulls each field and removes the button listener.
 * It may run only once per binding, because it clears target and throws if called again. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MockExamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the mark that the bindings are
   * already cleared.
   */
  private MockExamActivity target;

  /**
   * Kept so that unbind can detach the listener it installed.
   */
  private View startExamButton;

  @UiThread
  public MockExamActivity_ViewBinding(MockExamActivity activity) {
    // Uses the decor view as the search root, so every id below must already be in the inflated
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamActivity mockExamActivity = target;
    if (mockExamActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Target is cleared before the fields, so any later call hits the check above instead of
    // clearing twice.
    target = null;
    mockExamActivity.htvSingleChoiceTotalScore = null;
    mockExamActivity.etSingleChoiceNum = null;
    mockExamActivity.etSingleChoiceScore = null;
    mockExamActivity.tvSingleChoiceNum = null;
    mockExamActivity.htvMultipleChoiceTotalScore = null;
    mockExamActivity.etMultipleChoiceNum = null;
    mockExamActivity.etMultipleChoiceScore = null;
    mockExamActivity.tvMultipleChoiceNum = null;
    mockExamActivity.htvJudgeTotalScore = null;
    mockExamActivity.etJudgeNum = null;
    mockExamActivity.etJudgeScore = null;
    mockExamActivity.tvJudgeNum = null;
    mockExamActivity.htvCompletionTotalScore = null;
    mockExamActivity.etCompletionNum = null;
    mockExamActivity.etCompletionScore = null;
    mockExamActivity.tvCompletionNum = null;
    mockExamActivity.htvAnswerTotalScore = null;
    mockExamActivity.etAnswerNum = null;
    mockExamActivity.etAnswerScore = null;
    mockExamActivity.tvAnswerNum = null;
    mockExamActivity.htvComposeTotalScore = null;
    mockExamActivity.etComposeNum = null;
    mockExamActivity.etComposeScore = null;
    mockExamActivity.tvComposeNum = null;
    mockExamActivity.etExamTime = null;
    mockExamActivity.etPassScore = null;
    mockExamActivity.radioGroup = null;
    mockExamActivity.cbDisorderModel = null;
    mockExamActivity.htvTotalContent = null;
    // Removing the listener drops the anonymous listener's hold on the activity, so the button no
    // longer refers to it after unbind.
    this.startExamButton.setOnClickListener(null);
    this.startExamButton = null;
  }

  @UiThread
  public MockExamActivity_ViewBinding(final MockExamActivity target, View view) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.htvSingleChoiceTotalScore = Utils.findRequiredViewAsType(view, R.id.htv_single_choice_total_score, "field 'htvSingleChoiceTotalScore'", HtmlTextView.class);
    target.etSingleChoiceNum = Utils.findRequiredViewAsType(view, R.id.et_single_choice_num, "field 'etSingleChoiceNum'", EditText.class);
    target.etSingleChoiceScore = Utils.findRequiredViewAsType(view, R.id.et_single_choice_score, "field 'etSingleChoiceScore'", EditText.class);
    target.tvSingleChoiceNum = Utils.findRequiredViewAsType(view, R.id.tv_single_choice_question_num_str, "field 'tvSingleChoiceNum'", TextView.class);
    target.htvMultipleChoiceTotalScore = Utils.findRequiredViewAsType(view, R.id.htv_multiple_choice_total_score, "field 'htvMultipleChoiceTotalScore'", HtmlTextView.class);
    target.etMultipleChoiceNum = Utils.findRequiredViewAsType(view, R.id.et_multiple_choice_question_num, "field 'etMultipleChoiceNum'", EditText.class);
    target.etMultipleChoiceScore = Utils.findRequiredViewAsType(view, R.id.et_multiple_choice_question_score, "field 'etMultipleChoiceScore'", EditText.class);
    target.tvMultipleChoiceNum = Utils.findRequiredViewAsType(view, R.id.tv_multiple_num, "field 'tvMultipleChoiceNum'", TextView.class);
    target.htvJudgeTotalScore = Utils.findRequiredViewAsType(view, R.id.htv_judge_total_score, "field 'htvJudgeTotalScore'", HtmlTextView.class);
    target.etJudgeNum = Utils.findRequiredViewAsType(view, R.id.et_judge_question_num, "field 'etJudgeNum'", EditText.class);
    target.etJudgeScore = Utils.findRequiredViewAsType(view, R.id.et_judge_question_score, "field 'etJudgeScore'", EditText.class);
    target.tvJudgeNum = Utils.findRequiredViewAsType(view, R.id.tv_judge_question_num, "field 'tvJudgeNum'", TextView.class);
    target.htvCompletionTotalScore = Utils.findRequiredViewAsType(view, R.id.htv_completion_total_score, "field 'htvCompletionTotalScore'", HtmlTextView.class);
    target.etCompletionNum = Utils.findRequiredViewAsType(view, R.id.et_completion_num, "field 'etCompletionNum'", EditText.class);
    target.etCompletionScore = Utils.findRequiredViewAsType(view, R.id.et_completion_score, "field 'etCompletionScore'", EditText.class);
    target.tvCompletionNum = Utils.findRequiredViewAsType(view, R.id.tv_completion_num, "field 'tvCompletionNum'", TextView.class);
    target.htvAnswerTotalScore = Utils.findRequiredViewAsType(view, R.id.htv_answer_total_score, "field 'htvAnswerTotalScore'", HtmlTextView.class);
    target.etAnswerNum = Utils.findRequiredViewAsType(view, R.id.et_answer_question_num, "field 'etAnswerNum'", EditText.class);
    target.etAnswerScore = Utils.findRequiredViewAsType(view, R.id.et_answer_question_score, "field 'etAnswerScore'", EditText.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(view, R.id.tv_answer_question_num, "field 'tvAnswerNum'", TextView.class);
    target.htvComposeTotalScore = Utils.findRequiredViewAsType(view, R.id.htv_compose_total_score, "field 'htvComposeTotalScore'", HtmlTextView.class);
    target.etComposeNum = Utils.findRequiredViewAsType(view, R.id.et_compose_question_num, "field 'etComposeNum'", EditText.class);
    target.etComposeScore = Utils.findRequiredViewAsType(view, R.id.et_compose_question_score, "field 'etComposeScore'", EditText.class);
    target.tvComposeNum = Utils.findRequiredViewAsType(view, R.id.tv_compose_question_num, "field 'tvComposeNum'", TextView.class);
    target.etExamTime = Utils.findRequiredViewAsType(view, R.id.et_exam_time, "field 'etExamTime'", EditText.class);
    target.etPassScore = Utils.findRequiredViewAsType(view, R.id.et_pass_score, "field 'etPassScore'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(view, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
    target.cbDisorderModel = Utils.findRequiredViewAsType(view, R.id.cb_disorder_model_choice, "field 'cbDisorderModel'", CheckBox.class);
    target.htvTotalContent = Utils.findRequiredViewAsType(view, R.id.htv_total_content, "field 'htvTotalContent'", HtmlTextView.class);
    // The root view parameter is reused to hold the button once every field is bound.
    view = Utils.findRequiredView(view, R.id.btn_start_exam, "method 'onClick'");
    this.startExamButton = view;
    // DebouncingOnClickListener passes a click to doClick only when it is not a rapid repeat, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            // Forwards the clicked view to the activity, which ignores the view and submits the
            // exam settings.
            target.onClick(clickedView);
          }
        });
  }
}
