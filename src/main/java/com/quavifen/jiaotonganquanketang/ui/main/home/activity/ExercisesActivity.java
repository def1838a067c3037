/*
 * Runs one chapter's practice exercise. It loads the paper header, then fetches one question at a
 * time from the presenter and shows it either with its options or with a text box. The user can
 * answer, move between questions, jump through an answer card and hand in. On start it optionally
 * resets the chapter first; getExercises then leads to showExercises, which requests the first
 * question with cardId -1, and showExamSubject fills the screen and fixes the first and last card
 * ids. Leaving a question with an unsaved answer first opens a confirm dialog, and the save
 * callback sets isNext so the next press moves on, or opens the result screen on hand-in. In
 * review mode (isLook) option taps are ignored and navigation only fetches questions.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quavifen.jiaotonganquanketang.util.aspect.SingleClick;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 练习内容
 */
public class ExercisesActivity extends BaseActivity<ExamPresenter> implements ExamView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_on_the_topic)
    TextView tvOnTheTopic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_next_question)
    TextView tvNextQuestion;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_PaperType)
    TextView tvPaperType;
    @BindView(R.id.tv_SubjectType)
    TextView tv_SubjectType;
    @BindView(R.id.tv_SubjectTitle)
    HtmlTextView tv_SubjectTitle;
    @BindView(R.id.tv_SubjectBody)
    HtmlTextView tv_SubjectBody;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.et_subjective)
    EditText etSubjective;
    @BindView(R.id.tv_SubjectAnswer)
    TextView tv_SubjectAnswer;
    @BindView(R.id.tv_count_question)
    TextView tvCountQuestion;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_pop_sheet)
    LinearLayout llPopSheet;
    @BindView(R.id.sv_test)
    NestedScrollView svTest;
    /**
     * Ids of the first and last entries of the card list, set once when the first question
     * arrives; navigation compares cardId against them by adding or subtracting one to detect the
     * ends.
     */
    private int cardIdfirst;
    private int cardIdend;
    private BottomSheetDialog bottomSheetDialog;
    private View cardView;
    private QuestionChoiceAdapter questionChoiceAdapter;
    private List<ExamSubjectBean.CardList> cardList;
    private CardAdapter cardAdapter;
    /**
     * Id of the current question; -1 until the first question loads, and showExercises passes that
     * -1 for the first fetch.
     */
    private int cardId = -1;
    private long l;
    ExamSubjectBean subjectBean;
    private List<ExamSubjectBean.Nochar> examSubjectBeanList;
    /**
     * One-based position of the current question in cardList, so its entry is
     * cardList.get(subjectPosition - 1); it is also printed as the question number.
     */
    private int subjectPosition = 1;
    /**
     * Adapter position of the chosen option for single-choice (type "1") and true/false (type "3")
     * questions, or -1 when none is chosen.
     */
    private int ischeck = -1;
    private String qtype = "";
    /**
     * Sent with each saved answer as the finish flag; true when the current question is the last
     * one or a hand-in was requested.
     */
    private  boolean isFinish = false;
    private String chapterId;
    /**
     * Letters (nochar values) of the ticked options for multiple-choice questions (type "2"),
     * toggled by taps and joined into the saved answer.
     */
    private ArrayList<String> isChecks = new ArrayList<>();
    /**
     * True when the current question was reached from the answer card, so the save callback
     * re-reads cardId from cardList.
     */
    private boolean clickCard = false;
    private boolean isLook;
    private boolean reStart;
    /**
     * isSubmit and isToSubmit mark a requested hand-in; the result screen opens only when both and
     * isFinish are true after a save, and cancelling the dialog clears both.
     */
    private boolean isSubmit =false;
    private boolean isToSubmit = false;
    /**
     * False while the shown question's answer is unsaved in answer mode; while false, a non-empty
     * answer makes navigation ask to submit it instead of moving, and a successful save sets it
     * true.
     */
    private boolean isNext =false;
    /**
     * True after the previous-question button, false after the next one; the next-question branch
     * uses it to choose between stepping back and stepping forward.
     */
    private boolean isUp;
    private boolean isLianxi;


    /**
     * Reads the launch flags before loading; with reStart the chapter is reset first and
     * setExercisesSuccess then fetches the exercise, otherwise it is fetched directly. Missing
     * keys default to false or to an empty chapter id.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        isLook = extras.getBoolean("isLook",false);
        reStart = extras.getBoolean("reStart",false);
        chapterId = extras.getString("chapterId","");
        isLianxi = extras.getBoolean("isLianxi",false);
        if(reStart){
            mPresenter.setExercisesReset(chapterId,App.getInstance().getToken());
        }else {
            mPresenter.getExercises(chapterId,App.getInstance().getToken());
        }
    }

    /**
     * Configures the title bar and result panel for review or answer mode, and builds the
     * answer-card view once so the bottom sheet can reuse it.
     */
    @Override
    protected void bindView() {
        // The answer and explanation panel starts visible only in review mode; in answer mode it
        // appears after an answer is confirmed.
        if(isLook){
            llResult.setVisibility(View.VISIBLE);
        }else {
            llResult.setVisibility(View.GONE);
        }
        ll_time.setVisibility(View.GONE);
        toolbar.setTitle("练习内容");
        if(!isLook){
            toolbar.getRightTextVeiw().setText("交卷");
        }
        toolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Tapping the title-bar hand-in sets all three hand-in flags so that a
                    // confirmed save ends the paper and opens the result screen.
                    isSubmit = true;
                    isFinish = true;
                    isToSubmit = true;
                    submitDialog("您确认交卷？");
            }
        });
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
        // The card view is inflated without a parent here and attached to the bottom sheet later
        // by showCardDialog.
        cardView = LayoutInflater.from(this).inflate(R.layout.bottom_card_dialog, null);
        cardView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        setCardData(cardView);
    }

    /**
     * Sets up the answer card as a six-column grid; the adapter starts with whatever cardList
     * holds now and receives new data on every question load.
     */
    private void setCardData(View view) {
        RecyclerView rvCard = view.findViewById(R.id.rv_card);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(this, 17, 0, true);
        rvCard.addItemDecoration(gridDividerItemDecoration);
        rvCard.setLayoutManager(gridLayoutManager);
        cardAdapter = new CardAdapter(cardList,isLook);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The card position is zero-based, so tapping position 2 makes this question 3.
                subjectPosition = position+1;
                clickCard = true;
                // Reads the field cardList at tap time, which showExamSubject replaces on each
                // load.
                cardId = cardList.get(position).getId();
                mPresenter.getExercisesSubject(chapterId,cardId,App.getInstance().getToken());
                bottomSheetDialog.dismiss();
            }
        });
        rvCard.setAdapter(cardAdapter);
    }

    /**
     * Sets up the option list; tapping an option only changes local selection state and icons, and
     * nothing is saved until the submit dialog is confirmed.
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuestion.setLayoutManager(linearLayoutManager);
        questionChoiceAdapter = new QuestionChoiceAdapter(new ArrayList<>());
        questionChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private ImageView iv_question_item;
            private ImageView iv_question_last;
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Options are locked in review mode and once the current answer has been saved.
                if (isLook){
                    return;
                }
                if(isNext){
                    return;
                }
                iv_question_item = view.findViewById(R.id.iv_question_item);
                // Looks up the previously chosen row so its icon can be reset; with ischeck at -1
                // there is no earlier row and the lookup result is not used.
                iv_question_last = (ImageView) adapter.getViewByPosition(rvQuestion, ischeck,R.id.iv_question_item);
                // Single-choice and true/false keep one selection: tapping the chosen row does
                // nothing, and tapping another moves the tick. For example, with B (position 1)
                // chosen, tapping D sets ischeck to 3 and unticks B.
                if (qtype.equals("1") || qtype.equals("3")) {
                    if (ischeck == position) {
                        return;
                    }
                    iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_ok));
                    if (ischeck != -1) {
                        iv_question_last.setBackground(getResources().getDrawable(R.drawable.ico_pay_no));
                    }
                    ischeck = position;
                } else {
                    // Multiple choice toggles the option's letter in isChecks; rows without a
                    // letter are ignored.
                    String nochar = examSubjectBeanList.get(position).getNochar();
                    if(nochar == null || nochar.isEmpty()){
                        return;
                    }
                    if (isChecks.contains(nochar)){
                        iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_no_fang));
                        isChecks.remove(nochar);
                    }else {
                        iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_yes_fang));
                        isChecks.add(nochar);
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

    /**
     * Handles the previous, next and answer-card buttons. In answer mode each first builds the
     * current answer string; if that answer is unsaved and non-empty, it opens the submit dialog
     * and stops, so the move happens on a later press after the save succeeds.
     */
    @SingleClick
    @OnClick({R.id.tv_on_the_topic, R.id.tv_next_question, R.id.ll_pop_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_on_the_topic://上一题
                clickCard = false;
                isUp = true;
                // Already at the first card: nothing happens.
                if(cardId - 1 < cardIdfirst){
                    break;
                }
                isFinish = false;
                // Review mode steps back by position without saving.
                if(isLook){
                    subjectPosition--;
                    cardId = cardList.get(subjectPosition-1).getId();
                    mPresenter.getExercisesSubject(chapterId,cardId,App.getInstance().getToken());
                }else {
                    String qid ="";
                    if((qtype.equals("1") || qtype.equals("3")) && ischeck!=-1){
                        //单选或者判断
                        qid = examSubjectBeanList.get(ischeck).getNochar();
                    }else if(qtype.equals("2") && !isChecks.isEmpty()){
                        //多选
                        Collections.sort(isChecks);
                        // Sorted letters are joined with a trailing comma, which the substring
                        // below drops; for example isChecks [C, A] becomes "A,C," and then "A,C".
                        StringBuilder sb = new StringBuilder();
                        sb.delete(0,sb.length());
                        for (String i : isChecks) {
                            sb.append(i).append(",");
                        }
                        // A blank entry in isChecks, left by splitting an empty saved answer,
                        // sorts first and yields a leading comma: ["", "A"] gives ",A,", which is
                        // trimmed to "A," and then "A".
                        String s = sb.toString();
                        //去掉开头的逗号
                        if (s.startsWith(",")) {
                            s = removeFirstChar(s);
                        }
                        // For a lone blank entry the string "," becomes empty after trimming, so
                        // qid stays empty and no submit is prompted.
                        if (!TextUtils.isEmpty(s)) {
                            qid = s.substring(0, s.length() - 1);
                        }

                    }else if(qtype.equals("4") || qtype.equals("5")){
                        //简答
                        qid = etSubjective.getText().toString().trim();
                    }
                    // Only an unsaved, non-empty answer prompts; an empty answer or an already
                    // saved one lets navigation proceed.
                    if(!isNext && !TextUtils.isEmpty(qid)){
                        isFinish = false;
                        submitDialog("您确认提交此答案？");
                        break;
                    }
                    // isUp is always true in this branch, so this steps back one card.
                    if(isUp){
                        subjectPosition--;
                        cardId = cardList.get(subjectPosition-1).getId();
                    }
                    mPresenter.getExercisesSubject(chapterId,cardId,App.getInstance().getToken());
                }
                break;
            case R.id.tv_next_question://下一题
                clickCard = false;
                isUp = false;
                // Past the last card id, the next press means hand in rather than move.
                if(cardId+1 > cardIdend){
                    isFinish = true;
                }else {
                    isFinish = false;
                }
                // In review mode, next moves by position and closes the screen past the last card.
                if(isLook){
                    subjectPosition++;
                    if(isFinish){
                       //结束
                        finish();
                    }else {
                        cardId = cardList.get(subjectPosition-1).getId();
                        mPresenter.getExercisesSubject(chapterId,cardId,App.getInstance().getToken());
                    }
                }else {
                    String qid="";
                    if((qtype.equals("1") || qtype.equals("3")) && ischeck!=-1){
                        //单选或者判断
                        qid = examSubjectBeanList.get(ischeck).getNochar();
                    }else if(qtype.equals("2") && !isChecks.isEmpty()){
                        //多选
                        Collections.sort(isChecks);
                        StringBuilder sb = new StringBuilder();
                        sb.delete(0,sb.length());
                        for (String i : isChecks) {
                            sb.append(i).append(",");
                        }
                        String s = sb.toString();
                        //去掉开头的逗号
                        if (s.startsWith(",")) {
                            s = removeFirstChar(s);
                        }
                        if (!TextUtils.isEmpty(s)) {
                            qid = s.substring(0, s.length() - 1);
                        }

                    }else if(qtype.equals("4") || qtype.equals("5")){
                        //简答
                        qid = etSubjective.getText().toString().trim();
                    }
                    if(!isNext && !TextUtils.isEmpty(qid)){
                        isFinish= false;
                        submitDialog("您确认提交此答案？");
                        break;
                    }
                    // After the last question is saved, next asks to hand in the paper.
                    if(isFinish){
                        //交卷
                        isSubmit = true;
                        isToSubmit = true;
                        submitDialog("您确认交卷？");
                    }else {
                        // Since this branch sets isUp to false, it steps forward; cardId is taken
                        // from cardList at the new position.
                        if(isUp){
                            subjectPosition--;
                            cardId = cardList.get(subjectPosition-1).getId();
                        }else {
                            subjectPosition++;
                            cardId = cardList.get(subjectPosition-1).getId();
                        }
                        mPresenter.getExercisesSubject(chapterId,cardId,App.getInstance().getToken());
                    }
                }
                break;
            case R.id.ll_pop_sheet://底部弹出答题卡
                // The answer card also prompts to save an unsaved answer first, except in review
                // mode, where it opens straight away.
                String qid="";
                if((qtype.equals("1") || qtype.equals("3")) && ischeck!=-1){
                    //单选或者判断
                    qid = examSubjectBeanList.get(ischeck).getNochar();
                }else if(qtype.equals("2") && !isChecks.isEmpty()){
                    //多选
                    Collections.sort(isChecks);
                    StringBuilder sb = new StringBuilder();
                    sb.delete(0,sb.length());
                    for (String i : isChecks) {
                        sb.append(i).append(",");
                    }
                    String s = sb.toString();
                    //去掉开头的逗号
                    if (s.startsWith(",")) {
                        s = removeFirstChar(s);
                    }
                    if (!TextUtils.isEmpty(s)) {
                        qid = s.substring(0, s.length() - 1);
                    }

                }else if(qtype.equals("4") || qtype.equals("5")){
                    //简答
                    qid = etSubjective.getText().toString().trim();
                }
                if(!isNext && !TextUtils.isEmpty(qid) && !isLook){
                    isFinish = false;
                    submitDialog("您确认提交此答案？");
                    break;
                }
                showCardDialog();
                break;
        }
    }

    /**
     * Shows a confirm dialog. Cancel clears the hand-in flags. Confirm reveals the answer panel,
     * rebuilds the current answer string and saves it with isFinish, which leads to
     * getExamSaveAnswerSuccess.
     */
    public void submitDialog(String s){
        CommonDialog dialog = new CommonDialog(this);
        dialog.content(s);
        dialog.show();
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {
                isSubmit = false;
                isToSubmit = false;
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                boolean up = isUp;
                dialog.dismiss();
                // Short-answer and essay answers are locked for editing once submitted.
                if(subjectBean.getSubjectType().equals("4") || subjectBean.getSubjectType().equals("5")){
                    etSubjective.setFocusable(false);
                }
                //显示答案
                llResult.setVisibility(View.VISIBLE);
                String qid = "";
                if (qtype.equals("1") || qtype.equals("3")) {
                    if (ischeck != -1) {
                        //单选或者判断
                        qid = examSubjectBeanList.get(ischeck).getNochar();
                    }
                } else if (qtype.equals("2")) {
                    if (!isChecks.isEmpty()) {
                        //多选
                        Collections.sort(isChecks);
                        StringBuilder sb = new StringBuilder();
                        sb.delete(0, sb.length());
                        for (String i : isChecks) {
                            sb.append(i).append(",");
                        }

                        String s = sb.toString();
                        //去掉开头的逗号
                        if (s.startsWith(",")) {
                            s = removeFirstChar(s);
                        }
                        if (!TextUtils.isEmpty(s)) {
                            qid = s.substring(0, s.length() - 1);
                        }
                    }
                } else if (qtype.equals("4") || qtype.equals("5")) {
                    //简答
                    qid = etSubjective.getText().toString().trim();
                }
                // An empty qid is still sent, for example when handing in from the title bar
                // without answering.
                mPresenter.getExercisesSaveAnswer(String.valueOf(chapterId),String.valueOf(cardId),qid,isFinish,App.getInstance().getToken());
            }
        });
    }

    /**
     * Drops the first character; callers only use it on strings that start with a comma.
     */
    public  String removeFirstChar(String s) {
        return s.substring(1);
    }

    /**
     * Creates the bottom sheet on first use with the shared card view and reuses it afterwards.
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
    public void setExamResetSuccess() {

    }

    /**
     * Runs after an answer is saved: marks the answer as saved through isNext, relabels the next
     * button, and opens the result screen if a hand-in was confirmed.
     */
    @Override
    public void getExamSaveAnswerSuccess() {
        // A card-list jump already set subjectPosition, so cardId is taken from the list at that
        // position.
        if(clickCard){
            cardId = cardList.get(subjectPosition-1).getId();
        }
        // On the last card the next button becomes the hand-in button and isFinish stays true.
        if(cardId+1 > cardIdend){
            //最后一题，下一题变成交卷
            isFinish =true;
            isNext = true;
            tvNextQuestion.setText("交卷");
        }else {
            // A pending hand-in keeps isFinish true on other cards too, so a title-bar hand-in in
            // the middle of the paper still reaches the result screen.
            if(isToSubmit){
                isFinish =true;
            }else {
                isFinish = false;
            }
            isNext = true;
            tvNextQuestion.setText("下一题");
        }
        // All three flags are needed: a plain answer save on the last card sets isFinish but not
        // the hand-in flags, so it only relabels the button.
        if(isFinish && isSubmit && isToSubmit){
            finish();
            // The result screen receives the chapter id and the practice flag.
            Bundle bundle = new Bundle();
            bundle.putString("chapterId",chapterId);
            bundle.putBoolean("isLianxi",isLianxi);
            startActivity(TestResultActivity.class,bundle);
        }
    }

    /**
     * After a reset succeeds, the exercise is loaded as on a normal start.
     */
    @Override
    public void setExercisesSuccess() {
        mPresenter.getExercises(chapterId,App.getInstance().getToken());
    }

    /**
     * Fills the paper header with the category, title and question count, then requests the
     * current question; on first load cardId is still -1.
     */
    @Override
    public void showExercises(ExamBean data) {
        tvPaperType.setText(data.getCategoryName());
        tvNum.setText(String.format("共%s道试题", data.getTotalNum()));
        tvCountQuestion.setText(String.format("/%s题", data.getTotalNum()));
        tvTitle.setText(data.getTitle());
        ll_time.setVisibility(View.GONE);
        mPresenter.getExercisesSubject(chapterId,cardId, App.getInstance().getToken());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showExam(ExamBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats seconds as minutes:seconds below one hour and as hours:minutes:seconds from one hour
     * on, with each part passed through TestResultActivity.unitFormat; zero or negative input
     * gives "00:00". For example, 3725 gives hour 1, minute 2 and second 3725 - 3600 - 120 = 5.
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = TestResultActivity.unitFormat(minute) + ":" + TestResultActivity.unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = TestResultActivity.unitFormat(hour) + ":" + TestResultActivity.unitFormat(minute) + ":" + TestResultActivity.unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Renders a loaded question: answer panel, explanation, option list, answer card, navigation
     * state, and the previously saved answer for the question type.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void showExamSubject(ExamSubjectBean data) {
        subjectBean = data;
        if(!isLook){
            llResult.setVisibility(View.GONE);
        }
        tv_SubjectAnswer.setText(data.getAnswer());
        // An empty explanation shows a placeholder text instead.
        if(data.getBody().isEmpty()){
            tv_SubjectBody.setHtml("答案解析：暂无");
        }else {
            tv_SubjectBody.setHtml("答案解析：" + data.getBody());
        }
        tvResult.setText(String.format("已完成%s题", data.getDoneNum()));
        examSubjectBeanList = data.getItemList();
        questionChoiceAdapter.setNewData(examSubjectBeanList);

        cardList = data.getCardList();
        cardAdapter.setNewData(cardList);
        // The first load takes the first and last card ids as bounds and starts at the first card;
        // later loads only grey the previous button when at the first card.
        if(cardId == -1){
            cardIdfirst =  cardList.get(0).getId();
            cardIdend =  cardList.get(cardList.size()-1).getId();
            cardId = cardIdfirst;
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_99_top));
        }else {
            if(cardId - 1 < cardIdfirst){
                tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_99_top));
            }else {
                tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_top));
            }
        }
        // On the last card isFinish is set so the next press hands in, or closes in review mode.
        // Each load in answer mode resets isNext to false, so the new question counts as unsaved
        // in this screen.
        if(cardId+1 > cardIdend){
            //最后一题
            isFinish =true;
            if(isLook){
                tvNextQuestion.setText("结束");
            }else {
                isNext = false;
                tvNextQuestion.setText("下一题");
            }
        }else {
            isFinish = false;
            if(isLook){
                tvNextQuestion.setText("下一题");
            }else {
                isNext = false;
                tvNextQuestion.setText("下一题");
            }
        }
        qtype = data.getSubjectType();
        tv_SubjectTitle.setHtml(data.getTitle(), new MyImageGetter(this, tv_SubjectTitle));
        String yourAnswer = data.getYourAnswer();
        // Selection state is cleared before the saved answer is restored, so choices from the
        // previous question don't carry over.
        isChecks.clear();
        ischeck = -1;
        switch (data.getSubjectType()) {
            case "1":
                //单选
                tv_SubjectType.setText(String.format("%d.(单选题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                // Saved letters A to D map to option positions 0 to 3; any other value leaves no
                // option chosen.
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
            case "2":
                //多选
                tv_SubjectType.setText(String.format("%d.(多选题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                // A saved answer such as "A,C" becomes [A, C]; an empty one becomes a single blank
                // entry, which the answer-string building later strips.
                String[] split = yourAnswer.split(",");
                if (split.length > 0) {
                    isChecks = new ArrayList<>(Arrays.asList(split));
                }
                questionChoiceAdapter.setQtype(qtype);
                questionChoiceAdapter.setIsChecks(isChecks);
                break;
            case "3":
                //判断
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
            case "4":
                //简答
                tv_SubjectType.setText(String.format("%d.(简答题)", subjectPosition));
                rvQuestion.setVisibility(View.GONE);
                etSubjective.setVisibility(View.VISIBLE);
                // Re-enables editing that an earlier submit may have turned off.
                etSubjective.setFocusable(true);
                etSubjective.setFocusableInTouchMode(true);
                etSubjective.setText(yourAnswer);
                break;
            case "5":
                tv_SubjectType.setText(subjectPosition + ".(论述题)");
                //论述
                rvQuestion.setVisibility(View.GONE);
                etSubjective.setVisibility(View.VISIBLE);
                etSubjective.setText(yourAnswer);
                etSubjective.setFocusable(true);
                etSubjective.setFocusableInTouchMode(true);
                break;
        }
    }
}
