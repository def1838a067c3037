/*
 * Runs a timed exam paper or an untimed chapter exercise one question at a time, and also replays
 * a finished one read-only when the isLook extra is set. getBundleExtras asks the presenter for
 * the paper or chapter, showExam or showExercises fills the header and requests the first question
 * with cardId still -1, and showExamSubject draws that question and refreshes the answer-card
 * grid. In answering mode every move first saves the current answer through getUpAnswer, and
 * getExamSaveAnswerSuccess then reads isUp, clickCard and isFinish, set by the click handlers
 * beforehand, to choose the next question or open the result screen. A Handler counts the
 * remaining exam time down once per second.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.CardAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.GridDividerItemDecoration;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.QuestionChoiceAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam.ExamPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam.ExamView;
import com.quavifen.jiaotonganquanketang.util.MyImageGetter;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.aspect.SingleClick;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.dialog.CommonDialog;
import com.quavifen.jiaotonganquanketang.widget.dialog.ExamDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 考试
 **/
public class ExamActivity extends BaseActivity<ExamPresenter> implements ExamView {


    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_PaperType)
    TextView tvPaperType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_next_question)
    TextView tvNextQuestion;
    @BindView(R.id.tv_on_the_topic)
    TextView tvOnTheTopic;
    @BindView(R.id.ll_pop_sheet)
    LinearLayout llPopSheet;
    @BindView(R.id.tv_count_question)
    TextView tvCountQuestion;
    @BindView(R.id.tv_SubjectTitle)
    HtmlTextView tv_SubjectTitle;
    @BindView(R.id.tv_SubjectAnswer)
    TextView tv_SubjectAnswer;
    @BindView(R.id.tv_SubjectBody)
    HtmlTextView tv_SubjectBody;
    @BindView(R.id.tv_SubjectType)
    TextView tv_SubjectType;
    @BindView(R.id.sv_test)
    NestedScrollView svTest;
    @BindView(R.id.et_subjective)
    EditText etSubjective;
    private boolean isLook;
    private String paperId;
    private String chapterId;
    private boolean isLianxi;
    ExamBean examBean;
    ExamSubjectBean examSubjectBean;
    private BottomSheetDialog bottomSheetDialog;
    private View cardView;
    /**
     * Sentinel -1 means no question has loaded yet; showExamSubject swaps it for the first card
     * id.
     */
    private int cardId = -1;
    private String useTime;
    private List<ExamSubjectBean.Nochar> examSubjectBeanList;
    /**
     * 1-based index into cardList, so the current card is cardList.get(subjectPosition - 1).
     */
    private int subjectPosition = 1;
    /**
     * Row index of the chosen option for single-choice and true/false questions, -1 when nothing
     * is chosen.
     */
    private int ischeck = -1;
    private String qtype = "";
    private boolean isFinish = false;
    /**
     * Option letters ticked on a multiple-choice question; getUpAnswer sorts and joins them with
     * commas.
     */
    private ArrayList<String> isChecks = new ArrayList<>();
    private List<ExamSubjectBean.CardList> cardList;
    private QuestionChoiceAdapter questionChoiceAdapter;
    private CardAdapter cardAdapter;
    /**
     * Set only by an answer-card tap, so the save callback jumps straight to subjectPosition
     * instead of stepping by one.
     */
    private boolean clickCard = false;
    private boolean isUp;
    /**
     * Ids of the first and last cards, used to detect the ends of the paper; they are set only on
     * the first load.
     */
    private int cardIdfirst;
    private int cardIdend;
    /**
     * Milliseconds left until the exam end time; it stays 0 if the end time cannot be parsed.
     */
    private long l;
    private BasePopupView basePopupView;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is formatted first and then decremented. At 0 the tick shows "00:00:00" and
            // the expiry dialog, and the value drops to -1, which stops the loop.
            String times = secToTime(msg.what--);
            tvTime.setText(times);
            if (msg.what < 0) {
                return;
            }
            // A fresh Message is obtained because the looper recycles the delivered one once
            // handleMessage returns.
            Message m = Message.obtain();
            m.what = msg.what;
            mHandler.sendMessageDelayed(m, 1000);
        }
    };


    @OnClick({R.id.ll_pop_sheet, R.id.tv_next_question, R.id.tv_on_the_topic})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_sheet:
                showCardDialog();
                break;
            case R.id.tv_next_question://下一题

                clickCard = false;
                isUp = false;
                // The current card counts as the last one once cardId + 1 passes cardIdend, and
                // moving forward from it means finishing.
                if (cardId + 1 > cardIdend) {
                    isFinish = true;
                } else {
                    isFinish = false;
                }
                if (isLook) {
                    subjectPosition++;
                    if (isFinish) {
                        finish();
                    } else {
                        // Review mode fetches the next question directly, since nothing needs
                        // saving.
                        cardId = cardList.get(subjectPosition - 1).getId();
                        if (!TextUtils.isEmpty(paperId)) {
                            mPresenter.getExamSubject(paperId, cardId, App.getInstance().getToken());
                        } else {
                            mPresenter.getExercisesSubject(chapterId, cardId, App.getInstance().getToken());
                        }
                    }
                } else {
                    // Answering mode saves first; the actual step forward happens in
                    // getExamSaveAnswerSuccess, with isUp false.
                    getUpAnswer();
                }
                break;
            case R.id.tv_on_the_topic://上一题

                isUp = true;
                clickCard = false;
                // Stays on the first card: no request is sent and isUp remains set.
                if (cardId - 1 < cardIdfirst) {
                    return;
                }
                isFinish = false;
                if (isLook) {
                    subjectPosition--;
                    cardId = cardList.get(subjectPosition - 1).getId();
                    if (!TextUtils.isEmpty(paperId)) {
                        mPresenter.getExamSubject(paperId, cardId, App.getInstance().getToken());
                    } else {
                        mPresenter.getExercisesSubject(chapterId, cardId, App.getInstance().getToken());
                    }
                } else {
                    // Saves the current answer; getExamSaveAnswerSuccess then steps back because
                    // isUp is true.
                    getUpAnswer();
                }
                break;
        }

    }

    /**
     * Turns the current on-screen selection into the answer string the server expects, then saves
     * it or asks to submit. A type with nothing selected gives an empty answer.
     */
    public void getUpAnswer() {
        String answer = "";
        if ((qtype.equals("1") || qtype.equals("3")) && ischeck != -1) {
            // Single-choice and true/false send the letter of the chosen option row.
            answer = examSubjectBeanList.get(ischeck).getNochar();
        } else if (qtype.equals("2") && !isChecks.isEmpty()) {
            // Sorting makes the answer independent of tap order, e.g. ticks C then A give "A,C,"
            // before the trailing comma is cut, so "A,C".
            Collections.sort(isChecks);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.delete(0, stringBuilder.length());
            for (String i : isChecks) {
                stringBuilder.append(i);
                stringBuilder.append(",");
            }
            answer = stringBuilder.toString();
            // A leading comma comes from an empty entry, which appears when an empty saved answer
            // was split: [""] plus "A" joins to ",A,", then becomes "A," and finally "A".
            if (answer.startsWith(",")) {
                answer = removeFirstChar(answer);
            }
            if (!TextUtils.isEmpty(answer)) {
                answer = answer.substring(0, answer.length() - 1);
            } else {
                answer = "";
            }
        } else if (qtype.equals("4") || qtype.equals("5")) {
            // Short-answer and essay types send the trimmed text of the input box.
            answer = etSubjective.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(paperId)) {
            if (isFinish) {
                // On the last exam question, submitting is refused while this question's answer is
                // empty. Only the current question is checked here.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtil.showShort("您有未回答的试题，不能交卷");
                    return;
                }
                submit(answer);
            } else {
                mPresenter.getExamSaveAnswer(paperId, String.valueOf(cardId), answer, isFinish, App.getInstance().getToken());
            }
        } else {
            // The exercise path saves unconditionally, including on the last question, so
            // finishing an exercise needs no confirmation.
            mPresenter.getExercisesSaveAnswer(String.valueOf(chapterId), String.valueOf(cardId), answer, isFinish, App.getInstance().getToken());
        }
    }


    /**
     * Asks for confirmation before the final save. Cancelling leaves the user on the last
     * question. Confirming saves with isFinish still true, so the success callback opens the
     * result screen.
     */
    public void submit(String answer) {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.content("您确认交卷？");
        commonDialog.show();
        commonDialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                mPresenter.getExamSaveAnswer(paperId, String.valueOf(cardId), answer, isFinish, App.getInstance().getToken());
            }
        });

    }


    /**
     * Callers pass only strings starting with a comma, so the string is never empty here.
     */
    public String removeFirstChar(String s) {
        return s.substring(1);

    }

    /**
     * The bottom sheet is created once around cardView, which bindView inflates, and is reused for
     * later opens.
     */
    private void showCardDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setContentView(cardView);
            bottomSheetDialog.show();
        } else {
            bottomSheetDialog.show();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A non-empty paperId selects the exam path, otherwise chapterId selects the exercise
        // path; the same test is repeated throughout.
        isLook = extras.getBoolean("isLook", false);
        paperId = extras.getString("paperId", "");
        chapterId = extras.getString("chapterId", "");
        isLianxi = extras.getBoolean("isLianxi", false);

        if (!TextUtils.isEmpty(paperId)) {
            mPresenter.getExam(paperId, App.getInstance().getToken());
        } else {
            mPresenter.getExercises(chapterId, App.getInstance().getToken());
        }
    }

    @Override
    protected void bindView() {

        // The "completed N" result row is shown only when reviewing.
        if (isLook) {
            llResult.setVisibility(View.VISIBLE);
        } else {
            llResult.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(chapterId)) {
            toolbar.setTitle("练习内容");
        } else {
            toolbar.setTitle("考试内容");
        }
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRv();
        cardView = LayoutInflater.from(this).inflate(R.layout.bottom_card_dialog, null);
        cardView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button lives inside the sheet's content, so it can only be tapped
                // after showCardDialog has created bottomSheetDialog.
                bottomSheetDialog.dismiss();
            }
        });
        setCardData(cardView);
    }

    private void setCardData(View cardView) {
        RecyclerView rvCard = cardView.findViewById(R.id.rv_card);
        // Answer card laid out as a six-column grid of question numbers.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        GridDividerItemDecoration gridDividerItemDecoration =
                new GridDividerItemDecoration(this, 17,
                        0, true);
        rvCard.addItemDecoration(gridDividerItemDecoration);
        rvCard.setLayoutManager(gridLayoutManager);
        // cardList may still be unset here; showExamSubject supplies the real list through
        // setNewData.
        cardAdapter = new CardAdapter(cardList, isLook);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickCard = true;
                // Grid positions are 0-based, and subjectPosition is 1-based.
                subjectPosition = position + 1;

                if (!isLook) {
                    // A jump never finishes the paper; the current answer is saved, then the save
                    // callback loads the tapped card because clickCard is true.
                    isFinish = false;
                    getUpAnswer();
                } else {
                    cardId = cardList.get(position).getId();
                    if (!TextUtils.isEmpty(paperId)) {
                        mPresenter.getExamSubject(paperId, cardId, App.getInstance().getToken());
                    } else {
                        mPresenter.getExercisesSubject(chapterId, cardId, App.getInstance().getToken());
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
        rvCard.setAdapter(cardAdapter);
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuestion.setLayoutManager(linearLayoutManager);
        questionChoiceAdapter = new QuestionChoiceAdapter(new ArrayList());
        questionChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private ImageView iv_question_item;
            private ImageView iv_question_last;

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Options are read-only when reviewing.
                if (isLook) {
                    return;
                }
                iv_question_item = view.findViewById(R.id.iv_question_item);
                // The row ticked before, looked up by ischeck, so its icon can be switched back to
                // unticked.
                iv_question_last = (ImageView) adapter.getViewByPosition(rvQuestion, ischeck, R.id.iv_question_item);

                if (qtype.equals("1") || qtype.equals("3")) {
                    // Tapping the already ticked single option changes nothing.
                    if (ischeck == position) {
                        return;
                    }
                    iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_ok));
                    if (ischeck != -1) {
                        iv_question_last.setBackground(getResources().getDrawable(R.drawable.ico_pay_no));
                    }
                    ischeck = position;
                } else {
                    // Multiple choice toggles the option's letter in isChecks and flips its square
                    // icon; options with no letter are ignored.
                    String s = examSubjectBeanList.get(position).getNochar();
                    if (s != null && !s.isEmpty()) {
                        if (isChecks.contains(s)) {
                            iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_no_fang));
                            isChecks.remove(s);
                        } else {
                            iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_yes_fang));
                            isChecks.add(s);
                        }
                    }

                }
            }
        });
        rvQuestion.setAdapter(questionChoiceAdapter);
    }

    @Override
    protected ExamPresenter createPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_test;
    }


    @Override
    public void setExercisesSuccess() {

    }

    @Override
    public void showExercises(ExamBean data) {
        // Exercises have no time limit, so the timer row is hidden.
        tvPaperType.setText(data.getCategoryName());
        tvNum.setText(String.format("共%s道试题", data.getTotalNum()));
        tvCountQuestion.setText(String.format("/%s题", data.getTotalNum()));
        tvTitle.setText(data.getTitle());
        ll_time.setVisibility(View.GONE);
        // cardId is still -1 here, which makes showExamSubject treat the reply as the first
        // question.
        mPresenter.getExercisesSubject(chapterId, cardId, App.getInstance().getToken());
    }

    @Override
    public void setExamResetSuccess() {

    }

    @Override
    public void getExamSaveAnswerSuccess() {
        // Finishing closes this screen and opens TestResultActivity with whichever id identifies
        // the paper or chapter.
        if (isFinish) {
            finish();
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(paperId)) {
                bundle.putString("paperId", paperId);
            } else {
                bundle.putString("chapterId", chapterId);
            }
            bundle.putBoolean("isLianxi", isLianxi);
            startActivity(TestResultActivity.class, bundle);
        } else {
            // Picks the next card: a card tap goes to subjectPosition as set, Previous steps back
            // one, and Next steps forward one.
            if (!clickCard) {
                if (isUp) {
                    subjectPosition--;
                    cardId = cardList.get(subjectPosition - 1).getId();
                } else {
                    subjectPosition++;
                    cardId = cardList.get(subjectPosition - 1).getId();
                }
            } else {
                cardId = cardList.get(subjectPosition - 1).getId();
            }
            if (!TextUtils.isEmpty(paperId)) {
                mPresenter.getExamSubject(paperId, cardId, App.getInstance().getToken());
            } else {
                mPresenter.getExercisesSubject(chapterId, cardId, App.getInstance().getToken());
            }
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showExam(ExamBean data) {
        examBean = data;
        tvCountQuestion.setText(String.format("/%s题", data.getTotalNum()));
        tvTitle.setText(data.getTitle());
        tvPaperType.setText(data.getCategoryName());
        // Header shows the total score and question count, e.g. "总分100分，共50道试题".
        tvNum.setText(String.format("总分%s分，共%s道试题", data.getTotalScore() + "", data.getTotalNum()));
        // The countdown starts before the first question request is sent.
        initTime(data);
        mPresenter.getExamSubject(paperId, cardId, App.getInstance().getToken());
    }

    private void initTime(ExamBean data) {
        if (isLook) {
            // Review mode shows the time spent, which is the submit time minus the start time.
            String startByTime = data.getSubTime();
            String startdotime = data.getStartDoTime();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date start = null;
            try {
                start = df.parse(startdotime);
                Date end = df.parse(startByTime);
                long start2 = start.getTime();
                long end2 = end.getTime();
                long diff = end2 - start2;
                // The cast applies to diff before the division, so the millisecond span must fit
                // in an int. A zero or negative span takes secToTime's expiry branch.
                useTime = secToTime((int) diff / 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing failed, useTime is still unset when it is shown.
            tvTime.setText(useTime);
        } else {
            // Answering mode counts down from now to the paper's end time.
            Date start = new Date();
            String endByTime = data.getEndTime();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date end = df.parse(endByTime);
                long start2 = start.getTime();
                long end2 = end.getTime();
                l = end2 - start2;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Message m = Message.obtain();
            m.what = (int) l / 1000;
            // Called directly rather than posted, so the first tick draws at once and later ticks
            // follow every second.
            mHandler.handleMessage(m);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so no countdown updates or expiry dialog run after the screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Formats seconds as HH:MM:SS, e.g. 125 gives minute 2 and second 5, "00:02:05"; 3725 gives
     * minute 62, which is at least 60, so hour 1, minute 2, second 5, "01:02:05". Any value of
     * zero or below also opens a non-cancellable time's-up dialog whose confirm closes the
     * activity.
     */
    public String secToTime(int time) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            ExamDialog commonDialog = new ExamDialog(this);
            commonDialog.content("考试时间到！");
            commonDialog.setCancelable(false);
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
            commonDialog.setOnCallBack(new ExamDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
            return "00:00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                return TestResultActivity.unitFormat(hour) + ":" + TestResultActivity.unitFormat(minute) + ":" + TestResultActivity.unitFormat(second);
            }
            hour = minute / 60;
            minute = minute % 60;
            second = time - hour * 3600 - minute * 60;
            return TestResultActivity.unitFormat(hour) + ":" + TestResultActivity.unitFormat(minute) + ":" + TestResultActivity.unitFormat(second);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showExamSubject(ExamSubjectBean data) {
        examSubjectBean = data;
        // Shows how many questions have been answered so far.
        tvResult.setText(String.format("已完成%s题", data.getDoneNum() + ""));
        examSubjectBeanList = data.getItemList();
        questionChoiceAdapter.setNewData(examSubjectBeanList);
        cardList = data.getCardList();
        // The card grid is refreshed with every question, so it reflects the latest saved answers.
        cardAdapter.setNewData(cardList);
        if (!TextUtils.isEmpty(chapterId)) {
            // For exercises the question count comes from the card list.
            tvNum.setText(String.format("共%s道试题", cardList.size()));
            tvCountQuestion.setText(String.format("/%s题", cardList.size()));
        }
        // On the first load the first and last card ids are recorded, and Previous is greyed out
        // because there is nothing before.
        if (cardId == -1) {
            cardIdfirst = cardList.get(0).getId();
            cardIdend = cardList.get(cardList.size() - 1).getId();
            cardId = cardIdfirst;
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_99_top));
        } else if (cardId - 1 < cardIdfirst) {
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_99_top));
        } else {
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_top));
        }
        // On the last card the Next button reads 结束 (end) when reviewing and 交卷 (submit) when
        // answering, matching what onViewClicked does there.
        if (cardId + 1 > cardIdend) {
            if (isLook) {
                tvNextQuestion.setText("结束");
            } else {
                tvNextQuestion.setText("交卷");
            }
        } else {
            tvNextQuestion.setText("下一题");
        }
        // qtype decides how getUpAnswer and the option click handler read the selection.
        qtype = data.getSubjectType();
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                URL url;
                try {
                    url = new URL(source);
                    drawable = Drawable.createFromStream(url.openStream(), ""); // 获取网路图片

                } catch (Exception e) {
                    return null;
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        // Question stems are HTML, and embedded images are loaded through MyImageGetter.
        tv_SubjectTitle.setHtml(data.getTitle(), new MyImageGetter(this, tv_SubjectTitle));
        tv_SubjectAnswer.setText(data.getAnswer());
        if (data.getBody().isEmpty()) {
            tv_SubjectBody.setHtml("答案解析：暂无");
        } else {
            tv_SubjectBody.setHtml("答案解析：" + data.getBody());
        }
        String yourAnswer = data.getYourAnswer();
        // Selection state is reset before the saved answer for this question is restored.
        isChecks.clear();
        ischeck = -1;
        switch (data.getSubjectType()) {
            case "1"://单选题

                tv_SubjectType.setText(String.format("%d.(单选题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                // Letters A to D map to rows 0 to 3; any other answer, including an empty one,
                // leaves ischeck at -1.
                switch (yourAnswer) {
                    case "A":
                        ischeck = 0;
                        break;
                    case "B":
                        ischeck = 1;
                        break;
                    case "C":
                        ischeck = 2;
                        break;
                    case "D":
                        ischeck = 3;
                        break;
                }
                questionChoiceAdapter.setQtype(qtype);
                questionChoiceAdapter.setIsCheck(yourAnswer);
                break;
            case "2"://多选题

                tv_SubjectType.setText(String.format("%d.(多选题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                // An empty saved answer splits into [""], and getUpAnswer strips the stray comma
                // this causes.
                String[] split = yourAnswer.split(",");
                if (split.length > 0) {
                    // isChecks is replaced by a new list, and the same instance is handed to the
                    // adapter for drawing the ticks.
                    isChecks = new ArrayList(Arrays.asList(split));
                }
                questionChoiceAdapter.setQtype(qtype);
                questionChoiceAdapter.setIsChecks(isChecks);
                break;
            case "3"://判断题

                tv_SubjectType.setText(String.format("%d.(判断题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                switch (yourAnswer) {
                    case "A":
                        ischeck = 0;
                        break;
                    case "B":
                        ischeck = 1;
                        break;
                    case "C":
                        ischeck = 2;
                        break;
                    case "D":
                        ischeck = 3;
                        break;
                }

                questionChoiceAdapter.setQtype(qtype);
                questionChoiceAdapter.setIsCheck(yourAnswer);
                break;
            case "4"://简答题

                tv_SubjectType.setText(String.format("%d.(简答题)", subjectPosition));
                rvQuestion.setVisibility(View.GONE);
                etSubjective.setVisibility(View.VISIBLE);
                // Text question types restore the saved text into the input box instead of showing
                // option rows.
                etSubjective.setText(yourAnswer);
                break;
            case "5"://论述题

                tv_SubjectType.setText(subjectPosition + ".(论述题)");
                rvQuestion.setVisibility(View.GONE);
                etSubjective.setVisibility(View.VISIBLE);
                etSubjective.setText(yourAnswer);
                break;
        }
    }
}
