/*
 * Runs a task exam in one of two modes: a live sitting driven by the presenter, or a read-only
 * replay of a finished paper passed in through the extras. In live mode the presenter first
 * delivers the paper to showTaskExam, which flattens the answer-card question ids into cardIds and
 * starts a countdown chosen by durationType. Every move after that saves the current answer
 * through submitAnswer, and the presenter's onAnswerSaved callback then acts on stepState: it
 * opens the answer card, loads another question into showQuestion, hands in the paper, or opens
 * the result page. Review mode never calls the presenter for questions; it steps a zero-based
 * listPos through the passed-in list with showReviewQuestion. When switch detection is on, leaving
 * the screen starts a short countdown, and if it runs out the presenter records a switch and
 * reaches the limit check through onSwitchRecorded and onRestart.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.allen.library.SuperButton;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.Option;
import com.quavifen.baselib.bean.Ques;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.util.MyImageGetter;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.TimeUtils;
import com.quavifen.baselib.util.json.JsonUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.QuestionAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskExamContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskExamAnswerPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.DoubleHtmlDialog;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressLint("NonConstantResourceId")
public class TaskExamActivity extends BaseActivity<TaskExamAnswerPresenter> implements TaskExamContract.TaskExamView {

    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.tv_mock_answer_time)
    TextView tvMockAnswerTime;
    @BindView(R.id.view_sb_up_left)
    View view_sb_up_lef;
    @BindView(R.id.sb_subject_type)
    SuperButton sbSubjectType;
    @BindView(R.id.tv_question_score)
    TextView tvQuestionScore;
    @BindView(R.id.tv_SubjectTitle)
    HtmlTextView tvSubjectTitle;
    @BindView(R.id.tv_SubjectBody)
    HtmlTextView tvSubjectBody;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_result_success_answer)
    LinearLayout ll_result_success_answer;
    @BindView(R.id.tv_result_success_answer)
    TextView tvResultSuccessAnswer;
    @BindView(R.id.tv_result_my_answer)
    TextView tvResultMyAnswer;
    @BindView(R.id.ll_close_result)
    LinearLayout llCloseResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.sb_up)
    SuperButton sbUp;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;
    @BindView(R.id.sb_hand_paper)
    SuperButton sbHandPaper;
    @BindView(R.id.tv_result_open)
    TextView tvResultOpen;
    @BindView(R.id.tv_compose_title)
    HtmlTextView tvComposeTitle;

    /**
     * remainingSeconds is written only by countdown ticks; submitExam compares handCd -
     * remainingSeconds against handMinCd. spanSize is the grid span that every option uses for the
     * current question.
     */
    private int remainingSeconds, spanSize, totalNum, handMinCd, handCd;
    private GridLayoutManager gridLayoutManager;
    private QuestionAdapter questionAdapter;
    /**
     * Type code of the current question. The code treats 2 as answers split into characters, 3 as
     * two fixed options, 4 as fill-in-the-blank, 5 as short answer, and gives 3 and 6 half-width
     * cells.
     */
    private int qType;
    /**
     * qId and subAnswer are exactly what submitAnswer sends, so they must describe the question on
     * screen before any save.
     */
    private String qId, subAnswer, examId;
    /**
     * One-based position in live mode; the matching id is cardIds.get(questionPos - 1).
     */
    private int questionPos = 1;
    /**
     * Options shown by the adapter; for types 4 and 5 the typed text is read back from their
     * bodies before saving.
     */
    private List<Option> options;
    private boolean isCheckExam, isResultOpen = false;
    //是否检测切屏
    private boolean isSwitch = false;
    //切屏后退出时间
    private int switchOut = 0;
    //切屏次数上限与已切屏次数
    private int switchTimes = 0, useSwitchTimes = 0;
    /**
     * Both disposables are registered with the presenter, and each is removed before it is
     * replaced so only one of each kind runs.
     */
    private Disposable countdownDisposable, pauseDisposable;
    //离开页面时是否计入切屏（打开答题卡时为false）
    private boolean isActive = true;
    //题目ID集
    private List<String> cardIds = new ArrayList<>();
    /**
     * Listeners are kept in fields as well as handed to RxHelper.countdown.
     */
    private RxHelper.onCountdownOnClickListener countdownListener, pauseCountdownListener;
    private TaskExamBean taskExam;
    /**
     * Seconds left on the switch-away countdown, passed to the answer card.
     */
    private int currentTimeOut = 0;
    /**
     * Zero-based index into the review list; review mode does not use questionPos.
     */
    private int listPos = 0;  //获取题目的位置
    /**
     * Request code that tells a question picked on the answer card apart from other results.
     */
    private final int requestAnswerCard = 123;
    //答题卡返回的结果码
    public final int resultSwitchLimit = 234;
    public final int resultSwitchCount = 235;

    //考试流程 1:点击答题卡  2:切换答案  3:点击交卷与下一题  4:跳转结果
    private int stepState, durationType = 3;
    /**
     * Holds the saved answer of a type 2 question split into one entry per character, which the
     * adapter then marks as selected.
     */
    private ArrayList<String> subAnswerList;
    /**
     * Seconds allowed per question when durationType is 2.
     */
    private long quesHandCd = 0;
    /**
     * Sent to the result page; it is set to true only when finishOrNext forces the hand-in.
     */
    private boolean isFinishMock = false;
    /**
     * Whether the question already had a saved answer when it loaded, so it is already counted in
     * doneNum. Example: doneNum 9, totalNum 10, loaded empty and now answered "A": the count
     * becomes 10 and the unfinished prompt is skipped.
     */
    private boolean hasSubAnswer = false;
    /**
     * Answered count reported by the server or the answer card.
     */
    private int doneNum;
    /**
     * Kept in a field so repeated switch notices reuse one dialog and onPause and onDestroy can
     * dismiss it.
     */
    private SingleButtonDialog switchDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_mock;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        // initRecycler has to run first, because both the review path and the later presenter
        // callbacks use gridLayoutManager and questionAdapter.
        initRecycler();
        sbHandPaper.setVisibility(isCheckExam ? View.GONE : View.VISIBLE);

        if (isCheckExam) {
            showReviewQuestion();
        } else {
            mPresenter.loadExamCard(examId);
        }
    }

    @Override
    public void showMessage(String message) {
        // Only a message containing "已交卷" ("already handed in") closes the screen; every other
        // message is ignored.
        if (message.contains("已交卷")) {
            finish();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        examId = extras.getString("id", "");
        isCheckExam = extras.getBoolean("isCheckExam", false);
        // Present only when the screen is opened for review; live mode loads its data from the
        // presenter.
        taskExam = (TaskExamBean) extras.getSerializable("serializable");  //查看考试时传入的试题
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer card returned a chosen question. Live mode asks the presenter for it by qid,
        // which is an empty string if no data came back. Review mode uses the returned position
        // directly as listPos.
        if (resultCode == RESULT_OK && requestCode == requestAnswerCard) {
            String qid = "";
            if (data != null) {
                qid = data.getExtras().getString("qid");
                questionPos = data.getExtras().getInt("position");
            }
            if (!isCheckExam) {
                mPresenter.loadQuestion(examId, qid);
            } else {
                listPos = questionPos;
                showReviewQuestion();
            }
        } else if (resultCode == resultSwitchLimit) {
            if (data != null) {
                doneNum = data.getExtras().getInt("doneNum");
                useSwitchTimes = data.getExtras().getInt("useSwitchTimes");
            }
            if (useSwitchTimes >= switchTimes) {//交卷
                stepState = 4;
                submitAnswer(true, 2);
            } else {
                stepState = 3;
                checkHandPaper();
            }
        } else if (resultCode == resultSwitchCount) {
            // Only syncs the switch count the answer card reached.
            if (data != null) {
                useSwitchTimes = data.getExtras().getInt("useSwitchTimes");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!isCheckExam) {
            // A live exam asks for confirmation (dialog 5) instead of closing straight away.
            showTipDialog(5);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (switchDialog != null) {
            switchDialog.dismiss();
            switchDialog = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving counts as a switch only when detection is on and the answer card is not the
        // reason for leaving. It starts a switchOut-second countdown that records a switch if it
        // runs out.
        if (isSwitch && isActive) {
            startPauseCountdown(switchOut);
            // The switch dialog is closed on leaving, since onSwitchRecorded reopens it with the
            // new count.
            if (switchDialog != null) {
                switchDialog.dismiss();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning before the pause countdown ends cancels it, so no switch is recorded. If
        // earlier switches already reached the limit, the paper is submitted here. Example:
        // switchTimes 3, useSwitchTimes 3 → stepState 4 and a forced submit.
        if (isSwitch && isActive) {
            if (pauseDisposable != null) {
                mPresenter.removeDisposable(pauseDisposable);
            }
            if (useSwitchTimes >= switchTimes) {
                stepState = 4;
                submitAnswer(true, 2);
            }
        }
        // Resets the flag that openAnswerCard cleared, so a later leave is counted again.
        isActive = true;
    }

    @OnClick({R.id.sb_answer, R.id.sb_hand_paper, R.id.sb_submit, R.id.sb_up, R.id.tv_result_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_up:  //上一题
                if (!isCheckExam) {
                    // stepState 2 makes onAnswerSaved load the question at the new position once
                    // the save finishes; position 1 has no previous question.
                    stepState = 2;
                    if (questionPos == 1) {
                        return;
                    }
                    switchQuestion(true);
                } else {
                    // sbUp is only visible when listPos > 0, so this never goes below zero.
                    listPos--;
                    showReviewQuestion();
                }
                break;
            case R.id.sb_submit: //下一题
                goNext(true);
                break;
            case R.id.sb_answer: //跳转答题卡
                if (!isCheckExam) {
                    // Fill-blank bodies are joined with "|", and empty ones are left out. Example:
                    // "a", "", "c" builds "a|c|", and the last character is trimmed to give "a|c".
                    if (qType == 4) {
                        subAnswer = "";
                        for (int i = 0; i < options.size(); i++) {
                            if (TextUtils.isEmpty(options.get(i).getBody())) {
                                subAnswer = "" + subAnswer;
                            } else {
                                subAnswer = subAnswer + options.get(i).getBody() + "|";
                            }
                        }
                        if (!TextUtils.isEmpty(subAnswer)) {
                            subAnswer = subAnswer.substring(0, subAnswer.length() - 1);
                        }
                    } else if (qType == 5) {
                        // Short answer keeps the body of the last option; the render methods give
                        // this type its input option.
                        for (int i = 0; i < options.size(); i++) {
                            subAnswer = options.get(i).getBody();
                        }
                    }
                    // Per-question timing opens the card without saving. Other modes save first,
                    // and onAnswerSaved opens the card once stepState 1 comes back.
                    if (durationType != 2) {
                        stepState = 1;
                        submitAnswer(false, 1);
                    } else {
                        openAnswerCard();
                    }
                } else {
                    openAnswerCard();
                }
                break;
            case R.id.sb_hand_paper: //交卷
                // stepState 3 routes the check, and any save it causes, toward handing in.
                stepState = 3;
                checkHandPaper();
                break;
            case R.id.tv_result_open: //查看答案 收缩
                if (isResultOpen) {
                    tvResultOpen.setText("展开");
                    isResultOpen = false;
                    llCloseResult.setVisibility(View.GONE);
                } else {
                    tvResultOpen.setText("收起");
                    isResultOpen = true;
                    llCloseResult.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 验证是否可以交卷
     */
    private void checkHandPaper() {
        if (stepState == 3) {
            int num = doneNum;
            if (!hasSubAnswer && !StringUtil.isNullOrEmpty(subAnswer)) {
                num++;
            }
            if (num < totalNum) {
                showTipDialog(4);
            } else {
                if (durationType == 1) {
                    showTipDialog(6);
                } else {
                    submitExam();
                }
            }
        }
    }

    /**
     * 提交试卷
     */
    private void submitExam() {
        if (durationType == 2) {
            stepState = 4;
            submitAnswer(true, 1);
        } else {
            if (handMinCd < (handCd - remainingSeconds)) {
                stepState = 4;
                submitAnswer(true, 1);
            } else {
                showTipDialog(1);
            }
        }
    }

    /**
     * 显示传入试卷中的当前题目
     */
    @SuppressLint("SetTextI18n")
    private void showReviewQuestion() {
        if (taskExam == null) {
            return;
        }

        final List<Ques> list_ques_app = taskExam.getList_ques_app();
        if (list_ques_app.isEmpty()) {
            return;
        }

        setTitle(taskExam.getExam().getExamName());

        qId = list_ques_app.get(listPos).getQId();
        qType = list_ques_app.get(listPos).getQType();
        subAnswer = list_ques_app.get(listPos).getSubAnswer();
        totalNum = taskExam.getExam().getTotalNum();
        totalNum = taskExam.getExam().getTotalNum();
        handMinCd = taskExam.getExam().getHand_Min_CD();
        handCd = taskExam.getExam().getHand_CD();

        if (taskExam.getQues() != null) {
            quesHandCd = taskExam.getQues().getQues_Hand_CD();
        }

        isSwitch = taskExam.getExam().getIsSwitch();
        switchOut = taskExam.getExam().getSwitchOut();
        switchTimes = taskExam.getExam().getSwitchTimes();
        useSwitchTimes = taskExam.getExam().getUseSwitchTimes();
        durationType = taskExam.getExam().getExamDurationType();

        // The countdown text is hidden because a review has no timer.
        progressBar.setMax(totalNum);
        tvMockAnswerTime.setVisibility(View.INVISIBLE);
        progressBar.setProgress(taskExam.getExam().getDoneNum());

        tvNowNum.setText("" + (listPos + 1));
        tvTotalNum.setText("/" + totalNum);

        // A question with parentId > 0 is a sub-question. Its header shows the parent title, and
        // tvComposeTitle below shows the sub-question's own type and title.
        sbSubjectType.setText(list_ques_app.get(listPos).getParentId() > 0 ? "组合题" : list_ques_app.get(listPos).getQTypeName());
        tvQuestionScore.setText(list_ques_app.get(listPos).getScore() + "分");
        tvSubjectTitle.setHtml(list_ques_app.get(listPos).getParentId() > 0 ? list_ques_app.get(listPos).getPQTitle() : list_ques_app.get(listPos).getQTitle(), new MyImageGetter(mContext, tvSubjectTitle));

        tvResultSuccessAnswer.setText(list_ques_app.get(listPos).getAnswer());

        // There is no previous question at the first index, nor in per-question timing.
        sbUp.setVisibility(listPos > 0 && durationType != 2 ? View.VISIBLE : View.INVISIBLE);
        llResult.setVisibility(isCheckExam ? View.VISIBLE : View.GONE);
        // Fill-blank answers, and empty ones, are shown with each "|" replaced by a space.
        if (!TextUtils.isEmpty(list_ques_app.get(listPos).getSubAnswer()) && qType != 4) {
            tvResultMyAnswer.setText(list_ques_app.get(listPos).getSubAnswer());
        } else {
            tvResultMyAnswer.setText(StringUtil.isFullDef(list_ques_app.get(listPos).getSubAnswer()).replaceAll("\\|", " "));
        }

        if (!TextUtils.isEmpty(list_ques_app.get(listPos).getAnaly())) {
            tvSubjectBody.setHtml(list_ques_app.get(listPos).getAnaly(), new MyImageGetter(mContext, tvSubjectBody));
        } else {
            tvSubjectBody.setHtml("", new MyImageGetter(mContext, tvSubjectBody));
        }

        tvComposeTitle.setVisibility(list_ques_app.get(listPos).getParentId() > 0 ? View.VISIBLE : View.GONE);
        if (list_ques_app.get(listPos).getParentId() > 0) {
            tvComposeTitle.setHtml("<font color= '#f02a2e'> 小题  (" + list_ques_app.get(listPos).getQTypeName() + ")</font>   " + list_ques_app.get(listPos).getQTitle());
        }

        // The grid has two columns. Types 3 and 6 take one column so two options share a row, and
        // every other type fills the row.
        spanSize = qType == 3 || qType == 6 ? 1 : 2;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        });

        options = list_ques_app.get(listPos).getOptions();
        questionAdapter.setNewData(options);

        // A type 2 answer such as "ACD" becomes one selected id per character.
        if (list_ques_app.get(listPos).getQType() == 2) {
            String[] split = StringUtil.isFullDef(list_ques_app.get(listPos).getSubAnswer()).split("", 0);
            subAnswerList = new ArrayList<String>(Arrays.asList(split));
            questionAdapter.setSelectedIds(subAnswerList);
        } else if (list_ques_app.get(listPos).getQType() == 3) {
            // The list is cleared first, so a type 3 question shows only the two fixed options
            // "正确" and "错误", coded A and B.
            options.clear();
            options.add(new Option("正确", "A"));
            options.add(new Option("错误", "B"));
            questionAdapter.setNewData(options);
        } else if (list_ques_app.get(listPos).getQType() == 4) {//填空
            // Saved blanks are placed into the options in order, and options past the split get an
            // empty body. Example: "x|y" over three options gives x, y and "".
            String[] split = subAnswer.split("\\|");
            for (int i = 0; i < options.size(); i++) {
                if (i <= split.length - 1) {
                    options.set(i, new Option(split[i], options.get(i).getNo()));
                } else {
                    options.set(i, new Option("", options.get(i).getNo()));
                }
            }
            questionAdapter.setNewData(options);
        } else if (list_ques_app.get(listPos).getQType() == 5) {//简答
            // A short answer is one option whose body holds the saved text.
            options.clear();
            if (TextUtils.isEmpty(subAnswer)) {
                options.add(new Option("", "请输入"));
            } else {
                options.add(new Option(subAnswer, "请输入"));
            }
            questionAdapter.setNewData(options);
        }

        // Type 5 has no fixed correct answer to show, so that row is hidden.
        ll_result_success_answer.setVisibility(list_ques_app.get(listPos).getQType() == 5 ? View.GONE : View.VISIBLE);

        questionAdapter.setSelectedAnswer(list_ques_app.get(listPos).getSubAnswer());
        questionAdapter.setQType(list_ques_app.get(listPos).getQType());

        view_sb_up_lef.setVisibility(View.GONE);
        // On the last item the button finishes the review, because goNext calls finish() at the
        // end of the list.
        if (listPos == list_ques_app.size() - 1) {
            sbSubmit.setText("结束");
        } else {
            sbSubmit.setText("下一题");
        }
    }

    /**
     * 结束或下一题
     */
    private void finishOrNext() {
        if (durationType == 1 || questionPos >= cardIds.size()) {//交卷
            stepState = 4;
            isFinishMock = true;
            submitAnswer(true, 2);
            //结束答题卡页面
            BaseApplication.getInstance().finishActivity(TaskExamAnswerCardActivity.class);
        } else if (durationType == 2) {
            goNext(false);
        }
    }

    /**
     * 下一题
     */
    private void goNext(boolean isVisiblePrompt) {
        if (!isCheckExam) {
            if (questionPos == cardIds.size()) {
                stepState = 3;
            } else {
                stepState = 2;
            }
            if (durationType != 2 || !StringUtil.isEmpty(subAnswer) || !isVisiblePrompt) {
                switchQuestion(false);
            } else {
                showTipDialog(2);
            }
        } else {
            if (listPos == taskExam.getList_ques_app().size() - 1) {
                finish();
            } else {
                listPos++;
                showReviewQuestion();
            }
        }
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setHasFixedSize(true);
        questionAdapter = new QuestionAdapter(null);
        questionAdapter.setFocusDisabled(isCheckExam);
        mRecycler.setAdapter(questionAdapter);

        questionAdapter.setListener(new QuestionAdapter.AnswerListener() {
            @Override
            public void onAnswer(int type, String answer) {
                qType = type;
                subAnswer = answer;
                if (!TextUtils.isEmpty(answer)) {
                    tvResultMyAnswer.setText(answer);
                } else {
                    tvResultMyAnswer.setText("-");
                }
            }
        });
    }

    /**
     * 倒计时
     */
    private void startCountdown(long s) {
        // Zero seconds means no time is left, so the expiry path runs straight away without a
        // timer.
        if (s == 0) {
            finishOrNext();
        } else {
            if (countdownDisposable != null) {
                mPresenter.removeDisposable(countdownDisposable);
            }
            // Each tick stores the remaining seconds that submitExam uses for the minimum-time
            // rule.
            countdownDisposable = RxHelper.countdown(s, countdownListener = new RxHelper.onCountdownOnClickListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onCountdown(long time) {
                    remainingSeconds = (int) time;
                    tvMockAnswerTime.setText("剩余时间:     " + TimeUtils.getHMS(remainingSeconds));
                }

                @Override
                public void onFinish() {
                    finishOrNext();
                }
            });
            mPresenter.addDisposable(countdownDisposable);
        }
    }

    /**
     * 切屏后的倒计时
     */
    private void startPauseCountdown(long s) {
        if (pauseDisposable != null) {
            mPresenter.removeDisposable(pauseDisposable);
        }
        pauseDisposable = RxHelper.countdown(s, pauseCountdownListener = new RxHelper.onCountdownOnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onCountdown(long time) {
                currentTimeOut = (int) time;
            }

            @Override
            public void onFinish() {
                mPresenter.switchExam(examId);
            }
        });
        mPresenter.addDisposable(pauseDisposable);
    }

    /**
     * 提交单题答案
     */
    private void submitAnswer(boolean combinationType, int searchType) {
        mPresenter.saveTaskExamProgress(examId, qId, subAnswer, combinationType, searchType);
    }

    /**
     * 答案切换
     *
     * @param isUp true 上一题  false 下一题
     */
    private void switchQuestion(boolean isUp) {
        if (isUp) {
            questionPos--;
        } else {
            if (questionPos != cardIds.size()) {
                questionPos++;
            }
        }

        // Collects typed answers from the options the same way the answer-card click does, because
        // the adapter listener alone may not hold the joined blanks.
        if (qType == 4) {
            subAnswer = "";
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.isEmpty(options.get(i).getBody())) {
                    subAnswer = "" + subAnswer;
                } else {
                    subAnswer = subAnswer + options.get(i).getBody() + "|";
                }
            }
            if (!TextUtils.isEmpty(subAnswer)) {
                subAnswer = subAnswer.substring(0, subAnswer.length() - 1);
            }
        } else if (qType == 5) {
            for (int i = 0; i < options.size(); i++) {
                subAnswer = options.get(i).getBody();
            }
        }
        submitAnswer(false, 1);
    }

    /**
     * 显示对话框
     *
     * @param type 1,未到最短交卷时间 2,下一题未作答提示 3,切屏次数提示 4,交卷未完成全部题目 5,退出考试 6,确认交卷
     */
    private void showTipDialog(int type) {
        // The minimum time is rounded up to whole minutes. Example: handMinCd 90 → 90 % 60 = 30 >
        // 0 → 1 + 1 = 2 minutes; 120 → 2.
        if (type == 1) {
            SingleButtonDialog dialog = new SingleButtonDialog(this);
            dialog.setTitleText("本次考试" + (((handMinCd % 60) <= 0 ? (handMinCd / 60) : (handMinCd / 60 + 1)) + "分钟后方可交卷"));
            dialog.setYesText("我知道了");
            dialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
            dialog.setTouchOutsideCancel(false);
            dialog.setListener(dialog::dismiss);
            dialog.show();
        } else if (type == 2) {
            DoubleHtmlDialog dialog = new DoubleHtmlDialog(this)
                    .setLeftText("确定")
                    .setRightText("取消")
                    .setDesHtml("当前题目未作答，是否继续？")
                    .setBoldDes(true);
            dialog.setListener(new DoubleHtmlDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    // Confirming moves on with the empty answer saved.
                    switchQuestion(false);
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (type == 3) {
            // The text is rebuilt each time so the dialog shows the latest useSwitchTimes.
            if (switchDialog == null) {
                switchDialog = new SingleButtonDialog(this);
            }
            switchDialog.setTitleText("切屏" + switchTimes + "次后自动交卷，已切屏" + useSwitchTimes + "次");
            switchDialog.setYesText("我知道了");
            switchDialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
            switchDialog.setTouchOutsideCancel(false);
            switchDialog.setListener(switchDialog::dismiss);
            switchDialog.show();
        } else if (type == 4) {
            // Unanswered count shown to the user. Example: totalNum 10, doneNum 7 and a new answer
            // on screen → 3 - 1 = 2.
            int snum = totalNum - doneNum;

            if (!hasSubAnswer && !StringUtil.isNullOrEmpty(subAnswer)) {
                snum--;
            }

            DoubleHtmlDialog dialog = new DoubleHtmlDialog(this)
                    .setLeftText("确定提交")
                    .setRightText("返回试卷")
                    .setDesHtml("您还有" + snum + "道试题没做,是否确定交卷?")
                    .setBoldDes(true);
            dialog.setListener(new DoubleHtmlDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    submitExam();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else if (type == 5) {
            HtmlMessageDialog dialog = new HtmlMessageDialog(this);
            dialog.setLeftText("确定");
            dialog.setRightText("返回考试");
            dialog.setHtmlContent("考试未完成，是否离开");
            dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    // Leaves without submitting anything.
                    finish();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.setNotCancelable(false);
            dialog.setTouchOutsideCancel(false);
            dialog.show();
        } else if (type == 6) {
            DoubleHtmlDialog dialog = new DoubleHtmlDialog(this)
                    .setLeftText("确定提交")
                    .setRightText("返回试卷")
                    .setDesHtml("是否确定交卷?")
                    .setBoldDes(true);
            dialog.setListener(new DoubleHtmlDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    dialog.dismiss();
                    // Goes back through submitExam, so the minimum-time rule still applies after
                    // the user confirms.
                    submitExam();
                }

                @Override
                public void onRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 打开答题卡
     */
    private void openAnswerCard() {
        isActive = false;
        Bundle bundle = new Bundle();
        if (isCheckExam) {
            bundle.putInt("examType", 3);
            bundle.putSerializable("serializable", taskExam);
            bundle.putInt("pos", listPos);
        } else {
            bundle.putString("id", examId);
            bundle.putInt("examType", 2);
            bundle.putBoolean("isTaskExam", true);
            bundle.putInt("pos", questionPos);
            bundle.putInt("examDurationType", durationType);
        }
        bundle.putBoolean("isSwitch", isSwitch);
        bundle.putBoolean("isSwitchOut", isActive);
        bundle.putInt("switchOut", switchOut);
        bundle.putInt("switchTimes", switchTimes);
        bundle.putInt("useSwitchTimes", useSwitchTimes);
        bundle.putInt("currentTimeOut", currentTimeOut);
        bundle.putBoolean("isCheckExam", isCheckExam);
        startActivityForResult(TaskExamAnswerCardActivity.class, bundle, requestAnswerCard);
    }

    @Override
    public void onAnswerSaved() {
        if (stepState == 1) {//答题卡
            openAnswerCard();
        } else if (stepState == 2) {//切换答案
            if (questionPos <= cardIds.size()) {
                mPresenter.loadQuestion(examId, cardIds.get(questionPos - 1));
            }
        } else if (stepState == 3) {//交卷
            if (questionPos < cardIds.size()) {
                mPresenter.loadQuestion(examId, cardIds.get(questionPos - 1));
            } else {
                submitExam();
            }
        } else if (stepState == 4) {//跳转结果
            Bundle bundle = new Bundle();
            bundle.putString("id", examId);
            bundle.putBoolean("isTaskExam", true);
            bundle.putBoolean("isFinishMock", isFinishMock);
            bundle.putInt("examType", 3);
            startActivity(MockResultActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onSwitchRecorded() {
        // The count is raised locally before the notice, so the dialog and the limit check in
        // onRestart see the new value.
        useSwitchTimes++;
        showTipDialog(3);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showQuestion(QuesBean quesBean) {
        if (quesBean == null) {
            return;
        }

        qId = quesBean.getQId();
        qType = quesBean.getQType();
        subAnswer = quesBean.getSubAnswer();

        hasSubAnswer = !StringUtil.isNullOrEmpty(subAnswer);
        doneNum = quesBean.getDoneNum();
        quesHandCd = quesBean.getQues_Hand_CD();
        progressBar.setProgress(doneNum);
        tvNowNum.setText("" + questionPos);
        // In per-question timing a move restarts the per-question countdown and takes the position
        // from the server as doneNum + 1, not from the local counter.
        if (durationType == 2) {
            if (stepState == 2) {
                startCountdown(quesHandCd);
                questionPos = quesBean.getDoneNum() + 1;
                tvNowNum.setText("" + questionPos);
            }
        }

        sbSubjectType.setText(quesBean.getParentId() > 0 ? "组合题" : quesBean.getQTypeName());
        tvQuestionScore.setText(quesBean.getScore() + "分");
        tvSubjectTitle.setHtml(quesBean.getParentId() > 0 ? quesBean.getPQTitle() : quesBean.getQTitle(), new MyImageGetter(mContext, tvSubjectTitle));
        tvResultSuccessAnswer.setText(quesBean.getAnswer());
        sbUp.setVisibility(questionPos > 1 && durationType != 2 ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(quesBean.getSubAnswer()) && qType != 4) {
            tvResultMyAnswer.setText(quesBean.getSubAnswer());
        } else {
            tvResultMyAnswer.setText(StringUtil.isFullDef(quesBean.getSubAnswer()).replaceAll("\\|", " "));
        }

        tvComposeTitle.setVisibility(quesBean.getParentId() > 0 ? View.VISIBLE : View.GONE);
        if (quesBean.getParentId() > 0) {
            tvComposeTitle.setHtml("<font color= '#f02a2e'> 小题  (" + quesBean.getQTypeName() + ")</font>   " + quesBean.getQTitle());
        }

        spanSize = qType == 3 || qType == 6 ? 1 : 2;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        });

        options = quesBean.getOptions();
        questionAdapter.setNewData(options);

        if (quesBean.getQType() == 2) {
            String[] split = StringUtil.isFullDef(quesBean.getSubAnswer()).split("", 0);
            subAnswerList = new ArrayList<String>(Arrays.asList(split));
            questionAdapter.setSelectedIds(subAnswerList);
            questionAdapter.notifyDataSetChanged();
        } else if (quesBean.getQType() == 3) {
            // Two fixed options are appended to the loaded list.
            options.add(new Option("正确", "A"));
            options.add(new Option("错误", "B"));
            questionAdapter.setNewData(options);
            questionAdapter.notifyDataSetChanged();
        } else if (quesBean.getQType() == 4) {//填空
            String[] split = subAnswer.split("\\|");
            for (int i = 0; i < options.size(); i++) {
                if (i <= split.length - 1) {
                    options.set(i, new Option(split[i], options.get(i).getNo()));
                } else {
                    options.set(i, new Option("", options.get(i).getNo()));
                }
            }
            questionAdapter.setNewData(options);
        } else if (quesBean.getQType() == 5) {//简答
            if (TextUtils.isEmpty(subAnswer)) {
                options.add(new Option("", "请输入"));
            } else {
                options.add(new Option(subAnswer, "请输入"));
            }
            questionAdapter.setNewData(options);
            questionAdapter.notifyDataSetChanged();
        }
        questionAdapter.setSelectedAnswer(quesBean.getSubAnswer());
        questionAdapter.setQType(quesBean.getQType());

        view_sb_up_lef.setVisibility(View.GONE);
        // On the last card the next button is hidden. Whole-exam timing shows the spacer view
        // instead.
        if (questionPos == cardIds.size()) {
            sbSubmit.setText("提交");
            sbSubmit.setVisibility(View.GONE);
            view_sb_up_lef.setVisibility(durationType == 1 ? View.VISIBLE : View.GONE);
        } else {
            sbSubmit.setText("下一题");
            sbSubmit.setVisibility(View.VISIBLE);
        }

        // Continues a hand-in that started in stepState 3 and had to load this question first.
        checkHandPaper();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskExam(TaskExamBean examBean) {
        if (examBean == null) {
            return;
        }

        // Question ids are flattened from the card groups in order. Example: groups of 3 and 2 ids
        // give 5 entries, and questionPos 4 maps to index 3, the first id of the second group.
        cardIds.clear();
        for (int i = 0; i < examBean.getList_card_type().size(); i++) {
            for (int j = 0; j < examBean.getList_card_type().get(i).getItems().size(); j++) {
                cardIds.add("" + examBean.getList_card_type().get(i).getItems().get(j).getQId());
            }
        }
        Log.e("TaskExamActivity", "onCardSuccess: " + JsonUtils.bean2json(cardIds));

        setTitle(examBean.getExam().getExamName());

        qId = examBean.getQues().getQId();
        qType = examBean.getQues().getQType();
        subAnswer = examBean.getQues().getSubAnswer();
        totalNum = examBean.getExam().getTotalNum();
        handMinCd = examBean.getExam().getHand_Min_CD();
        handCd = examBean.getExam().getHand_CD();

        if (examBean.getQues() != null) {
            quesHandCd = examBean.getQues().getQues_Hand_CD();
        }

        durationType = examBean.getExam().getExamDurationType();
        isSwitch = examBean.getExam().getIsSwitch();
        switchOut = examBean.getExam().getSwitchOut();
        switchTimes = examBean.getExam().getSwitchTimes();
        useSwitchTimes = examBean.getExam().getUseSwitchTimes();

        progressBar.setMax(totalNum);
        progressBar.setProgress(examBean.getExam().getDoneNum());
        tvNowNum.setText("" + questionPos);
        tvTotalNum.setText("/" + totalNum);

        // Whole-exam timing counts down handCd for the paper. Per-question timing resumes at
        // doneNum + 1 and counts down quesHandCd. Other values start no timer.
        if (durationType == 1) {
            startCountdown(handCd);
        } else if (durationType == 2) {
            questionPos = examBean.getExam().getDoneNum() + 1;
            tvNowNum.setText("" + questionPos);
            startCountdown(quesHandCd);
        }

        sbSubjectType.setText(examBean.getQues().getParentId() > 0 ? "组合题" : examBean.getQues().getQTypeName());
        tvQuestionScore.setText(examBean.getQues().getScore() + "分");
        tvSubjectTitle.setHtml(examBean.getQues().getParentId() > 0 ? examBean.getQues().getPQTitle() : examBean.getQues().getQTitle(), new MyImageGetter(mContext, tvSubjectTitle));
        tvResultSuccessAnswer.setText(examBean.getQues().getAnswer());

        sbUp.setVisibility(questionPos > 1 && durationType != 2 ? View.VISIBLE : View.INVISIBLE);
        llResult.setVisibility(isCheckExam ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(examBean.getQues().getSubAnswer()) && qType != 4) {
            tvResultMyAnswer.setText(examBean.getQues().getSubAnswer());
        } else {
            tvResultMyAnswer.setText(StringUtil.isFullDef(examBean.getQues().getSubAnswer()).replaceAll("\\|", " "));
        }

        tvComposeTitle.setVisibility(examBean.getQues().getParentId() > 0 ? View.VISIBLE : View.GONE);
        if (examBean.getQues().getParentId() > 0) {
            tvComposeTitle.setHtml("<font color= '#f02a2e'> 小题  (" + examBean.getQues().getQTypeName() + ")</font>   " + examBean.getQues().getQTitle());
        }

        spanSize = qType == 3 || qType == 6 ? 1 : 2;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize;
            }
        });

        options = examBean.getQues().getOptions();
        questionAdapter.setNewData(options);

        if (examBean.getQues().getQType() == 2) {
            String[] split = StringUtil.isFullDef(examBean.getQues().getSubAnswer()).split("", 0);
            subAnswerList = new ArrayList<String>(Arrays.asList(split));
            questionAdapter.setSelectedIds(subAnswerList);
        } else if (examBean.getQues().getQType() == 3) {
            options.add(new Option("正确", "A"));
            options.add(new Option("错误", "B"));
            questionAdapter.setNewData(options);
        } else if (examBean.getQues().getQType() == 4) {//填空
            String[] split = subAnswer.split("\\|");
            for (int i = 0; i < options.size(); i++) {
                if (i <= split.length - 1) {
                    options.set(i, new Option(split[i], options.get(i).getNo()));
                } else {
                    options.set(i, new Option("", options.get(i).getNo()));
                }
            }
            questionAdapter.setNewData(options);
        } else if (examBean.getQues().getQType() == 5) {//简答
            if (TextUtils.isEmpty(subAnswer)) {
                options.add(new Option("", "请输入"));
            } else {
                options.add(new Option(subAnswer, "请输入"));
            }
            questionAdapter.setNewData(options);
        }
        questionAdapter.setSelectedAnswer(examBean.getQues().getSubAnswer());
        questionAdapter.setQType(examBean.getQues().getQType());

        view_sb_up_lef.setVisibility(View.GONE);

        // Same last-card button rule as showQuestion.
        if (questionPos == cardIds.size()) {
            sbSubmit.setText("提交");
            sbSubmit.setVisibility(View.GONE);
            view_sb_up_lef.setVisibility(durationType == 1 ? View.VISIBLE : View.GONE);
        } else {
            sbSubmit.setVisibility(View.VISIBLE);
            sbSubmit.setText("下一题");
        }
    }
}
