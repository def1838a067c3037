/*
 * Binds the activity_task_mock layout, collecting twenty-one child views behind one object whose
 * root is a LinearLayout: three LinearLayouts, a RecyclerView, a ProgressBar, five SuperButtons,
 * three HtmlTextViews, seven TextViews and a plain View. Both inflate overloads end in bind, which
 * looks the children up by id in alphabetical field order and calls the private constructor only
 * when all are present. Since every field is final and checked non-null first, code holding a
 * binding can use any field without null checks.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityTaskMockBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. It is typed LinearLayout because bind casts the view
   * it receives, so a layout with another root type fails in bind rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCloseResult;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResultSuccessAnswer;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SuperButton sbAnswer;

  @NonNull
  public final SuperButton sbHandPaper;

  @NonNull
  public final SuperButton sbSubjectType;

  @NonNull
  public final SuperButton sbSubmit;

  @NonNull
  public final SuperButton sbUp;

  /**
   * One of three HtmlTextView fields. findViewById takes its return type from the variable it is
   * assigned to, so a view under tv_compose_title of an unrelated class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final HtmlTextView tvComposeTitle;

  @NonNull
  public final TextView tvMockAnswerTime;

  @NonNull
  public final TextView tvNowNum;

  @NonNull
  public final TextView tvQuestionScore;

  @NonNull
  public final TextView tvResultMyAnswer;

  @NonNull
  public final TextView tvResultOpen;

  @NonNull
  public final TextView tvResultSuccessAnswer;

  @NonNull
  public final HtmlTextView tvSubjectBody;

  @NonNull
  public final HtmlTextView tvSubjectTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Typed as plain View, so bind accepts any view class under view_sb_up_left and callers get only
   * View methods.
   */
  @NonNull
  public final View viewSbUpLeft;

  /**
   * Private, so bind is the one way to create the object. Parameters, fields and lookups in bind
   * all follow the same alphabetical order; with seven TextView parameters in a row, swapping two
   * arguments still compiles and silently binds the wrong views.
   */
  private ActivityTaskMockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCloseResult, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llResultSuccessAnswer, @NonNull RecyclerView mRecycler,
      @NonNull ProgressBar progress, @NonNull SuperButton sbAnswer, @NonNull SuperButton sbHandPaper,
      @NonNull SuperButton sbSubjectType, @NonNull SuperButton sbSubmit, @NonNull SuperButton sbUp,
      @NonNull HtmlTextView tvComposeTitle, @NonNull TextView tvMockAnswerTime,
      @NonNull TextView tvNowNum, @NonNull TextView tvQuestionScore,
      @NonNull TextView tvResultMyAnswer, @NonNull TextView tvResultOpen,
      @NonNull TextView tvResultSuccessAnswer, @NonNull HtmlTextView tvSubjectBody,
      @NonNull HtmlTextView tvSubjectTitle, @NonNull TextView tvTotalNum,
      @NonNull View viewSbUpLeft) {
    this.rootView = rootView;
    this.llCloseResult = llCloseResult;
    this.llResult = llResult;
    this.llResultSuccessAnswer = llResultSuccessAnswer;
    this.mRecycler = mRecycler;
    this.progress = progress;
    this.sbAnswer = sbAnswer;
    this.sbHandPaper = sbHandPaper;
    this.sbSubjectType = sbSubjectType;
    this.sbSubmit = sbSubmit;
    this.sbUp = sbUp;
    this.tvComposeTitle = tvComposeTitle;
    this.tvMockAnswerTime = tvMockAnswerTime;
    this.tvNowNum = tvNowNum;
    this.tvQuestionScore = tvQuestionScore;
    this.tvResultMyAnswer = tvResultMyAnswer;
    this.tvResultOpen = tvResultOpen;
    this.tvResultSuccessAnswer = tvResultSuccessAnswer;
    this.tvSubjectBody = tvSubjectBody;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTotalNum = tvTotalNum;
    this.viewSbUpLeft = viewSbUpLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built without attaching so the binding can be formed before the root joins a
    // parent. With a non-null parent, the inflater still uses it to create fitting layout params.
    View root = inflater.inflate(R.layout.activity_task_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMockBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run in sequence and stop at the first null. If tv_now_num, the thirteenth, is
    // missing, the twelve before it were found and the eight after it were never tried, so adding
    // that view may let the next run report a later missing id.
    missingId: {
      id = R.id.ll_close_result;
      LinearLayout llCloseResult = rootView.findViewById(id);
      if (llCloseResult == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_result_success_answer;
      LinearLayout llResultSuccessAnswer = rootView.findViewById(id);
      if (llResultSuccessAnswer == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      // The progress id also appears in ActivityTaskStudyDetailBinding. Ids are shared app-wide in
      // R, and each binding searches only the tree it was given.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sb_answer;
      SuperButton sbAnswer = rootView.findViewById(id);
      if (sbAnswer == null) {
        break missingId;
      }

      id = R.id.sb_hand_paper;
      SuperButton sbHandPaper = rootView.findViewById(id);
      if (sbHandPaper == null) {
        break missingId;
      }

      id = R.id.sb_subject_type;
      SuperButton sbSubjectType = rootView.findViewById(id);
      if (sbSubjectType == null) {
        break missingId;
      }

      id = R.id.sb_submit;
      SuperButton sbSubmit = rootView.findViewById(id);
      if (sbSubmit == null) {
        break missingId;
      }

      id = R.id.sb_up;
      SuperButton sbUp = rootView.findViewById(id);
      if (sbUp == null) {
        break missingId;
      }

      id = R.id.tv_compose_title;
      HtmlTextView tvComposeTitle = rootView.findViewById(id);
      if (tvComposeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mock_answer_time;
      TextView tvMockAnswerTime = rootView.findViewById(id);
      if (tvMockAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_now_num;
      TextView tvNowNum = rootView.findViewById(id);
      if (tvNowNum == null) {
        break missingId;
      }

      id = R.id.tv_question_score;
      TextView tvQuestionScore = rootView.findViewById(id);
      if (tvQuestionScore == null) {
        break missingId;
      }

      id = R.id.tv_result_my_answer;
      TextView tvResultMyAnswer = rootView.findViewById(id);
      if (tvResultMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_result_open;
      TextView tvResultOpen = rootView.findViewById(id);
      if (tvResultOpen == null) {
        break missingId;
      }

      id = R.id.tv_result_success_answer;
      TextView tvResultSuccessAnswer = rootView.findViewById(id);
      if (tvResultSuccessAnswer == null) {
        break missingId;
      }

      // These two entries use mixed case, tv_SubjectBody and tv_SubjectTitle, unlike the others.
      // The R name must match the layout exactly, while the fields stay tvSubjectBody and
      // tvSubjectTitle.
      id = R.id.tv_SubjectBody;
      HtmlTextView tvSubjectBody = rootView.findViewById(id);
      if (tvSubjectBody == null) {
        break missingId;
      }

      id = R.id.tv_SubjectTitle;
      HtmlTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_sb_up_left;
      View viewSbUpLeft = rootView.findViewById(id);
      if (viewSbUpLeft == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; this return is the one way
      // out of bind that does not throw.
      return new ActivityTaskMockBinding((LinearLayout) rootView, llCloseResult, llResult,
          llResultSuccessAnswer, mRecycler, progress, sbAnswer, sbHandPaper, sbSubjectType,
          sbSubmit, sbUp, tvComposeTitle, tvMockAnswerTime, tvNowNum, tvQuestionScore,
          tvResultMyAnswer, tvResultOpen, tvResultSuccessAnswer, tvSubjectBody, tvSubjectTitle,
          tvTotalNum, viewSbUpLeft);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tv_total_num, so
    // the message shows a readable id rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
