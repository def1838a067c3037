/*
 * Binds the activity_mock_answer layout, a LinearLayout root whose eighteen children mix plain
 * Android widgets with SuperButton and HtmlTextView from outside libraries. bind looks the
 * children up in a fixed sequence and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id. The inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind, so all three entry points apply the same
 * checks.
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

public final class ActivityMockAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two LinearLayout children are bound beside the root, which is also a LinearLayout but is kept
   * private and reached only through getRoot.
   */
  @NonNull
  public final LinearLayout llCloseResult;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final ProgressBar progress;

  /**
   * The four SuperButton fields keep the library type, so its own setters are reachable without
   * casting.
   */
  @NonNull
  public final SuperButton sbAnswer;

  @NonNull
  public final SuperButton sbSubjectType;

  @NonNull
  public final SuperButton sbSubmit;

  @NonNull
  public final SuperButton sbUp;

  /**
   * Declared as HtmlTextView, which fixes the class the layout must use for tv_compose_title,
   * tv_SubjectBody and tv_SubjectTitle.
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
   * Nineteen parameters in the same order as the fields; bind passes them by position, so
   * reordering one side without the other would silently swap views of the same type.
   */
  private ActivityMockAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCloseResult, @NonNull LinearLayout llResult,
      @NonNull RecyclerView mRecycler, @NonNull ProgressBar progress,
      @NonNull SuperButton sbAnswer, @NonNull SuperButton sbSubjectType,
      @NonNull SuperButton sbSubmit, @NonNull SuperButton sbUp,
      @NonNull HtmlTextView tvComposeTitle, @NonNull TextView tvMockAnswerTime,
      @NonNull TextView tvNowNum, @NonNull TextView tvQuestionScore,
      @NonNull TextView tvResultMyAnswer, @NonNull TextView tvResultOpen,
      @NonNull TextView tvResultSuccessAnswer, @NonNull HtmlTextView tvSubjectBody,
      @NonNull HtmlTextView tvSubjectTitle, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llCloseResult = llCloseResult;
    this.llResult = llResult;
    this.mRecycler = mRecycler;
    this.progress = progress;
    this.sbAnswer = sbAnswer;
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
  }

  /**
   * Returns the LinearLayout root held since construction; the binding keeps no other state.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent.
   */
  @NonNull
  public static ActivityMockAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflation, so the returned binding's root is the
   * inflated LinearLayout even when a parent receives it.
   */
  @NonNull
  public static ActivityMockAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mock_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root containing the eighteen ids; the root's own id is not checked, only its class
   * at the final cast.
   */
  @NonNull
  public static ActivityMockAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // Failing lookups leave through this label and the later lookups are skipped, so one exception
    // reports just one missing id.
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

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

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

      id = R.id.tv_SubjectBody;
      // findViewById is generic, so this assignment casts to HtmlTextView; if the view with this
      // id has another class, ClassCastException is thrown here instead of the missing-view error.
      HtmlTextView tvSubjectBody = rootView.findViewById(id);
      if (tvSubjectBody == null) {
        break missingId;
      }

      id = R.id.tv_SubjectTitle;
      HtmlTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Last of eighteen lookups; reaching the return below means every field will be non-null.
      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Arguments follow field order, and the cast to LinearLayout happens only now, after all
      // lookups pass.
      return new ActivityMockAnswerBinding((LinearLayout) rootView, llCloseResult, llResult,
          mRecycler, progress, sbAnswer, sbSubjectType, sbSubmit, sbUp, tvComposeTitle,
          tvMockAnswerTime, tvNowNum, tvQuestionScore, tvResultMyAnswer, tvResultOpen,
          tvResultSuccessAnswer, tvSubjectBody, tvSubjectTitle, tvTotalNum);
    }
    // Example: if sb_submit is missing, the six lookups before it succeed, id holds
    // R.id.sb_submit, and the message ends with id/sb_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
