/*
 * Binds the activity_exercise layout, rooted at a LinearLayout, to twenty-one typed view
 * references. These are four LinearLayout containers, a RecyclerView, a ProgressBar, four
 * SuperButtons, three HtmlTextViews and eight plain TextViews. Both inflate overloads produce the
 * root view and pass it to bind. bind looks up each id in a fixed order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The resulting object only holds references; it sets no text, visibility or
 * listeners on any of them.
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

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id lin_next_sbt.
   */
  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout closeResultLayout;

  /**
   * Each ll_result* container is checked on its own, so removing any one of them from the layout
   * makes bind throw even if its siblings remain.
   */
  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout resultSuccessAnswerLayout;

  /**
   * Bound from id mRecycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from id progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SuperButton answerButton;

  @NonNull
  public final SuperButton subjectTypeButton;

  @NonNull
  public final SuperButton submitButton;

  @NonNull
  public final SuperButton upButton;

  /**
   * An HtmlTextView, as are subjectBodyText and subjectTitleText; the other text fields are plain
   * TextViews.
   */
  @NonNull
  public final HtmlTextView composeTitle;

  @NonNull
  public final TextView exerciseTimeText;

  @NonNull
  public final TextView mockAnswerTimeText;

  @NonNull
  public final TextView nowNumText;

  @NonNull
  public final TextView questionScoreText;

  @NonNull
  public final TextView resultMyAnswerText;

  @NonNull
  public final TextView resultOpenText;

  @NonNull
  public final TextView resultSuccessAnswerText;

  /**
   * R.id names are case-sensitive Java fields, so renaming the mixed-case tv_SubjectBody in the
   * layout means changing both of its references in bind.
   */
  @NonNull
  public final HtmlTextView subjectBodyText;

  @NonNull
  public final HtmlTextView subjectTitleText;

  @NonNull
  public final TextView totalNumText;

  /**
   * The twenty-two parameters, many sharing a type, are matched by position. Swapping two TextView
   * arguments still compiles but wires the wrong views, so keep this list, the assignments and the
   * call in bind in the same order.
   */
  private ActivityExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout closeResultLayout,
      @NonNull LinearLayout resultLayout, @NonNull LinearLayout resultSuccessAnswerLayout,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull SuperButton answerButton, @NonNull SuperButton subjectTypeButton,
      @NonNull SuperButton submitButton, @NonNull SuperButton upButton,
      @NonNull HtmlTextView composeTitle, @NonNull TextView exerciseTimeText,
      @NonNull TextView mockAnswerTimeText, @NonNull TextView nowNumText,
      @NonNull TextView questionScoreText, @NonNull TextView resultMyAnswerText,
      @NonNull TextView resultOpenText, @NonNull TextView resultSuccessAnswerText,
      @NonNull HtmlTextView subjectBodyText, @NonNull HtmlTextView subjectTitleText,
      @NonNull TextView totalNumText) {
    this.rootView = rootView;
    this.nextLayout = nextLayout;
    this.closeResultLayout = closeResultLayout;
    this.resultLayout = resultLayout;
    this.resultSuccessAnswerLayout = resultSuccessAnswerLayout;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.answerButton = answerButton;
    this.subjectTypeButton = subjectTypeButton;
    this.submitButton = submitButton;
    this.upButton = upButton;
    this.composeTitle = composeTitle;
    this.exerciseTimeText = exerciseTimeText;
    this.mockAnswerTimeText = mockAnswerTimeText;
    this.nowNumText = nowNumText;
    this.questionScoreText = questionScoreText;
    this.resultMyAnswerText = resultMyAnswerText;
    this.resultOpenText = resultOpenText;
    this.resultSuccessAnswerText = resultSuccessAnswerText;
    this.subjectBodyText = subjectBodyText;
    this.subjectTitleText = subjectTitleText;
    this.totalNumText = totalNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss, so if both lin_next_sbt and
      // tv_total_num are absent, only lin_next_sbt is reported.
      LinearLayout nextLayout = rootView.findViewById(R.id.lin_next_sbt);
      if (nextLayout == null) {
        id = R.id.lin_next_sbt;
        break missingId;
      }

      LinearLayout closeResultLayout = rootView.findViewById(R.id.ll_close_result);
      if (closeResultLayout == null) {
        id = R.id.ll_close_result;
        break missingId;
      }

      LinearLayout resultLayout = rootView.findViewById(R.id.ll_result);
      if (resultLayout == null) {
        id = R.id.ll_result;
        break missingId;
      }

      LinearLayout resultSuccessAnswerLayout = rootView.findViewById(R.id.ll_result_success_answer);
      if (resultSuccessAnswerLayout == null) {
        id = R.id.ll_result_success_answer;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.mRecycler);
      if (recyclerView == null) {
        id = R.id.mRecycler;
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progress);
      if (progressBar == null) {
        id = R.id.progress;
        break missingId;
      }

      // The four SuperButton lookups use ids sb_answer, sb_subject_type, sb_submit and sb_up; the
      // field names drop the sb_ prefix and add Button.
      SuperButton answerButton = rootView.findViewById(R.id.sb_answer);
      if (answerButton == null) {
        id = R.id.sb_answer;
        break missingId;
      }

      SuperButton subjectTypeButton = rootView.findViewById(R.id.sb_subject_type);
      if (subjectTypeButton == null) {
        id = R.id.sb_subject_type;
        break missingId;
      }

      SuperButton submitButton = rootView.findViewById(R.id.sb_submit);
      if (submitButton == null) {
        id = R.id.sb_submit;
        break missingId;
      }

      SuperButton upButton = rootView.findViewById(R.id.sb_up);
      if (upButton == null) {
        id = R.id.sb_up;
        break missingId;
      }

      HtmlTextView composeTitle = rootView.findViewById(R.id.tv_compose_title);
      if (composeTitle == null) {
        id = R.id.tv_compose_title;
        break missingId;
      }

      TextView exerciseTimeText = rootView.findViewById(R.id.tv_exercise_time);
      if (exerciseTimeText == null) {
        id = R.id.tv_exercise_time;
        break missingId;
      }

      TextView mockAnswerTimeText = rootView.findViewById(R.id.tv_mock_answer_time);
      if (mockAnswerTimeText == null) {
        id = R.id.tv_mock_answer_time;
        break missingId;
      }

      TextView nowNumText = rootView.findViewById(R.id.tv_now_num);
      if (nowNumText == null) {
        id = R.id.tv_now_num;
        break missingId;
      }

      TextView questionScoreText = rootView.findViewById(R.id.tv_question_score);
      if (questionScoreText == null) {
        id = R.id.tv_question_score;
        break missingId;
      }

      TextView resultMyAnswerText = rootView.findViewById(R.id.tv_result_my_answer);
      if (resultMyAnswerText == null) {
        id = R.id.tv_result_my_answer;
        break missingId;
      }

      TextView resultOpenText = rootView.findViewById(R.id.tv_result_open);
      if (resultOpenText == null) {
        id = R.id.tv_result_open;
        break missingId;
      }

      TextView resultSuccessAnswerText = rootView.findViewById(R.id.tv_result_success_answer);
      if (resultSuccessAnswerText == null) {
        id = R.id.tv_result_success_answer;
        break missingId;
      }

      HtmlTextView subjectBodyText = rootView.findViewById(R.id.tv_SubjectBody);
      if (subjectBodyText == null) {
        id = R.id.tv_SubjectBody;
        break missingId;
      }

      HtmlTextView subjectTitleText = rootView.findViewById(R.id.tv_SubjectTitle);
      if (subjectTitleText == null) {
        id = R.id.tv_SubjectTitle;
        break missingId;
      }

      TextView totalNumText = rootView.findViewById(R.id.tv_total_num);
      if (totalNumText == null) {
        id = R.id.tv_total_num;
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, and the argument order follows
      // the constructor's parameter list.
      return new ActivityExerciseBinding((LinearLayout) rootView, nextLayout, closeResultLayout,
          resultLayout, resultSuccessAnswerLayout, recyclerView, progressBar, answerButton,
          subjectTypeButton, submitButton, upButton, composeTitle, exerciseTimeText,
          mockAnswerTimeText, nowNumText, questionScoreText, resultMyAnswerText, resultOpenText,
          resultSuccessAnswerText, subjectBodyText, subjectTitleText, totalNumText);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
