/*
 * Lets a user split a mock exam across six question types and sends the result to the presenter.
 * Each type has a count input and a per-question score input, which together give that type's
 * subtotal; all subtotals feed a grand total of questions and points. bindView resets the
 * displayed totals, attaches one shared text watcher to all twelve inputs, and asks the presenter
 * for the available counts per type. afterTextChanged keeps the count and subtotal string fields
 * in step with the inputs. onClick sends those fields, with the exam time, pass score, disorder
 * checkbox and answer mode, to the presenter, and onSuccess opens the exercise screen.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.MockCountBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.contract.MockExamContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.MockExamPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 模拟考试页面
 */
@SuppressLint("NonConstantResourceId")
public class MockExamActivity extends BaseActivity<MockExamPresenter> implements MockExamContract.MockExamView, View.OnClickListener, TextWatcher {
    @BindView(R.id.htv_single_choice_total_score)
    HtmlTextView htvSingleChoiceTotalScore; //单选题合计分数
    @BindView(R.id.et_single_choice_num)
    EditText etSingleChoiceNum; //单选题数量输入框
    @BindView(R.id.et_single_choice_score)
    EditText etSingleChoiceScore; //单选题分值输入框
    @BindView(R.id.tv_single_choice_question_num_str)
    TextView tvSingleChoiceNum; //单选总道数
    @BindView(R.id.htv_multiple_choice_total_score)
    HtmlTextView htvMultipleChoiceTotalScore; //多选题合计分数
    @BindView(R.id.et_multiple_choice_question_num)
    EditText etMultipleChoiceNum; //多选题数量输入框
    @BindView(R.id.et_multiple_choice_question_score)
    EditText etMultipleChoiceScore; //多选题分值输入框
    @BindView(R.id.tv_multiple_num)
    TextView tvMultipleChoiceNum; //多选总道数
    @BindView(R.id.htv_judge_total_score)
    HtmlTextView htvJudgeTotalScore; //判断题合计分数
    @BindView(R.id.et_judge_question_num)
    EditText etJudgeNum; //判断题数量输入框
    @BindView(R.id.et_judge_question_score)
    EditText etJudgeScore; //判断题分值输入框
    @BindView(R.id.tv_judge_question_num)
    TextView tvJudgeNum; //判断题总道数
    @BindView(R.id.htv_completion_total_score)
    HtmlTextView htvCompletionTotalScore; //填空题合计分数
    @BindView(R.id.et_completion_num)
    EditText etCompletionNum; //填空题数量输入框
    @BindView(R.id.et_completion_score)
    EditText etCompletionScore; //填空题分值输入框
    @BindView(R.id.tv_completion_num)
    TextView tvCompletionNum; //填空总道数
    @BindView(R.id.htv_answer_total_score)
    HtmlTextView htvAnswerTotalScore; //问答题合计分数
    @BindView(R.id.et_answer_question_num)
    EditText etAnswerNum; //问答题数量输入框
    @BindView(R.id.et_answer_question_score)
    EditText etAnswerScore; //问答题分值输入框
    @BindView(R.id.tv_answer_question_num)
    TextView tvAnswerNum; //问答题总道数
    @BindView(R.id.htv_compose_total_score)
    HtmlTextView htvComposeTotalScore; //综合题合计分数
    @BindView(R.id.et_compose_question_num)
    EditText etComposeNum; //综合题数量输入框
    @BindView(R.id.et_compose_question_score)
    EditText etComposeScore; //综合题分值输入框
    @BindView(R.id.tv_compose_question_num)
    TextView tvComposeNum; //综合题总道数
    @BindView(R.id.et_exam_time)
    EditText etExamTime; //考试时长输入框
    @BindView(R.id.et_pass_score)
    EditText etPassScore; //及格分数输入框
    @BindView(R.id.rg_group)
    RadioGroup radioGroup;//是否显示答案
    @BindView(R.id.cb_disorder_model_choice)
    CheckBox cbDisorderModel; //无序模式
    @BindView(R.id.htv_total_content)
    HtmlTextView htvTotalContent; //总题数和总分
    /**
     * Only the radio group listener changes this, so it stays true until the user picks a radio
     * button.
     */
    private boolean showAnswer = true; //显示正确答案   默认是true
    /**
     * The six count fields hold the raw count text when both inputs of a type are filled,
     * otherwise "0"; afterTextChanged sums them with Integer.parseInt, so they must stay whole
     * numbers.
     */
    private String singleChoiceCount = "0"; //单选题数量
    private String multipleChoiceCount = "0"; //多选题数量
    private String judgeCount = "0"; //判断题数量
    private String completionCount = "0"; //填空题数量
    private String answerCount = "0";  //问答题数量
    private String composeCount = "0"; //综合题数量
    /**
     * The six subtotal fields hold count times per-question score with one decimal, such as
     * "20.0", or "0" when a type is incomplete; computeTotalScore parses each one with BigDecimal.
     */
    private String singleChoiceScore = "0"; //单选题合计分值
    private String multipleChoiceScore = "0"; //多选题合计分值
    private String judgeScore = "0";  //判断题合计分值
    private String completionScore = "0";  //填空题合计分值
    private String answerScore = "0";  //问答题合计分值
    private String composeScore = "0";  //综合题合计分值
    /**
     * Read from the launching bundle, then passed to the presenter for both the count lookup and
     * the submit, and forwarded to the exercise screen.
     */
    private String exerciseId; //试卷id

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the two known button ids change the flag; any other id leaves showAnswer as it was.
     */
    private void onAnswerModeChanged(RadioGroup radioGroupParam, int idx) {
        switch (idx) {
            case R.id.rb_not_show_answer:
                showAnswer = false;
                return;
            case R.id.rb_show_answer:
                showAnswer = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Writes the zero-value HTML into each subtotal view and into the bottom summary before any
     * input arrives, so nothing shows blank until the first edit.
     */
    private void resetTotalScoreHtml() {
        //每次进来 , 重新初始化 所有数据
        htvSingleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvMultipleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvJudgeTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvCompletionTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvSingleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvAnswerTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvComposeTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        htvTotalContent.setHtml("共计<font color= '#f02a2e'> 0 </font> 道题,<font color= '#f02a2e'> 0.0 </font> 分");
    }

    /**
     * Adds the six subtotals exactly as BigDecimal, rounds half-up to one decimal, then prints
     * through float; for example "20.0" + "7.5" + four "0" gives "27.5".
     */
    private String computeTotalScore() {
        return "" + new BigDecimal(this.singleChoiceScore).add(new BigDecimal(this.multipleChoiceScore)).add(new BigDecimal(this.judgeScore)).add(new BigDecimal(this.completionScore)).add(new BigDecimal(this.answerScore)).add(new BigDecimal(this.composeScore)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * The one watcher is shared by all twelve inputs, so afterTextChanged cannot tell which field
     * changed and recomputes every type.
     */
    private void bindInputListeners() {
        etSingleChoiceNum.addTextChangedListener(this);
        etSingleChoiceScore.addTextChangedListener(this);
        etMultipleChoiceNum.addTextChangedListener(this);
        etMultipleChoiceScore.addTextChangedListener(this);
        etJudgeNum.addTextChangedListener(this);
        etJudgeScore.addTextChangedListener(this);
        etCompletionNum.addTextChangedListener(this);
        etCompletionScore.addTextChangedListener(this);
        etAnswerNum.addTextChangedListener(this);
        etAnswerScore.addTextChangedListener(this);
        etComposeNum.addTextChangedListener(this);
        etComposeScore.addTextChangedListener(this);
        radioGroup.setOnCheckedChangeListener((radioGroupParam, idx) -> onAnswerModeChanged(radioGroupParam, idx));
    }

    @Override
    protected void bindView() {
        this.setTitle("模拟考试");
        // Reset runs before the listeners are attached, so the zero text is in place before any
        // edit can overwrite it.
        this.resetTotalScoreHtml();
        this.bindInputListeners();
        // The loaded counts come back through showMockCount, which this class exposes as part of
        // the view interface.
        mPresenter.loadMockCount(exerciseId);//加载模拟考试分配题数
    }

    @Override
    protected void createPresenter() {
        // Links the presenter to this view so that showMockCount and onSuccess receive its
        // results.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Falls back to "" when the bundle has no exerciseId.
        this.exerciseId = extras.getString("exerciseId", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_exam;
    }

    @Override
    @OnClick({
        R.id.btn_start_exam
    })
    public void onClick(View view) {
        //1:单位分值(单位题型)  2:单位数量(单位题型)  3:考试时长   4:及格分   5:乱序模式   6:显示正确答案    开始考试时调用
        String examTime = this.etExamTime.getText().toString();
        // Exam time and pass score go out as raw text; this class does not check them.
        String passScore = this.etPassScore.getText().toString();
        // Counts come from the fields afterTextChanged maintains, so a type with either input
        // empty is sent as "0". The per-question scores, by contrast, are read straight from the
        // inputs.
        String totalScore = this.computeTotalScore();
        boolean isDisorder = this.cbDisorderModel.isChecked();
        this.mPresenter.submitMockScore(this.exerciseId, this.singleChoiceCount, this.multipleChoiceCount, this.judgeCount, this.completionCount, this.answerCount, this.composeCount, this.etSingleChoiceScore.getText().toString(), this.etMultipleChoiceScore.getText().toString(), this.etJudgeScore.getText().toString(), this.etCompletionScore.getText().toString(), this.etAnswerScore.getText().toString(), this.etComposeScore.getText().toString(), examTime, passScore, totalScore, isDisorder, this.showAnswer);
    }

    @Override
    public void onSuccess() {
        // The integer extras are fixed values, the same on every successful submit.
        Bundle bundle = new Bundle();
        bundle.putString("exerciseId", exerciseId);
        bundle.putInt("modelType", 3);
        bundle.putInt("mock", 1);
        bundle.putInt("examType", 2);
        startActivity(ExerciseActivity.class, bundle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMockCount(MockCountBean bean) {
        // The bean's six counts map in order to single choice, multiple choice, judge, completion,
        // answer and compose.
        this.tvSingleChoiceNum.setText("题数  (共" + bean.getCount1() + "道)"); //单位题型数量
        this.tvMultipleChoiceNum.setText("题数  (共" + bean.getCount2() + "道)");
        this.tvJudgeNum.setText("题数  (共" + bean.getCount3() + "道)");
        this.tvCompletionNum.setText("题数  (共" + bean.getCount4() + "道)");
        this.tvAnswerNum.setText("题数  (共" + bean.getCount5() + "道)");
        this.tvComposeNum.setText("题数  (共" + bean.getCount6() + "道)");
    }


    /**
     * Precondition: both inputs hold decimal text. new BigDecimal throws NumberFormatException on
     * ""; a lone "." score counts as 0. Returns count times score, rounded half-up to one decimal; for example, 3
     * × 0.35 = 1.05 gives "1.1".
     */
    public String calcSubtotal(EditText etScore, EditText etNum) {
        String scoreText = etScore.getText().toString();
        BigDecimal editTextValue = new BigDecimal(".".equals(scoreText) ? "0" : scoreText);
        BigDecimal bigDecimal = new BigDecimal(etNum.getText().toString());
        // Concatenation uses BigDecimal.toString, and scale 1 always shows one decimal, so count
        // "10" × score "2" gives "20.0".
        return "" + bigDecimal.multiply(editTextValue).setScale(1, RoundingMode.HALF_UP);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //因为每个TextView是否有数据不能只通过一个输入框来判断
        // 所以需要两个输入框都有数据 该TextView才有数据
        if (this.isNumAndScoreFilled(etSingleChoiceScore, etSingleChoiceNum)) {
            this.singleChoiceScore = this.calcSubtotal(etSingleChoiceScore, etSingleChoiceNum);//单位分值
            this.singleChoiceCount = this.etSingleChoiceNum.getText().toString();  //单位总数
            this.htvSingleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> " + this.singleChoiceScore + " </font> 分");
        } else {
            this.singleChoiceScore = "0";
            this.singleChoiceCount = "0";
            this.htvSingleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        }
        if (this.isNumAndScoreFilled(etMultipleChoiceScore, etMultipleChoiceNum)) {
            this.multipleChoiceScore = this.calcSubtotal(etMultipleChoiceScore, etMultipleChoiceNum);
            this.multipleChoiceCount = this.etMultipleChoiceNum.getText().toString();  //单位总数
            this.htvMultipleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> " + this.multipleChoiceScore + " </font> 分");
        } else {
            this.multipleChoiceScore = "0";
            this.multipleChoiceCount = "0";
            this.htvMultipleChoiceTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        }
        if (this.isNumAndScoreFilled(etJudgeScore, etJudgeNum)) {
            this.judgeScore = this.calcSubtotal(etJudgeScore, etJudgeNum);
            this.judgeCount = this.etJudgeNum.getText().toString();  //单位总数
            this.htvJudgeTotalScore.setHtml("合计 <font color= '#f02a2e'> " + this.judgeScore + " </font> 分");
        } else {
            this.judgeScore = "0";
            this.judgeCount = "0";
            this.htvJudgeTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        }
        if (this.isNumAndScoreFilled(etCompletionScore, etCompletionNum)) {
            this.completionScore = this.calcSubtotal(etCompletionScore, etCompletionNum);//单位分值
            this.completionCount = this.etCompletionNum.getText().toString();  //单位总数
            this.htvCompletionTotalScore.setHtml("合计 <font color= '#f02a2e'> " + this.completionScore + " </font> 分");
        } else {
            this.completionScore = "0";
            this.completionCount = "0";
            this.htvCompletionTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        }
        if (this.isNumAndScoreFilled(etAnswerScore, etAnswerNum)) {
            this.answerScore = this.calcSubtotal(etAnswerScore, etAnswerNum);//单位分值
            this.answerCount = this.etAnswerNum.getText().toString();  //单位总数
            this.htvAnswerTotalScore.setHtml("合计 <font color= '#f02a2e'> " + this.answerScore + " </font> 分");
        } else {
            this.answerScore = "0";
            this.answerCount = "0";
            this.htvAnswerTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        }
        if (this.isNumAndScoreFilled(etComposeScore, etComposeNum)) {
            this.composeScore = this.calcSubtotal(etComposeScore, etComposeNum);//单位分值
            this.composeCount = this.etComposeNum.getText().toString();  //单位总数
            this.htvComposeTotalScore.setHtml("合计 <font color= '#f02a2e'> " + this.composeScore + " </font> 分");
        } else {
            this.composeScore = "0";
            this.composeCount = "0";
            this.htvComposeTotalScore.setHtml("合计 <font color= '#f02a2e'> 0.0 </font> 分");
        }
        // The sum uses the stored count strings, not the inputs, so incomplete types add 0. A
        // count with decimals or beyond int range makes parseInt throw.
        int totalCount =
            Integer.parseInt(this.singleChoiceCount) + Integer.parseInt(this.multipleChoiceCount) + Integer.parseInt(this.judgeCount) + Integer.parseInt(this.completionCount) + Integer.parseInt(this.answerCount) + Integer.parseInt(this.composeCount);
        // The summary shows the whole-number question count and the one-decimal score from
        // computeTotalScore.
        this.htvTotalContent.setHtml("共计<font color= '#f02a2e'> " + totalCount + " </font> 道题,<font color= '#f02a2e'> " + this.computeTotalScore() + " </font> 分");
    }

    public boolean isNumAndScoreFilled(EditText etScore, EditText etNum) {
        // Only emptiness is tested, so text such as spaces counts as filled and is then parsed.
        return !TextUtils.isEmpty(etScore.getText().toString()) && !TextUtils.isEmpty(etNum.getText().toString());
    }
}
