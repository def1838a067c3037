/*
 * Gives typed access to the widgets in the activity_mock_exam layout under a LinearLayout root: a
 * start button, a checkbox, fourteen LastInputEditText fields, seven HtmlTextView labels, two
 * RadioButtons, a RadioGroup, twenty-two TextViews and one plain View. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing root to bind. Both paths end
 * in bind, which looks up each ID in a fixed order and builds the holder only when all 49 are
 * present. Every field is final and is set once in the private constructor, so a binding never
 * changes after bind returns.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.LastInputEditText;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * None of the 49 views is optional. A layout variant missing any one of these IDs cannot be bound,
 * and bind throws instead of returning a partly filled object.
 */
public final class ActivityMockExamBinding implements ViewBinding {
    /**
     * Holds the inflated or passed-in root. bind casts it to LinearLayout, so a layout whose root
     * is another type fails with ClassCastException after all 49 lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This button is looked up first in bind. If the layout lacks btn_start_exam, the error names
     * it even when other IDs are also absent.
     */
    @NonNull
    public final Button btnStartExam;

    /**
     * Typed as CheckBox because findViewById's generic result is assigned straight to that type. A
     * view under cb_disorder_model_choice of an incompatible class would fail with
     * ClassCastException at that assignment.
     */
    @NonNull
    public final CheckBox cbDisorderModelChoice;

    /**
     * The fourteen LastInputEditText fields, from here to etSingleChoiceScore, are each bound from
     * the matching et_ ID. This holder only stores the references and sets no listeners or values
     * on them.
     */
    @NonNull
    public final LastInputEditText etAnswerQuestionNum;

    @NonNull
    public final LastInputEditText etAnswerQuestionScore;

    @NonNull
    public final LastInputEditText etCompletionNum;

    @NonNull
    public final LastInputEditText etCompletionScore;

    @NonNull
    public final LastInputEditText etComposeQuestionNum;

    @NonNull
    public final LastInputEditText etComposeQuestionScore;

    @NonNull
    public final LastInputEditText etExamTime;

    @NonNull
    public final LastInputEditText etJudgeQuestionNum;

    @NonNull
    public final LastInputEditText etJudgeQuestionScore;

    @NonNull
    public final LastInputEditText etMultipleChoiceQuestionNum;

    @NonNull
    public final LastInputEditText etMultipleChoiceQuestionScore;

    @NonNull
    public final LastInputEditText etPassScore;

    @NonNull
    public final LastInputEditText etSingleChoiceNum;

    @NonNull
    public final LastInputEditText etSingleChoiceScore;

    /**
     * Seven HtmlTextView fields follow. They are stored as found and given no text here, so any
     * content they show is set by whoever holds the binding.
     */
    @NonNull
    public final HtmlTextView htvAnswerTotalScore;

    @NonNull
    public final HtmlTextView htvCompletionTotalScore;

    @NonNull
    public final HtmlTextView htvComposeTotalScore;

    @NonNull
    public final HtmlTextView htvJudgeTotalScore;

    @NonNull
    public final HtmlTextView htvMultipleChoiceTotalScore;

    @NonNull
    public final HtmlTextView htvSingleChoiceTotalScore;

    @NonNull
    public final HtmlTextView htvTotalContent;

    /**
     * rbNotShowAnswer and rbShowAnswer are stored separately from rgGroup. bind finds each by its
     * own ID anywhere under the root, so it does not check that they are children of the group.
     */
    @NonNull
    public final RadioButton rbNotShowAnswer;

    @NonNull
    public final RadioButton rbShowAnswer;

    /**
     * rgGroup is fetched after both radio buttons. The order only affects which missing ID is
     * reported first.
     */
    @NonNull
    public final RadioGroup rgGroup;

    /**
     * The twenty-two TextView fields from here through tvSingleChoiceScore are declared, passed
     * and looked up in the same order, sorted by their IDs. Keep that order when inserting one.
     */
    @NonNull
    public final TextView tvAnswerModel;

