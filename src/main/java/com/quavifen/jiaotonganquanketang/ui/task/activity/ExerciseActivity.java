/*
 * Runs a question-by-question exercise screen backed by a presenter. loadPracticeDetail replies
 * through showExerciseCard, which flattens the card into an ordered list of question ids and
 * renders the current question. Each savePractice call replies through showSaveResult, which
 * either renders the returned question or opens the answer card. The pendingAction field tells
 * both callbacks what the user last did, so it is set before every presenter call. In review mode
 * (isCheckExam) the presenter is bypassed and showCheckedQuestion pages through a card passed in
 * the extras; finished runs are tallied from item or card statuses into a dialog that can restart
 * the exercise.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardTypeBean;
import com.quavifen.baselib.bean.CardsBean;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.Items;
import com.quavifen.baselib.bean.Option;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.Ques;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.QuesSaveBean;
import com.quavifen.baselib.util.MyImageGetter;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.TimeUtils;
import com.quavifen.baselib.util.Utils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.QuestionAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.PracticeContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.ExercisePresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 做题
 */
@SuppressLint("NonConstantResourceId")
public class ExerciseActivity extends BaseActivity<ExercisePresenter> implements PracticeContract.PracticeView {
    /**
     * Set to this activity in bindView; finishExercise is public and can be reached through it.
     */
    public static ExerciseActivity currentInstance;

    /**
     * Ends the exercise along one of three routes: a mock result screen for examType 2, a local
     * tally when statuses are kept in exerciseCard, or a card reload that showExerciseCard then
     * tallies.
     */
    public void finishExercise() {
        // Must be set before the reload below, because showExerciseCard only counts results when
        // it sees pendingAction 3.
        pendingAction = 3;
        // examType 2 hands off to MockResultActivity with examType 3 and closes this screen, so no
        // dialog is shown.
        if (examType == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("examType", 3);
            bundle.putString("id", exerciseId);
            bundle.putBoolean("isTaskExam", false);
            startActivityForResult(MockResultActivity.class, bundle, 2);
            finish();
            return;
        }
        // In random mode or for examType 1, showSaveResult has already written each item's status
        // into exerciseCard, so the results can be counted without another request.
        if (randomMode == 1 || examType == 1) {
            countItemResults();
            return;
        }

        // Ordered practice needs fresh statuses from the server; because examType is not 1 here,
        // showExerciseCard counts them through countCardResults.
        mPresenter.loadPracticeDetail(exerciseId, randomMode, examType, mock);
    }

    /**
     * The user action awaiting a presenter reply: 1 opens the answer card after saving, 2 renders
     * the question returned by a save, 3 tallies results when the card reloads, and 0 after a
     * restart.
     */
    private int pendingAction;

    /**
     * Whether the llCloseResult panel is open; tv_result_open toggles it, and it is forced open
     * when modelType is 2.
     */
    boolean resultExpanded = false;
    private String exerciseId;
    private int randomMode;
    private int examType;
    private int modelType;
    private QuestionAdapter adapter;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private String myAnswer = "";
    private GridLayoutManager gridLayoutManager;
    /**
     * Question ids flattened in card-type order across every card type. currentIndex indexes into
     * this list, so it is rebuilt each time a card is shown.
     */
    private List<String> questionIds = new ArrayList<>();
    /**
     * Position in questionIds on the presenter-driven path; review mode uses questionIndex
     * instead.
     */
    private int currentIndex = 0;
    private String questionId;
    private String nextQuestionId;
    private int mock;    //0 不是模考，1 是模考
    private int questionType;
    public final int TYPE_NORMAL = 1;
    public final int TYPE_CARD = 2;
    private List<String> answerChars;
    /**
     * True when the card reports as many done questions as there are in total; onBackPressed then
     * leaves without asking.
     */
    private boolean allAnswered = false;
    private boolean checkExam;
    private boolean showAnswer;
    /**
     * Set when the user presses forward on the last question, so the save reply calls
     * finishExercise instead of staying on that question.
     */
    private boolean lastQuestionReached = false;
    private long elapsedMillis = 0;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_compose_title)
    HtmlTextView tvComposeTitle;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_mock_answer_time)
    TextView tvMockAnswerTime;
    @BindView(R.id.tv_question_score)
    TextView tvQuestionScore;
    @BindView(R.id.tv_SubjectBody)
    HtmlTextView tvSubjectBody;
    @BindView(R.id.tv_result_my_answer)
    TextView tvResultMyAnswer;
    @BindView(R.id.tv_result_success_answer)
    TextView tvResultSuccessAnswer;
    @BindView(R.id.tv_result_open)
    TextView tvResultOpen;
    @BindView(R.id.tv_exercise_time)
    TextView tvExerciseTime;
    @BindView(R.id.sb_subject_type)
    SuperButton sbSubjectType;
    @BindView(R.id.tv_SubjectTitle)
    HtmlTextView tvSubjectTitle;
    private List<Option> options;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;
    @BindView(R.id.sb_up)
    SuperButton sbUp;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.sb_answer)
    SuperButton sbAnswer;
    @BindView(R.id.ll_close_result)
    LinearLayout llCloseResult;
    @BindView(R.id.lin_next_sbt)
    LinearLayout lin_next_sbt;
    @BindView(R.id.ll_result_success_answer)
    LinearLayout ll_result_success_answer;
    private Ques question;
    private ExerciseCardBean exerciseCard;

    /**
     * Makes the next showExerciseCard reset the elapsed clock; both restart paths set it.
     */
    private boolean restartPending = false;

    /**
     * Card read from the extras. When isCheckExam is true it is the only data source and the
     * presenter is never called.
     */
    private ExerciseCardBean savedExerciseCard;
    /**
     * Position in savedExerciseCard.getList_ques() for review mode. sb_up and sb_submit move it,
     * and an answer-card result can set it directly.
     */
    private int questionIndex = 0;
    /**
     * Renders the review question at questionIndex entirely from savedExerciseCard, filling the
     * same views as showExerciseCard. Navigation only changes questionIndex and calls this method
     * again.
     */
    private void showCheckedQuestion() {
        if (savedExerciseCard == null) return;
        if (questionIds != null) {
            questionIds.clear();
        }
        for (int i = 0; i < savedExerciseCard.getList_card_type().size(); i++) {
            for (int j = 0; j < savedExerciseCard.getList_card_type().get(i).getItems().size(); j++) {
                questionIds.add(savedExerciseCard.getList_card_type().get(i).getItems().get(j).getQId() + ""); //ques_id 所有题目id
            }
        }
        List<QuesBean> ques = savedExerciseCard.getList_ques();
        // With no questions nothing is rendered. questionIndex is used below without a bounds
        // check, so callers must keep it inside the list.
        if (ques.isEmpty()) return;
        setTitle(savedExerciseCard.getExercise().getExerciseName());
        questionId = ques.get(questionIndex).getQId();
        questionType = ques.get(questionIndex).getQType();
        myAnswer = savedExerciseCard.getList_ques().get(questionIndex).getSubAnswer();
        totalNum = savedExerciseCard.getExercise().getTotalNum(); //总题数
        progressBar.setMax(totalNum);
        tvMockAnswerTime.setVisibility(View.GONE);

        progressBar.setProgress(savedExerciseCard.getExercise().getDoneNum());
        tvNowNum.setText("" + (questionIndex + 1));
        tvTotalNum.setText("/" + totalNum);
        sbSubjectType.setText(ques.get(questionIndex).getQTypeName());
        tvQuestionScore.setText(ques.get(questionIndex).getScore() + "分");
        tvSubjectTitle.setHtml(ques.get(questionIndex).getQTitle(),
                new MyImageGetter(ExerciseActivity.this
                        .mContext, tvSubjectTitle));
        tvResultSuccessAnswer.setText(ques.get(questionIndex).getAnswer());
        sbUp.setVisibility(questionIndex > 0 ? View.VISIBLE : View.GONE);
        updateNextButtonMargin(questionIndex)
                ;

        // In review mode the result panel appears only when showAnswer is also true.
        llResult.setVisibility(checkExam && showAnswer ? View.VISIBLE : View.GONE);
        tvResultMyAnswer.setText("-");
        // Non-fill-in answers are shown as stored. A fill-in answer (type 4) has its | separators
        // shown as spaces, so a|b appears as "a b".
        if (!TextUtils.isEmpty(savedExerciseCard.getList_ques().get(questionIndex).getSubAnswer()) && questionType != 4) {
            tvResultMyAnswer.setText(savedExerciseCard.getList_ques().get(questionIndex).getSubAnswer());
        } else if (savedExerciseCard.getList_ques().get(questionIndex).getSubAnswer() != null) {
            tvResultMyAnswer.setText(savedExerciseCard.getList_ques().get(questionIndex).getSubAnswer().replaceAll("\\|", " "));
        }
        if (!TextUtils.isEmpty(savedExerciseCard.getList_ques().get(questionIndex).getAnaly())) {
            tvSubjectBody.setHtml(savedExerciseCard.getList_ques().get(questionIndex).getAnaly(), new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectBody));
        } else {
            tvSubjectBody.setHtml("", new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectBody));
        }

        // A positive parent id marks a sub-question of a composite question. It is labelled 组合题,
        // and a red prefix built from its first option body and its type name is placed above its
        // own title.
        if (ques.get(questionIndex).getParentId() > 0) {
            sbSubjectType.setText("组合题");
            tvComposeTitle.setHtml("<font color= '#f02a2e'> 小题  " + ques.get(questionIndex).getOptions().get(0).getBody() + "(" + ques.get(questionIndex).getQTypeName() + ")" + "</font>   " + ques.get(questionIndex).getQTitle());
        } else {
            tvComposeTitle.setText("");
        }

        ll_result_success_answer.setVisibility(questionType == 5 ? View.GONE : View.VISIBLE);
        // The grid has two spans (set in bindView). Types 3 and 6 take one span each, so two
        // options share a row; every other type takes both spans, giving each option a full row.
        spanSize = questionType == 3 || questionType == 6 ? 1 : 2;//题型不同占比不同
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        });
        options = ques.get(questionIndex).getOptions();
        adapter.setNewData(options);
        // Multiple choice: the correct answer when modelType is 2, otherwise the user's answer, is
        // split into one entry per character and marked as selected, so "AC" selects A and C.
        if (ques.get(questionIndex).getQType() == 2) {
            String answer = modelType == 2 ? ques.get(questionIndex).getAnswer() : ques.get(questionIndex).getSubAnswer();
            if (answer != null) {
                String[] split = answer.split("", 0);
                answerChars = new ArrayList<>(Arrays.asList(split));
                adapter.setSelectedIds((ArrayList<String>) answerChars);
            }
        } else if (ques.get(questionIndex).getQType() == 3) {   //判断题
            // True/false questions always show exactly two fixed choices, A 正确 and B 错误, replacing
            // any options the card supplied.
            options.clear();
            options.add(new Option("正确", "A"));
            options.add(new Option("错误", "B"));
            adapter.setNewData(options);
        } else if (ques.get(questionIndex).getQType() == 4) {
            // Fill-in: blank i receives segment i of myAnswer split on |, and blanks beyond the
            // last segment are emptied. For example, "x|y" with three blanks gives x, y and an
            // empty blank.
            String[] split = myAnswer.split("\\|");
            for (int i = 0; i < options.size(); i++) {
                if (i <= split.length - 1) {
                    options.set(i, new Option(split[i], options.get(i).getNo()));
                } else {
                    options.set(i, new Option("", options.get(i).getNo()));
                }
            }
            adapter.setNewData(options);
        } else if (ques.get(questionIndex).getQType() == 5) {
            // Question-and-answer questions become a single text entry prefilled with the saved
            // answer, or an empty entry when there is none.
            options.clear();
            if (TextUtils.isEmpty(myAnswer)) {
                options.add(new Option("", "请输入"));
            } else {
                options.add(new Option(myAnswer, "请输入"));
            }
            adapter.setNewData(options);
        }

        String mChar = modelType == 2 ? ques.get(questionIndex).getAnswer() : ques.get(questionIndex).getSubAnswer();
        adapter.setSelectedAnswer(mChar);

        adapter.setQType(ques.get(questionIndex).getQType());
        // The last review question is labelled 结束, and pressing it there finishes the activity
        // instead of advancing.
        if (questionIndex == ques.size() - 1) {
            sbSubmit.setText("结束");
        }
        else {
            sbSubmit.setText("下一题");
        }
    }



    private int totalNum;
    private int spanSize;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exercise;
    }


    /**
     * Presenter reply to loadPracticeDetail. It rebuilds questionIds, stores the card, settles a
     * pending finish, then renders the current question, its options by type, and the navigation
     * buttons. A null card, or one with no card types, leaves the screen unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showExerciseCard(ExerciseCardBean exerciseCard) {
        if (exerciseCard == null) {
            return;

        }
        if (Utils.isNullOrEmpty(exerciseCard.getList_card_type())) {
            return;
        }
        setTitle(exerciseCard.getExercise().getExerciseName());
        questionIds.clear();
        for (int i = 0; i < exerciseCard.getList_card_type().size(); i++) {
            for (int j = 0; j < exerciseCard.getList_card_type().get(i).getItems().size(); j++) {
                questionIds.add(exerciseCard.getList_card_type().get(i).getItems().get(j).getQId() + ""); //ques_id 所有题目id
            }
        }
        this.exerciseCard = exerciseCard;
        question = exerciseCard.getQues();
        // A finish is pending: examType 1 counts per-item statuses and other types count list_card
        // statuses. The question is still rendered beneath the dialog.
        if (pendingAction == 3) {
            if (examType == 1) countItemResults();
            else countCardResults();
        }

        // Mock runs show a countdown that starts from the card's getHand_CD value and never show
        // the result panel.
        if (mock == 1) {
            tvMockAnswerTime.setVisibility(View.VISIBLE);
            startCountdown(exerciseCard.getExercise().getHand_CD());
            llResult.setVisibility(View.GONE);
        } else {
            tvMockAnswerTime.setVisibility(View.GONE);

            if (examType == 0) {
                // The server's question number is 1-based, so No "5" gives currentIndex 4. It is
                // read only for non-mock examType 0.
                if (!StringUtil.isNullOrEmpty(question.getNo()))
                    currentIndex = Integer.parseInt(question.getNo()) - 1;

                // When modelType is 2, the result panel opens expanded; otherwise it starts
                // collapsed.
                if (modelType == 2) {
                    llCloseResult.setVisibility(View.VISIBLE);
                    tvResultOpen.setText("收起");
                    resultExpanded = true;
                } else {
                    llCloseResult.setVisibility(View.GONE);
                    tvResultOpen.setText("展开");
                    resultExpanded = false;
                }

                // Set by onPracticeReset and restartExercise, so a restarted practice starts its
                // clock at zero.
                if (restartPending) {
                    restartPending = false;
                    elapsedSeconds = 0;
                }
            }
            llResult.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
            tvResultMyAnswer.setText("-");
            if (!TextUtils.isEmpty(exerciseCard.getQues().getSubAnswer())) {
                if (question.getQType() == 4) {
                    tvResultMyAnswer.setText(exerciseCard.getQues().getSubAnswer().replaceAll("\\|", " "));
                } else {
                    tvResultMyAnswer.setText(exerciseCard.getQues().getSubAnswer());
                }
            }
        }
        // If the index lies past the id list, rendering stops here instead of failing on the get
        // below.
        if (questionIds.size() <= currentIndex) return;
        questionId = questionIds.get(currentIndex);
        // nextQuestionId is only updated when another question follows; on the last question it
        // keeps its previous value.
        if (questionIds.size() > 1 && currentIndex + 1 < questionIds.size()) {
            nextQuestionId = questionIds.get(currentIndex + 1);
        }
        myAnswer = StringUtil.isFullDef(exerciseCard.getQues().getSubAnswer());
        if (!TextUtils.isEmpty(exerciseCard.getQues().getAnaly())) {
            tvSubjectBody.setHtml(exerciseCard.getQues().getAnaly(), new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectBody));
        } else {
            tvSubjectBody.setHtml("", new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectBody));
        }
        totalNum = exerciseCard.getExercise().getTotalNum(); //总题数
        progressBar.setMax(totalNum);
        progressBar.setProgress(exerciseCard.getExercise().getDoneNum());
        tvNowNum.setText("" + (currentIndex + 1));
        tvTotalNum.setText("/" + totalNum);
        sbUp.setVisibility(currentIndex == 0 ? View.GONE : View.VISIBLE);
        // allAnswered drives whether onBackPressed asks for confirmation.
        allAnswered = exerciseCard.getExercise().getDoneNum() == totalNum;
        sbSubjectType.setText(exerciseCard.getQues().getQTypeName());
        tvSubjectTitle.setHtml(exerciseCard.getQues().getQTitle(),
                new MyImageGetter(ExerciseActivity.this
                        .mContext, tvSubjectTitle));
        tvResultSuccessAnswer.setText(exerciseCard.getQues().getAnswer());


        int qType = question.getQType();
        ll_result_success_answer.setVisibility(qType == 5 ? View.GONE : View.VISIBLE);

        spanSize = qType == 3 || qType == 6 ? 1 : 2;//题型不同占比不同

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        });
        options = exerciseCard.getQues().getOptions();
        adapter.setNewData(options);
        if (exerciseCard.getQues().getQType() == 2) {//多选
            String answer = modelType == 2 ? exerciseCard.getQues().getAnswer() : exerciseCard.getQues().getSubAnswer();
            if (answer != null) {
                String[] split = answer.split("", 0);
                answerChars = new ArrayList<>(Arrays.asList(split));
                adapter.setSelectedIds((ArrayList<String>) answerChars);
            }

        } else if (exerciseCard.getQues().getQType() == 3) {   //判断题
            options.add(new Option("正确", "A"));
            options.add(new Option("错误", "B"));
            adapter.setNewData(options);
        } else if (exerciseCard.getQues().getQType() == 4) {  //填空题
            String[] split = myAnswer.split("\\|");
            for (int i = 0; i < options.size(); i++) {
                if (i <= split.length - 1) {
                    options.set(i, new Option(split[i], options.get(i).getNo()));
                } else {
                    options.set(i, new Option("", options.get(i).getNo()));
                }
            }
            adapter.setNewData(options);
        } else if (exerciseCard.getQues().getQType() == 5) {  //问答题
            if (TextUtils.isEmpty(myAnswer)) {
                options.add(new Option("", "请输入"));
            } else {
                options.add(new Option(myAnswer, "请输入"));
            }
            adapter.setNewData(options);
        }

        String mChar = modelType == 2 ? exerciseCard.getQues().getAnswer() : exerciseCard.getQues().getSubAnswer();
        adapter.setSelectedAnswer(mChar);

        // For a sub-question, the main title shows the parent question and the compose title
        // carries the sub-question itself.
        if (exerciseCard.getQues().getParentId() > 0) {
            sbSubjectType.setText("组合题");
            tvSubjectTitle.setHtml(exerciseCard.getQues().getPQTitle(), new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectTitle));
            tvComposeTitle.setHtml("<font color= '#f02a2e'> 小题  " + exerciseCard.getQues().getOptions().get(0).getBody() + "(" + exerciseCard.getQues().getQTypeName() + ")" + "</font>   " + exerciseCard.getQues().getQTitle());
        } else {
            tvComposeTitle.setText("");
        }
        adapter.setQType(exerciseCard.getQues().getQType());

        // The last question's button reads 提交; pressing it sets lastQuestionReached in
        // saveAndMove.
        if (currentIndex == questionIds.size() - 1) {
            sbSubmit.setText("提交");
        }else {
            sbSubmit.setText("下一题");
        }

        // When modelType is 2, the last question hides the forward button and removes sbUp's right
        // margin, so the remaining button sits without a gap; otherwise the dp_23 gap is restored.
        if (modelType == 2 && currentIndex == questionIds.size() - 1) {
            sbSubmit.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp_ = (LinearLayout.LayoutParams) sbUp.getLayoutParams();
            lp_.setMargins(0, 0, 0, 0);
            sbUp.setLayoutParams(lp_);
        } else {
            sbSubmit.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp_ = (LinearLayout.LayoutParams) sbUp.getLayoutParams();
            lp_.setMargins(0, 0, (int) getResources().getDimension(R.dimen.dp_23), 0);
            sbUp.setLayoutParams(lp_);
        }
        updateNextButtonMargin(currentIndex);
    }

    /**
     * Builds the two-span option grid and its adapter, then loads data. Review mode renders from
     * the saved card; otherwise examType 0 starts the elapsed clock and the presenter is asked for
     * the card. It reads checkExam and modelType, so getBundleExtras must already have run.
     */
    @Override
    protected void bindView() {
        currentInstance = this;
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setHasFixedSize(true);
        adapter = new QuestionAdapter(null);
        // In review mode the adapter is told to disable focus on its inputs.
        adapter.setFocusDisabled(checkExam);
        mRecycler.setAdapter(adapter);
        // When modelType is 2 the adapter is locked, because the correct answers are shown as the
        // selection.
        adapter.setLocked(modelType == 2);
        ((DefaultItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Records the question type and answer as the user picks them; these values are what the
        // next savePractice sends. A non-empty answer is shown at once. An empty one shows "-" and
        // leaves the panel visible outside mock runs.
        adapter.setListener(new QuestionAdapter.AnswerListener() {
            @Override
            public void onAnswer(int type, String answer) {
                questionType = type;
                myAnswer = answer;
                if (!TextUtils.isEmpty(answer)) {
                    tvResultMyAnswer.setText(answer);
                    llResult.setVisibility(mock == 1 ? View.GONE : (showAnswer ? View.VISIBLE : View.GONE));
                } else {
                    tvResultMyAnswer.setText("-");
                    llResult.setVisibility(mock == 1 ? View.GONE : View.VISIBLE);
                }
            }
        });
        if (checkExam) {
            showCheckedQuestion();
        }
        else {
            if (examType == 0) {
                startElapsedTimer();
              tvMockAnswerTime.setVisibility(View.GONE);
            } else if (examType == 2) {
                tvMockAnswerTime.setVisibility(View.VISIBLE);
            }
            mPresenter.loadPracticeDetail(exerciseId, randomMode, examType, mock);
        }

    }

    @Override
    public void onSuccess(List<PracticeBean> practiceBean) {
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Reads the launch options. random and mock default to 0, examType defaults to 0, showAnswer
     * defaults to true, and the review card comes from the "serializable" key.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        randomMode = extras.getInt("random", 0);
        examType = extras.getInt("examType", 0);
        exerciseId = extras.getString("exerciseId");
        modelType = extras.getInt("modelType");
        mock = extras.getInt("mock", 0);
        checkExam = extras.getBoolean("isCheckExam", false);
        showAnswer = extras.getBoolean("isShowAnswer", true);
        savedExerciseCard = (ExerciseCardBean) extras.getSerializable("serializable");
    }


    /**
     * Presenter reply to savePractice. With pendingAction 1 it opens the answer card; with
     * pendingAction 2 it renders the question the server returned and, after the last question,
     * finishes the exercise.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showSaveResult(QuesSaveBean entity) {
        if (entity == null) return;

        question = entity.getQues();
        tvNowNum.setText("" + (currentIndex + 1));
        // Copies the saved answer's status onto the matching item, so countItemResults can tally
        // without a reload. The break leaves only the inner loop; the outer loop keeps scanning
        // the remaining card types.
        if (randomMode == 1 || examType == 1) {
            for (int i = 0; i < exerciseCard.getList_card_type().size(); i++) {
                for (int j = 0; j < exerciseCard.getList_card_type().get(i).getItems().size(); j++) {
                    if (exerciseCard.getList_card_type().get(i).getItems().get(j).getQId().equals(questionId)) {
                        exerciseCard.getList_card_type().get(i).getItems().get(j).setStatus(entity.getStatus());
                        break;
                    }
                }
            }
        }
        if (pendingAction == 1) {
            // examType 1 keeps each answer locally in list_card at the current position, so the
            // answer card sees it.
            if (examType == 1) exerciseCard.getList_card().get(currentIndex).setSubAnswer(myAnswer);
            Bundle bundle = new Bundle();
            bundle.putInt("type", examType);
            bundle.putString("id", exerciseId);
            bundle.putInt("random", randomMode);
            bundle.putString("qid", questionId);
            bundle.putString("myAnswer", myAnswer);
            // The full card is passed only in the modes whose statuses are kept locally; other
            // modes let the answer card load its own.
            if (randomMode == 1 || examType == 1) {
                bundle.putSerializable("serializable", exerciseCard);
            }
            bundle.putInt("pos", currentIndex);
            bundle.putInt("modelType", modelType);
            bundle.putBoolean("isCheckExam", checkExam);
            startActivityForResult(AnswerCardActivity.class, bundle, 1);
        } else if (pendingAction == 2) {
            questionId = (entity.getQues().getQId());
            // For examType 1 the displayed answer comes from the locally stored list_card entry,
            // not from the server reply.
            if (examType == 1) {
                tvNowNum.setText("" + (currentIndex + 1));
                entity.getQues().setSubAnswer(StringUtil.isFullDef(exerciseCard.getList_card().get(currentIndex).getSubAnswer()));
            }
            myAnswer = StringUtil.isFullDef(entity.getQues().getSubAnswer(), "");
            // Mock runs never show the result panel; other runs show it only when showAnswer is
            // true.
            if (mock != 1) {
                tvResultMyAnswer.setText("-");
                llResult.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(entity.getQues().getSubAnswer())) {
                    if (question.getQType() == 4) {
                        tvResultMyAnswer.setText(entity.getQues().getSubAnswer().replaceAll("\\|", " "));
                    } else {
                        tvResultMyAnswer.setText(entity.getQues().getSubAnswer());
                    }
                }
            } else {
                llResult.setVisibility(View.GONE);
            }
            int qType = question.getQType();
            spanSize = qType == 3 || qType == 6 ? 1 : 2;//题型不同占比不同

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSize;
                }
            });
            sbSubjectType.setText(entity.getQues().getQTypeName());
            tvSubjectTitle.setHtml(entity.getQues().getQTitle(),
                    new MyImageGetter(ExerciseActivity.this
                            .mContext, tvSubjectTitle));
            tvResultSuccessAnswer.setText(entity.getQues().getAnswer());
            options = entity.getQues().getOptions();
            adapter.setNewData(options);
            if (entity.getQues().getQType() == 2) {//多选
                if (modelType == 2) {
                    if (entity.getQues().getAnswer() != null) {
                        String[] split = entity.getQues().getAnswer().split("", 0);
                        answerChars = new ArrayList<>(Arrays.asList(split));
                        adapter.setSelectedIds((ArrayList<String>) answerChars);
                    }
                } else if (entity.getQues().getSubAnswer() != null) {
                    String[] split = entity.getQues().getSubAnswer().split("", 0);
                    answerChars = new ArrayList<>(Arrays.asList(split));
                    adapter.setSelectedIds((ArrayList<String>) answerChars);
                }

            } else if (entity.getQues().getQType() == 3) {   //判断题
                options.add(new Option("正确", "A"));
                options.add(new Option("错误", "B"));
                adapter.setNewData(options);
            } else if (entity.getQues().getQType() == 4) {  //填空题
                String[] split = myAnswer.split("\\|");

                for (int i = 0; i < options.size(); i++) {
                    if (i <= split.length - 1) {
                        options.set(i, new Option(split[i], options.get(i).getNo()));
                    } else {
                        options.set(i, new Option("", options.get(i).getNo()));
                    }
                }
                adapter.setNewData(options);
            } else if (entity.getQues().getQType() == 5) {  //问答题
                if (TextUtils.isEmpty(myAnswer)) {
                    options.add(new Option("", "请输入"));
                } else {
                    options.add(new Option(myAnswer, "请输入"));
                }
                adapter.setNewData(options);
            }

            String mChar = modelType == 2 ? entity.getQues().getAnswer() : entity.getQues().getSubAnswer();

            adapter.setSelectedAnswer(mChar);
            adapter.setQType(entity.getQues().getQType());

            if (entity.getQues().getParentId() > 0) {
                sbSubjectType.setText("组合题");
                tvSubjectTitle.setHtml(entity.getQues().getPQTitle(), new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectTitle));
                // Unlike showExerciseCard, this prefix for a sub-question carries only its type
                // name, without the first option's body.
                tvComposeTitle.setHtml("<font color= '#f02a2e'> 小题  " + "(" + entity.getQues().getQTypeName() + ")" + "</font>   " + entity.getQues().getQTitle());
            } else {
                tvComposeTitle.setText("");
            }

            // Progress follows the done count reported with the returned question.
            progressBar.setProgress(entity.getQues().getDoneNum());
            tvNowNum.setText("" + (currentIndex + 1));
            sbUp.setVisibility(currentIndex > 0 ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(entity.getQues().getAnaly())) {
                tvSubjectBody.setHtml(entity.getQues().getAnaly(), new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectBody));
            } else {
                tvSubjectBody.setHtml("", new MyImageGetter(ExerciseActivity.this.mContext, tvSubjectBody));
            } adapter.setQType(entity.getQues().getQType());

            if (currentIndex == questionIds.size() - 1) {
                sbSubmit.setText("提交");
            }else {
                sbSubmit.setText("下一题");
            }

            if (modelType == 2 && currentIndex == questionIds.size() - 1) {
                sbSubmit.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp_ = (LinearLayout.LayoutParams) sbUp.getLayoutParams();
                lp_.setMargins(0, 0, 0, 0);
                sbUp.setLayoutParams(lp_);
            } else {
                sbSubmit.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp_ = (LinearLayout.LayoutParams) sbUp.getLayoutParams();
                lp_.setMargins(0, 0, (int) getResources().getDimension(R.dimen.dp_23), 0);
                sbUp.setLayoutParams(lp_);
            }

            ll_result_success_answer.setVisibility(qType == 5 ? View.GONE : View.VISIBLE);
            if (modelType == 2) {
                llCloseResult.setVisibility(View.VISIBLE);
                tvResultOpen.setText("收起");
                resultExpanded = true;
            } else {
                llCloseResult.setVisibility(View.GONE);
                tvResultOpen.setText("展开");
                resultExpanded = false;
            }

            // Reached after pressing forward on the last question, where saveAndMove kept the
            // index in place; the save has landed, so results can now be gathered.
            if (lastQuestionReached && currentIndex == questionIds.size() - 1) {
                finishExercise();
            }
        }
    }

    private TimerTask timerTask;

    /**
     * Request 1 is the answer card. It either asks for a restart or names a question to jump to.
     * Result code 2 from any request ends the run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bundle bn = data.getExtras();
            if (bn.getBoolean("isReset", false)) {
                restartExercise();
                return;
            }
            // A jump saves the current answer against qid and asks the server for nextId;
            // showSaveResult then renders it because pendingAction is 2. In review mode the chosen
            // position is simply rendered from the saved card.
            currentIndex = bn.getInt("pos");
            String mId = bn.getString("qid");
            nextQuestionId = bn.getString("nextId");
            String mChar_ = bn.getString("answer", "");
            myAnswer = mChar_;
            pendingAction = 2;
            if (!checkExam)
                mPresenter.savePractice(exerciseId, nextQuestionId, mChar_, mId, randomMode, mock, examType);
            else {
                questionIndex = currentIndex;
                showCheckedQuestion();
            }

        } else
            if (resultCode == 2) {
                if (randomMode == 1) {
                    countItemResults();
                } else {
                    pendingAction = 3;
                    mPresenter.loadPracticeDetail(exerciseId, randomMode, examType, mock);
                }
            }
    }

    /**
     * Seconds shown by the practice clock; showExerciseCard resets it to 0 after a restart.
     */
    private int elapsedSeconds = 0;
    private Timer timer = new Timer();
    /**
     * Ticks once per second starting immediately on the Timer's background thread. The text update
     * is posted with runOnUiThread because views may only be changed on the main thread, and ticks
     * after destruction are dropped.
     */
    private void startElapsedTimer() {
        tvExerciseTime.setVisibility(examType == 0 ? View.VISIBLE : View.GONE);
        timerTask = new TimerTask() {
            private void updateTime() {
                if (tvExerciseTime != null) {
                    // The value is formatted before it is incremented, so the first tick shows
                    // 00:00:00 and the second shows 00:00:01.
                    String str = formatSeconds(elapsedSeconds++);
                    tvExerciseTime.setText(StringUtil.isFullDef(str, ""));
                }
            }
            @Override
            public void run() {
                if (isDestroyed())
                    return;
                runOnUiThread(() -> updateTime());

            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Splits a second count into hours, minutes and seconds. For 3725, hour is 1, (3725 % 3600) /
     * 60 is 2 and 3725 % 60 is 5, giving 01:02:05. Hours above 99 simply print more digits.
     */
    private String formatSeconds(int seconds) {
        int hour = seconds / 3600;
        int min = (seconds % 3600) / 60;
        int sec = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
    }

    @Override
    public void onPracticeReset() {
        currentIndex = 0;
        questionIds.clear();
        cardTypes.clear();
        restartPending = true;
        mPresenter.loadPracticeDetail(exerciseId, randomMode, examType, mock);
    }

    private List<CardTypeBean> cardTypes = new ArrayList<>();
    /**
     * The countdown subscription is registered with the presenter through addDisposable. Each tick
     * shows the remaining time, and when it ends the mock result screen opens and this activity
     * closes.
     */
    private void startCountdown(long hand_CD) {
        mPresenter.addDisposable(RxHelper.countdown(hand_CD, new RxHelper.onCountdownOnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCountdown(long time) {
                tvMockAnswerTime.setText("剩余时间:     " + TimeUtils.getHMS((int) time));
            }

            @Override
            public void onFinish() {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 3);
                bundle.putString("id", exerciseId);
                startActivityForResult(MockResultActivity.class, bundle, 1);
                finish();

            }
        }));

    }

    /**
     * Counts item statuses across every card type: 1 counts as correct, 2 as wrong, and any other
     * value is ignored.
     */
    private void countItemResults() {
        int correct = 0, wrong = 0;
        for (int i = 0; i < exerciseCard.getList_card_type().size(); i++) {
            for (int j = 0; j < exerciseCard.getList_card_type().get(i).getItems().size(); j++) {
                Items item = exerciseCard.getList_card_type().get(i).getItems().get(j);
                int status = 0;
                // Status is held as an Object and may arrive as a Double such as 1.0 or as an
                // Integer. Both are reduced to int, and any other type counts as 0.
                if (item.getStatus() instanceof Double)
                    status = ((Double) item.getStatus()).intValue();
                else if (item.getStatus() instanceof Integer)
                    status = (Integer) item.getStatus();
                if (status == 1) correct++;
                else if (status == 2) wrong++;
            }
        }
        showResultDialog(correct, wrong);
    }

    /**
     * Counts list_card statuses with the same rule: 1 is correct, 2 is wrong.
     */
    private void countCardResults() {
        int correct = 0, wrong = 0;
        for (int i = 0; i < exerciseCard.getList_card().size(); i++) {
            CardsBean card = exerciseCard.getList_card().get(i);
            if (card.getStatus() == 1) correct++;
            else if (card.getStatus() == 2) wrong++;
        }
        showResultDialog(correct, wrong);
    }

    /**
     * Shows the two counts in green and red. The left button closes the exercise and the right one
     * restarts it; the dialog cannot be dismissed any other way.
     */
    private void showResultDialog(int correct, int wrong) {
        HtmlMessageDialog dialog = new HtmlMessageDialog(this);
        dialog.setLeftText("确定");
        dialog.setRightText("重新练习");
        dialog.setHtmlContent("答对：<font color= '#58c427'>" + correct + "</font>题 " +
                "      答错： <font color= '#f02a2e'>" + wrong + "</font>题！");
        dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                restartExercise();
            }
        });
        dialog.setNotCancelable(false);
        dialog.setTouchOutsideCancel(false);
        dialog.show();
    }

    /**
     * Plain ordered practice reloads through resetPractice. Every other mode clears the position
     * and ids and reloads the card.
     */
    private void restartExercise() {
        // Clearing these flags stops the reload from tallying results again or finishing
        // immediately.
        pendingAction = 0;
        lastQuestionReached = false;

        // Only random 0 with examType 0 goes through resetPractice; onPracticeReset then performs
        // the same clearing and reload as the other branch.
        if (randomMode == 0 && examType == 0) {
            mPresenter.resetPractice(exerciseId, randomMode);
        } else {
            currentIndex = 0;
            questionIds.clear();
            cardTypes.clear();
            restartPending = true;
            mPresenter.loadPracticeDetail(exerciseId, randomMode, examType, mock);
        }
    }

    /**
     * Review mode, and any examType other than 0 or 2, leaves immediately. Otherwise an unfinished
     * run asks for confirmation, except when modelType is 2.
     */
    @Override
    public void onBackPressed() {
        if (checkExam || (examType != 0 && examType != 2)) {
            super.onBackPressed();
            return;
        }
        if (!allAnswered && modelType != 2) {
            HtmlMessageDialog htmlMessageDialog = new HtmlMessageDialog(this);
            htmlMessageDialog.setLeftText("确定");
            htmlMessageDialog.setRightText("返回练习");
            htmlMessageDialog.setHtmlContent("练习未完成，是否离开");
            htmlMessageDialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    htmlMessageDialog.dismiss();
                    finish();
                }

                @Override
                public void onRight() {
                    htmlMessageDialog.dismiss();
                }
            });
            htmlMessageDialog.setNotCancelable(false);
            htmlMessageDialog.setTouchOutsideCancel(false);
            htmlMessageDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops the elapsed clock so no more ticks are posted after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Dispatches the five buttons. Outside review mode, navigation and the answer card go through
     * savePractice with pendingAction set first; in review mode they only move questionIndex or
     * pass savedExerciseCard along.
     */
    @OnClick({R.id.sb_answer, R.id.sb_submit, R.id.tv_result_open, R.id.sb_up, R.id.rl_title_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_bar_right:
                finish();
                break;
            case R.id.sb_up:
                if (!checkExam) {
                    // On the first question, the back button does nothing.
                    if (currentIndex == 0) return;
                    pendingAction = 2;
                    saveAndMove(true);
                } else {
                    questionIndex--;
                    showCheckedQuestion();
                }
                break;
            case R.id.sb_submit:
                if (!checkExam) {
                    // Ignored until the first card has supplied a question.
                    if (question == null) return;
                    pendingAction = 2;
                    saveAndMove(false);
                } else {
                    // On the last review question the forward button closes the screen.
                    if (questionIndex == savedExerciseCard.getList_ques().size() - 1) {
                        finish();
                        return;
                    }
                    questionIndex++;
                    showCheckedQuestion();
                }
                break;
            case R.id.sb_answer:
                if (!checkExam) {
                    if (question == null) return;
                    pendingAction = 1;
                    // A fill-in answer is rebuilt from the blanks and joined with |, then the
                    // trailing | is cut. Empty blanks add nothing, so the blanks a, empty, b give
                    // "a|b".
                    if (question.getQType() == 4) {
                        myAnswer = "";
                        for (int i = 0; i < options.size(); i++) {
                            if (TextUtils.isEmpty(options.get(i).getBody())) {
                                myAnswer = myAnswer + "";
                            } else {
                                myAnswer = myAnswer + options.get(i).getBody() + "|";// answer需要处理
                            }
                        }
                        if (!TextUtils.isEmpty(myAnswer)) {
                            myAnswer = myAnswer.substring(0, myAnswer.length() - 1);
                        }

                    } else if (question.getQType() == 5) {
                        for (int i = 0; i < options.size(); i++) {
                            myAnswer = options.get(i).getBody();
                        }
                    } mPresenter.savePractice(exerciseId, questionId, myAnswer, questionId, randomMode, mock, examType);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", examType);
                    bundle.putString("id", exerciseId);
                    bundle.putInt("random", randomMode);
                    bundle.putString("qid", questionId);
                    bundle.putString("myAnswer", myAnswer);
                    bundle.putSerializable("serializable", savedExerciseCard);
                    bundle.putInt("pos", questionIndex);
                    bundle.putInt("modelType", modelType);
                    bundle.putBoolean("isCheckExam", checkExam);
                    startActivityForResult(AnswerCardActivity.class, bundle, 1);
                }
                break;
            case R.id.tv_result_open: {
                if (resultExpanded) {
                    tvResultOpen.setText("展开");
                    resultExpanded = false;
                    llCloseResult.setVisibility(View.GONE);
                } else {
                    tvResultOpen.setText("收起");
                    resultExpanded = true;
                    llCloseResult.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    /**
     * Collects the current answer, moves currentIndex one step, and saves the question being left
     * while asking for the one at the new index. The reply arrives in showSaveResult with
     * pendingAction 2.
     */
    private void saveAndMove(boolean isUp) {
        if (question.getQType() == 4) {
            myAnswer = "";
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.isEmpty(options.get(i).getBody())) {
                    myAnswer = myAnswer + "";
                } else {
                    myAnswer = myAnswer + options.get(i).getBody() + "|";// answer需要处理
                }
            }
            if (!TextUtils.isEmpty(myAnswer)) {
                myAnswer = myAnswer.substring(0, myAnswer.length() - 1);
            }
        } else if (question.getQType() == 5) {
            for (int i = 0; i < options.size(); i++) {
                myAnswer = options.get(i).getBody();
            }
        }

        if (examType == 1) {
            exerciseCard.getList_card().get(currentIndex).setSubAnswer(myAnswer);
        }

        // Moving forward on the last question keeps the index and sets lastQuestionReached, so the
        // save requests the same id and the reply finishes the exercise.
        if (isUp) {
            currentIndex--;
        } else {
            if (currentIndex < questionIds.size() - 1) {
                currentIndex++;
            } else {
                lastQuestionReached = true;
            }
        }
        updateNextButtonMargin(currentIndex);

        // For examType 1 an index past the list closes the screen instead of saving.
        if (examType == 1 && currentIndex >= questionIds.size()) {
            finish();
            return;
        }
        nextQuestionId = questionIds.get(currentIndex);
        // questionId still names the question being left, so the answer is stored against it while
        // nextQuestionId selects what comes back.
        mPresenter.savePractice(exerciseId, questionId, myAnswer, nextQuestionId, randomMode, mock, examType);
    }

    /**
     * Narrows the horizontal margins of the forward-button row from dp_46 to dp_30 once past the
     * first question, when the back button is also shown; the top and bottom margins stay fixed.
     */
    private void updateNextButtonMargin(int index) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_next_sbt.getLayoutParams();
        layoutParams.setMargins((int) (index > 0 ?
                getResources().getDimension(R.dimen.dp_30) : getResources().getDimension(R.dimen.dp_46)),
                (int) getResources().getDimension(R.dimen.dp_15),
                (int) (index > 0 ?
                        getResources().getDimension(R.dimen.dp_30) : getResources().getDimension(R.dimen.dp_46)),
                (int) getResources().getDimension(R.dimen.dp_40));
        lin_next_sbt.setLayoutParams(layoutParams);
    }
}