    @NonNull
    public final TextView tvAnswerQuestion;

    @NonNull
    public final TextView tvAnswerQuestionNum;

    @NonNull
    public final TextView tvAnswerScore;

    @NonNull
    public final TextView tvCompletion;

    @NonNull
    public final TextView tvCompletionNum;

    @NonNull
    public final TextView tvCompletionScore;

    @NonNull
    public final TextView tvComposeQuestion;

    @NonNull
    public final TextView tvComposeQuestionNum;

    @NonNull
    public final TextView tvComposeScore;

    @NonNull
    public final TextView tvDisorderModel;

    @NonNull
    public final TextView tvExamTime;

    @NonNull
    public final TextView tvJudgeQuestion;

    @NonNull
    public final TextView tvJudgeQuestionNum;

    @NonNull
    public final TextView tvJudgeScore;

    @NonNull
    public final TextView tvMultipleChoice;

    @NonNull
    public final TextView tvMultipleNum;

    @NonNull
    public final TextView tvMultipleScore;

    @NonNull
    public final TextView tvPassScore;

    @NonNull
    public final TextView tvSingleChoice;

    @NonNull
    public final TextView tvSingleChoiceQuestionNumStr;

    @NonNull
    public final TextView tvSingleChoiceScore;

    /**
     * Declared as plain View, so bind accepts any widget class under R.id.view. It is the last ID
     * checked before the holder is built.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which has tested every argument for null. The 50
     * parameters (root plus 49 views) run in field order. Swapping two arguments of the same type
     * would still compile but would wire the wrong views.
     */
    private ActivityMockExamBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartExam,
            @NonNull CheckBox cbDisorderModelChoice, @NonNull LastInputEditText etAnswerQuestionNum,
            @NonNull LastInputEditText etAnswerQuestionScore,
            @NonNull LastInputEditText etCompletionNum, @NonNull LastInputEditText etCompletionScore,
            @NonNull LastInputEditText etComposeQuestionNum,
            @NonNull LastInputEditText etComposeQuestionScore, @NonNull LastInputEditText etExamTime,
            @NonNull LastInputEditText etJudgeQuestionNum, @NonNull LastInputEditText etJudgeQuestionScore,
            @NonNull LastInputEditText etMultipleChoiceQuestionNum,
            @NonNull LastInputEditText etMultipleChoiceQuestionScore,
            @NonNull LastInputEditText etPassScore, @NonNull LastInputEditText etSingleChoiceNum,
            @NonNull LastInputEditText etSingleChoiceScore,
            @NonNull HtmlTextView htvAnswerTotalScore,
            @NonNull HtmlTextView htvCompletionTotalScore,
            @NonNull HtmlTextView htvComposeTotalScore, @NonNull HtmlTextView htvJudgeTotalScore,
            @NonNull HtmlTextView htvMultipleChoiceTotalScore,
            @NonNull HtmlTextView htvSingleChoiceTotalScore,
            @NonNull HtmlTextView htvTotalContent, @NonNull RadioButton rbNotShowAnswer,
            @NonNull RadioButton rbShowAnswer, @NonNull RadioGroup rgGroup,
            @NonNull TextView tvAnswerModel, @NonNull TextView tvAnswerQuestion,
            @NonNull TextView tvAnswerQuestionNum, @NonNull TextView tvAnswerScore,
            @NonNull TextView tvCompletion, @NonNull TextView tvCompletionNum,
            @NonNull TextView tvCompletionScore, @NonNull TextView tvComposeQuestion,
            @NonNull TextView tvComposeQuestionNum, @NonNull TextView tvComposeScore,
            @NonNull TextView tvDisorderModel, @NonNull TextView tvExamTime,
            @NonNull TextView tvJudgeQuestion, @NonNull TextView tvJudgeQuestionNum,
            @NonNull TextView tvJudgeScore, @NonNull TextView tvMultipleChoice,
            @NonNull TextView tvMultipleNum, @NonNull TextView tvMultipleScore,
            @NonNull TextView tvPassScore, @NonNull TextView tvSingleChoice,
            @NonNull TextView tvSingleChoiceQuestionNumStr, @NonNull TextView tvSingleChoiceScore,
            @NonNull View view) {
        // These are plain assignments with no checks. The non-null annotations hold only because
        // bind tests each value before calling here.
        this.rootView = rootView;
        this.btnStartExam = btnStartExam;
        this.cbDisorderModelChoice = cbDisorderModelChoice;
        this.etAnswerQuestionNum = etAnswerQuestionNum;
        this.etAnswerQuestionScore = etAnswerQuestionScore;
        this.etCompletionNum = etCompletionNum;
        this.etCompletionScore = etCompletionScore;
        this.etComposeQuestionNum = etComposeQuestionNum;
        this.etComposeQuestionScore = etComposeQuestionScore;
        this.etExamTime = etExamTime;
        this.etJudgeQuestionNum = etJudgeQuestionNum;
        this.etJudgeQuestionScore = etJudgeQuestionScore;
        this.etMultipleChoiceQuestionNum = etMultipleChoiceQuestionNum;
        this.etMultipleChoiceQuestionScore = etMultipleChoiceQuestionScore;
        this.etPassScore = etPassScore;
        this.etSingleChoiceNum = etSingleChoiceNum;
        this.etSingleChoiceScore = etSingleChoiceScore;
        this.htvAnswerTotalScore = htvAnswerTotalScore;
        this.htvCompletionTotalScore = htvCompletionTotalScore;
        this.htvComposeTotalScore = htvComposeTotalScore;
        this.htvJudgeTotalScore = htvJudgeTotalScore;
        this.htvMultipleChoiceTotalScore = htvMultipleChoiceTotalScore;
        this.htvSingleChoiceTotalScore = htvSingleChoiceTotalScore;
        this.htvTotalContent = htvTotalContent;
        this.rbNotShowAnswer = rbNotShowAnswer;
        this.rbShowAnswer = rbShowAnswer;
        this.rgGroup = rgGroup;
        this.tvAnswerModel = tvAnswerModel;
        this.tvAnswerQuestion = tvAnswerQuestion;
        this.tvAnswerQuestionNum = tvAnswerQuestionNum;
        this.tvAnswerScore = tvAnswerScore;
        this.tvCompletion = tvCompletion;
        this.tvCompletionNum = tvCompletionNum;
        this.tvCompletionScore = tvCompletionScore;
        this.tvComposeQuestion = tvComposeQuestion;
        this.tvComposeQuestionNum = tvComposeQuestionNum;
        this.tvComposeScore = tvComposeScore;
        this.tvDisorderModel = tvDisorderModel;
        this.tvExamTime = tvExamTime;
        this.tvJudgeQuestion = tvJudgeQuestion;
        this.tvJudgeQuestionNum = tvJudgeQuestionNum;
        this.tvJudgeScore = tvJudgeScore;
        this.tvMultipleChoice = tvMultipleChoice;
        this.tvMultipleNum = tvMultipleNum;
        this.tvMultipleScore = tvMultipleScore;
        this.tvPassScore = tvPassScore;
        this.tvSingleChoice = tvSingleChoice;
        this.tvSingleChoiceQuestionNumStr = tvSingleChoiceQuestionNumStr;
        this.tvSingleChoiceScore = tvSingleChoiceScore;
        this.view = view;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, the ancestor that every field was
     * found under.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent. parent.addView is called without
     * a check, so a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout parameters of the parent's
        // type from the root's layout attributes without adding the view yet.
        View root = inflater.inflate(R.layout.activity_mock_exam, parent, false);
        // Attaching is done by hand after inflation. addView with one argument appends the root
        // after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a missing ID fails the same
        // way in both cases.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding all 49 IDs, including one
     * inflated elsewhere. It searches once per ID and returns a new holder on each call, so
     * calling it twice yields two holders sharing the same views.
     */
    @NonNull
    public static ActivityMockExamBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the ID
        // whose lookup returned null.
        int id;
        // Each step sets id, looks it up and breaks out on null. The block's last statement
        // returns, so control reaches the code after the block only when some lookup failed.
        missingId: {
            // Lookups stop at the first null, so only one missing ID is reported even if several
            // are absent. Adding a required view means adding a step here, a field, a constructor
            // parameter and an argument in the final constructor call.
            id = R.id.btn_start_exam;
            Button btnStartExam = rootView.findViewById(id);
            if (btnStartExam == null) {
                break missingId;
            }

            id = R.id.cb_disorder_model_choice;
            CheckBox cbDisorderModelChoice = rootView.findViewById(id);
            if (cbDisorderModelChoice == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants and returns the first match. If
            // two views share an ID, only one of them is bound.
            id = R.id.et_answer_question_num;
            LastInputEditText etAnswerQuestionNum = rootView.findViewById(id);
            if (etAnswerQuestionNum == null) {
                break missingId;
            }

            id = R.id.et_answer_question_score;
            LastInputEditText etAnswerQuestionScore = rootView.findViewById(id);
            if (etAnswerQuestionScore == null) {
                break missingId;
            }

            id = R.id.et_completion_num;
            LastInputEditText etCompletionNum = rootView.findViewById(id);
            if (etCompletionNum == null) {
                break missingId;
            }

            id = R.id.et_completion_score;
            LastInputEditText etCompletionScore = rootView.findViewById(id);
            if (etCompletionScore == null) {
                break missingId;
            }

            id = R.id.et_compose_question_num;
            LastInputEditText etComposeQuestionNum = rootView.findViewById(id);
            if (etComposeQuestionNum == null) {
                break missingId;
            }

            id = R.id.et_compose_question_score;
            LastInputEditText etComposeQuestionScore = rootView.findViewById(id);
            if (etComposeQuestionScore == null) {
                break missingId;
            }

            id = R.id.et_exam_time;
            LastInputEditText etExamTime = rootView.findViewById(id);
            if (etExamTime == null) {
                break missingId;
            }

            id = R.id.et_judge_question_num;
            LastInputEditText etJudgeQuestionNum = rootView.findViewById(id);
            if (etJudgeQuestionNum == null) {
                break missingId;
            }

            id = R.id.et_judge_question_score;
            LastInputEditText etJudgeQuestionScore = rootView.findViewById(id);
            if (etJudgeQuestionScore == null) {
                break missingId;
            }

            id = R.id.et_multiple_choice_question_num;
            LastInputEditText etMultipleChoiceQuestionNum = rootView.findViewById(id);
            if (etMultipleChoiceQuestionNum == null) {
                break missingId;
            }

            id = R.id.et_multiple_choice_question_score;
            LastInputEditText etMultipleChoiceQuestionScore = rootView.findViewById(id);
            if (etMultipleChoiceQuestionScore == null) {
                break missingId;
            }

            id = R.id.et_pass_score;
            LastInputEditText etPassScore = rootView.findViewById(id);
            if (etPassScore == null) {
                break missingId;
            }

            id = R.id.et_single_choice_num;
            LastInputEditText etSingleChoiceNum = rootView.findViewById(id);
            if (etSingleChoiceNum == null) {
                break missingId;
            }

            id = R.id.et_single_choice_score;
            LastInputEditText etSingleChoiceScore = rootView.findViewById(id);
            if (etSingleChoiceScore == null) {
                break missingId;
            }

            // The HtmlTextView lookups work like the others: findViewById's generic return is cast
            // to HtmlTextView at the assignment.
            id = R.id.htv_answer_total_score;
            HtmlTextView htvAnswerTotalScore = rootView.findViewById(id);
            if (htvAnswerTotalScore == null) {
                break missingId;
            }

            id = R.id.htv_completion_total_score;
            HtmlTextView htvCompletionTotalScore = rootView.findViewById(id);
            if (htvCompletionTotalScore == null) {
                break missingId;
            }

            id = R.id.htv_compose_total_score;
            HtmlTextView htvComposeTotalScore = rootView.findViewById(id);
            if (htvComposeTotalScore == null) {
                break missingId;
            }

            id = R.id.htv_judge_total_score;
            HtmlTextView htvJudgeTotalScore = rootView.findViewById(id);
            if (htvJudgeTotalScore == null) {
                break missingId;
            }

            id = R.id.htv_multiple_choice_total_score;
            HtmlTextView htvMultipleChoiceTotalScore = rootView.findViewById(id);
            if (htvMultipleChoiceTotalScore == null) {
                break missingId;
            }

            id = R.id.htv_single_choice_total_score;
            HtmlTextView htvSingleChoiceTotalScore = rootView.findViewById(id);
            if (htvSingleChoiceTotalScore == null) {
                break missingId;
            }

            id = R.id.htv_total_content;
            HtmlTextView htvTotalContent = rootView.findViewById(id);
            if (htvTotalContent == null) {
                break missingId;
            }

            id = R.id.rb_not_show_answer;
            RadioButton rbNotShowAnswer = rootView.findViewById(id);
            if (rbNotShowAnswer == null) {
                break missingId;
            }

            id = R.id.rb_show_answer;
            RadioButton rbShowAnswer = rootView.findViewById(id);
            if (rbShowAnswer == null) {
                break missingId;
            }

            id = R.id.rg_group;
            RadioGroup rgGroup = rootView.findViewById(id);
            if (rgGroup == null) {
                break missingId;
            }

            // The text views are stored without reading or changing their text, so their initial
            // content comes from the layout alone.
            id = R.id.tv_answer_model;
            TextView tvAnswerModel = rootView.findViewById(id);
            if (tvAnswerModel == null) {
                break missingId;
            }

            id = R.id.tv_answer_question;
            TextView tvAnswerQuestion = rootView.findViewById(id);
            if (tvAnswerQuestion == null) {
                break missingId;
            }

            id = R.id.tv_answer_question_num;
            TextView tvAnswerQuestionNum = rootView.findViewById(id);
            if (tvAnswerQuestionNum == null) {
                break missingId;
            }

            id = R.id.tv_answer_score;
            TextView tvAnswerScore = rootView.findViewById(id);
            if (tvAnswerScore == null) {
                break missingId;
            }

            id = R.id.tv_completion;
            TextView tvCompletion = rootView.findViewById(id);
            if (tvCompletion == null) {
                break missingId;
            }

            id = R.id.tv_completion_num;
            TextView tvCompletionNum = rootView.findViewById(id);
            if (tvCompletionNum == null) {
                break missingId;
            }

            id = R.id.tv_completion_score;
            TextView tvCompletionScore = rootView.findViewById(id);
            if (tvCompletionScore == null) {
                break missingId;
            }

            id = R.id.tv_compose_question;
            TextView tvComposeQuestion = rootView.findViewById(id);
            if (tvComposeQuestion == null) {
                break missingId;
            }

            id = R.id.tv_compose_question_num;
            TextView tvComposeQuestionNum = rootView.findViewById(id);
            if (tvComposeQuestionNum == null) {
                break missingId;
            }

            id = R.id.tv_compose_score;
            TextView tvComposeScore = rootView.findViewById(id);
            if (tvComposeScore == null) {
                break missingId;
            }

            id = R.id.tv_disorder_model;
            TextView tvDisorderModel = rootView.findViewById(id);
            if (tvDisorderModel == null) {
                break missingId;
            }

            id = R.id.tv_exam_time;
            TextView tvExamTime = rootView.findViewById(id);
            if (tvExamTime == null) {
                break missingId;
            }

            id = R.id.tv_judge_question;
            TextView tvJudgeQuestion = rootView.findViewById(id);
            if (tvJudgeQuestion == null) {
                break missingId;
            }

            id = R.id.tv_judge_question_num;
            TextView tvJudgeQuestionNum = rootView.findViewById(id);
            if (tvJudgeQuestionNum == null) {
                break missingId;
            }

            id = R.id.tv_judge_score;
            TextView tvJudgeScore = rootView.findViewById(id);
            if (tvJudgeScore == null) {
                break missingId;
            }

            id = R.id.tv_multiple_choice;
            TextView tvMultipleChoice = rootView.findViewById(id);
            if (tvMultipleChoice == null) {
                break missingId;
            }

            id = R.id.tv_multiple_num;
            TextView tvMultipleNum = rootView.findViewById(id);
            if (tvMultipleNum == null) {
                break missingId;
            }

            id = R.id.tv_multiple_score;
            TextView tvMultipleScore = rootView.findViewById(id);
            if (tvMultipleScore == null) {
                break missingId;
            }

            id = R.id.tv_pass_score;
            TextView tvPassScore = rootView.findViewById(id);
            if (tvPassScore == null) {
                break missingId;
            }

            id = R.id.tv_single_choice;
            TextView tvSingleChoice = rootView.findViewById(id);
            if (tvSingleChoice == null) {
                break missingId;
            }

            id = R.id.tv_single_choice_question_num_str;
            TextView tvSingleChoiceQuestionNumStr = rootView.findViewById(id);
            if (tvSingleChoiceQuestionNumStr == null) {
                break missingId;
            }

            id = R.id.tv_single_choice_score;
            TextView tvSingleChoiceScore = rootView.findViewById(id);
            if (tvSingleChoiceScore == null) {
                break missingId;
            }

            // This lookup is typed View, so unlike the earlier steps it cannot fail on a class
            // mismatch, only on absence.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all 49 lookups succeeded. The cast of the root to LinearLayout
            // happens here, so a wrong root type surfaces after the ID checks rather than before
            // them.
            return new ActivityMockExamBinding((LinearLayout) rootView, btnStartExam,
                    cbDisorderModelChoice, etAnswerQuestionNum, etAnswerQuestionScore,
                    etCompletionNum, etCompletionScore, etComposeQuestionNum, etComposeQuestionScore,
                    etExamTime, etJudgeQuestionNum, etJudgeQuestionScore, etMultipleChoiceQuestionNum,
                    etMultipleChoiceQuestionScore, etPassScore, etSingleChoiceNum,
                    etSingleChoiceScore, htvAnswerTotalScore, htvCompletionTotalScore,
                    htvComposeTotalScore, htvJudgeTotalScore, htvMultipleChoiceTotalScore,
                    htvSingleChoiceTotalScore, htvTotalContent, rbNotShowAnswer, rbShowAnswer,
                    rgGroup, tvAnswerModel, tvAnswerQuestion, tvAnswerQuestionNum, tvAnswerScore,
                    tvCompletion, tvCompletionNum, tvCompletionScore, tvComposeQuestion,
                    tvComposeQuestionNum, tvComposeScore, tvDisorderModel, tvExamTime,
                    tvJudgeQuestion, tvJudgeQuestionNum, tvJudgeScore, tvMultipleChoice,
                    tvMultipleNum, tvMultipleScore, tvPassScore, tvSingleChoice,
                    tvSingleChoiceQuestionNumStr, tvSingleChoiceScore, view);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, a
        // missing btn_start_exam gives com.quavifen.jiaotonganquanketang:id/btn_start_exam. If the
        // ID is not among the app's resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The absent view is signalled with a NullPointerException rather than a null return, so
        // bind never hands back a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
