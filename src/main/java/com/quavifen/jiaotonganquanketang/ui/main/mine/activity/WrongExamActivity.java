/*
 * Runs a practice or review session over a user's wrong questions, one question at a time. Startup
 * asks the presenter for the set header (showWrong), which then requests the first question;
 * showWrongSubject fills the question, the choice list and the bottom-sheet answer card, and fixes
 * the first and last card ids on the first load. Outside review mode, next and previous first save
 * an unsaved answer and stop; getWrongSaveAnswerSuccess then sets isNext, and the following tap
 * moves on. Submission goes through a confirm dialog, and a save that succeeds with isFinish and
 * isSubmit set opens WrongResultActivity.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.CardAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.GridDividerItemDecoration;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.QuestionChoiceAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong.MyWrongPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong.MyWrongView;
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
 * 错题考试
 */
public class WrongExamActivity extends BaseActivity<MyWrongPresenter> implements MyWrongView {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.toolbar)
    TitleBar toolbar;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.sv_test)
    ScrollView svTest;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_on_the_topic)
    TextView tvOnTheTopic;
    @BindView(R.id.tv_next_question)
    TextView tvNextQuestion;
    @BindView(R.id.tv_count_question)
    TextView tvCountQuestion;
    @BindView(R.id.et_subjective)
    EditText etSubjective;
    @BindView(R.id.tv_SubjectType)
    TextView tv_SubjectType;
    @BindView(R.id.tv_SubjectTitle)
    HtmlTextView tv_SubjectTitle;
    @BindView(R.id.tv_SubjectAnswer)
    TextView tv_SubjectAnswer;
    @BindView(R.id.tv_SubjectBody)
    HtmlTextView tv_SubjectBody;
    @BindView(R.id.ll_pop_sheet)
    LinearLayout llPopSheet;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.v)
    View v;
    /**
     * -1 means no question has loaded yet, and showWrongSubject then sets it to the first card id.
     * After that it holds the id of the question on screen, which is the id sent with each saved
     * answer.
     */
    private int cardId = -1;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * wrongId identifies the set in question and save requests; recordId fetches the header and is
     * passed on to the result screen.
     */
    private String wrongId, recordId;
    private List<ExamSubjectBean.CardList> cardList;
    /**
     * subjectPosition is 1-based: it indexes cardList as subjectPosition - 1 and is shown as the
     * question number. cardIdfirst and cardIdend are taken once on the first load; the
     * previous/next bounds compare cardId ± 1 against them, so they treat card ids as consecutive.
     */
    private int subjectPosition = 1, cardIdfirst, cardIdend;
    private CardAdapter cardAdapter;
    private View cardView;
    private QuestionChoiceAdapter questionChoiceAdapter;
    private List<ExamSubjectBean.Nochar> examSubjectBeanList;
    /**
     * Row index of the ticked option for single-choice and true/false questions, -1 when none;
     * also used to find the previously ticked row so its icon can be cleared.
     */
    private int ischeck = -1;
    /**
     * Type code of the current question: "1" single choice, "2" multiple choice, "3" true/false,
     * "4" short answer, "5" essay, per the labels set in showWrongSubject. Empty until the first
     * question loads, so no answer branch matches before then.
     */
    private String qtype = "";
    /**
     * Sent with each save as the final-answer flag; true when the current question is the last one
     * or a submission was confirmed.
     */
    boolean isFinish = false;
    /**
     * Option letters ticked on a multiple-choice question; cleared or replaced on every question
     * load.
     */
    private ArrayList<String> isChecks = new ArrayList<>();
    /**
     * isLook is review mode: answers are read-only, the result panel stays visible and next only
     * steps through to the end. clickCard records that the current question was opened from the
     * answer card.
     */
    private boolean isLook, clickCard = false;
    /**
     * Set only after the user confirms submission; together with isFinish it makes the save
     * callback open the result screen.
     */
    boolean isSubmit = false;
    MyWrongListBean listBean;
    ExamSubjectBean subjectBean;
    /**
     * True once the current question's answer has been saved; showWrongSubject clears it on every
     * load, so navigation saves first and moves on the next tap.
     */
    private boolean isNext = false;
    /**
     * Set by the submit confirmations that can come before the last question; it forces isFinish
     * in getWrongSaveAnswerSuccess so the result screen still opens.
     */
    boolean isToSubmit = false;

    /**
     * Reads the launch arguments and starts loading: getWrong fetches the header by recordId, and
     * its showWrong callback requests the first question. Missing extras fall back to false, empty
     * strings and type "1". It relies on mPresenter already existing when it runs.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        isLook = bundle.getBoolean("isLook", false);
        wrongId = bundle.getString("wrongId", "");
        recordId = bundle.getString("recordId", "");
        String type = bundle.getString("type", "1");
        mPresenter.getWrong(recordId, type, App.getInstance().getToken());

    }

    @Override
    protected void bindView() {
        // Review mode shows the result panel from the start and makes the choice list
        // non-clickable; answering mode hides the panel until an answer is saved.
        if (isLook) {
            llResult.setVisibility(View.VISIBLE);
            rvQuestion.setClickable(false);
        } else {
            llResult.setVisibility(View.GONE);
        }
        llTime.setVisibility(View.GONE);
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both lists are set up before any data arrives; their items come later through setNewData
        // in showWrongSubject.
        initRv();
        cardView = LayoutInflater.from(this).inflate(R.layout.bottom_card_dialog, null);
        cardView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bottomSheetDialog is created in showCardDialog, and this close icon sits inside
                // that dialog's content, so it is set by the time the icon can be tapped.
                bottomSheetDialog.dismiss();
            }
        });
        setCardData(cardView);
        // Outside review mode the right button reads as submit (交卷).
        if (!isLook) {
            toolbar.getRightTextVeiw().setText("交卷");
        }
        toolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog comDialog = new CommonDialog(WrongExamActivity.this);
                comDialog.content("您确认交卷？");
                comDialog.show();
                comDialog.setOnCallBack(new CommonDialog.OnCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // All three flags are set so the save callback treats this save as final
                        // and opens the result screen even when the current question is not the
                        // last.
                        isToSubmit = true;
                        isSubmit = true;
                        isFinish = true;
                        getUpAnswer();
                    }
                });
            }
        });
    }

    /**
     * Builds the six-column answer card. cardList is not loaded yet here. Tapping a card loads
     * that question directly without saving the current one, stores its 1-based position and
     * closes the sheet.
     */
    private void setCardData(View cardView) {
        RecyclerView rvCar = cardView.findViewById(R.id.rv_card);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        GridDividerItemDecoration gridDividerItemDecoration = new
                GridDividerItemDecoration(this, 17, 0, true);
        rvCar.addItemDecoration(gridDividerItemDecoration);
        rvCar.setLayoutManager(gridLayoutManager);
        cardAdapter = new CardAdapter(cardList, isLook);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickCard = true;
                subjectPosition = position + 1;
                cardId = cardList.get(position).getId();
                mPresenter.getWrongSubject(wrongId, cardId, App.getInstance().getToken());
                bottomSheetDialog.dismiss();
            }
        });
        rvCar.setAdapter(cardAdapter);
    }

    /**
     * Configures the choice list and its taps. Taps are ignored in review mode and once the
     * current answer is saved (isNext). Single choice and true/false keep one tick in ischeck and
     * swap the old row's icon; multiple choice toggles the option letter in isChecks.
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
                if (isLook)
                    return;//查看解析
                if (isNext)
                    return;//已提交答案
                iv_question_item = view.findViewById(R.id.iv_question_item);
                // Fetched before ischeck changes, so it is the previously ticked row; it is only
                // used when ischeck is not -1.
                iv_question_last = (ImageView) adapter.getViewByPosition(rvQuestion, ischeck, R.id.iv_question_item);
                if (qtype.equals("1") || qtype.equals("3")) {
                    // Re-tapping the ticked option changes nothing.
                    if (ischeck == position) {
                        return;
                    }
                    //单选和判断
                    iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_ok));
                    /*取消上个选项*/
                    if (ischeck != -1) {
                        iv_question_last.setBackground(getResources().getDrawable(R.drawable.ico_pay_no));
                    }
                    ischeck = position;
                } else {
                    //多选
                    String nochar = examSubjectBeanList.get(position).getNochar();
                    // An option without a letter cannot be recorded, so it is not toggled.
                    if (nochar == null || nochar.isEmpty()) {
                        return;
                    }
                    if (isChecks.contains(nochar)) {
                        iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_no_fang));
                        isChecks.remove(nochar);
                    } else {
                        iv_question_item.setBackground(getResources().getDrawable(R.drawable.ico_pay_yes_fang));
                        isChecks.add(nochar);
                    }
                }
            }
        });
        rvQuestion.setAdapter(questionChoiceAdapter);
    }

    @Override
    protected MyWrongPresenter createPresenter() {
        return new MyWrongPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_wrong_test;
    }

    /**
     * Handles the answer-card button, next and previous. Each follows the isNext rule: an unsaved
     * answer is saved and that tap ends there.
     */
    @SingleClick
    @OnClick({R.id.ll_pop_sheet, R.id.tv_next_question, R.id.tv_on_the_topic})
    public void onViewClicked(View view) {
        String answer = "";
        switch (view.getId()) {
            case R.id.ll_pop_sheet:
                // Builds the current answer the same way as getUpAnswer, here only to decide
                // whether to save before opening the sheet.
                if ((qtype.equals("1") || qtype.equals("3")) && ischeck != -1) {
                    answer = examSubjectBeanList.get(ischeck).getNochar();
                } else if (qtype.equals("2") && !isChecks.isEmpty()) {
                    // Sorted and joined: ticks C and A become "A,C," and the trailing comma is cut
                    // to give "A,C". An empty entry from a blank saved answer sorts first and
                    // leaves a leading comma that removeFirstChar drops: ["", "A"] gives ",A,"
                    // then "A," then "A".
                    Collections.sort(isChecks);
                    StringBuilder sb = new StringBuilder();
                    sb.delete(0, sb.length());
                    for (String str : isChecks) {
                        sb.append(str).append(",");
                    }
                    String aswer = sb.toString();
                    if (aswer.startsWith(",")) {
                        aswer = removeFirstChar(aswer);
                    }
                    if (!TextUtils.isEmpty(aswer)) {
                        answer = aswer.substring(0, aswer.length() - 1);
                    } else {
                        answer = "";
                    }
                } else if (qtype.equals("4") || qtype.equals("5")) {
                    answer = etSubjective.getText().toString().trim();
                }
                // A non-empty, unsaved answer is saved instead of opening the sheet; with nothing
                // to save, an answer already saved, or review mode, the answer card opens.
                if (!isNext && !TextUtils.isEmpty(answer) && !isLook) {
                    isFinish = false;
                    getUpAnswer();
                } else {
                    showCardDialog();
                }
                break;
            case R.id.tv_next_question:
                clickCard = false;
                isUP = false;
                // Last question when the next id would pass cardIdend; with ids 5 to 8, cardId 8
                // gives 9 > 8.
                if ((cardId + 1) > cardIdend) {
                    isFinish = true;
                } else {
                    isFinish = false;
                }
                // Review mode only walks forward and closes the screen after the last question.
                if (isLook) {
                    if (isFinish) {
                        finish();
                    } else {
                        subjectPosition += 1;
                        cardId = cardList.get(subjectPosition - 1).getId();
                        mPresenter.getWrongSubject(wrongId, cardId, App.getInstance().getToken());
                    }
                } else {
                    if (!isNext) {
                        // Unsaved answer: save it and stop, and the callback sets isNext so the
                        // next tap moves on. A set with a single question asks to submit straight
                        // away instead.
                        if (Integer.valueOf(listBean.getTotalNumber()) != 1) {
                            isFinish = false;
                            getUpAnswer();
                            return;
                        }
                        CommonDialog comDialog = new CommonDialog(this);
                        comDialog.content("您确认交卷？");
                        comDialog.show();
                        comDialog.setOnCallBack(new CommonDialog.OnCallBack() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                isToSubmit = true;
                                isSubmit = true;
                                isFinish = true;
                                getUpAnswer();
                            }
                        });
                        return;
                    }
                    // Last question already saved: on confirm the answer is sent again with
                    // isFinish still true and isSubmit set, so the callback opens the result
                    // screen.
                    if (isFinish) {
                        CommonDialog comDialog = new CommonDialog(this);
                        comDialog.content("您确认交卷？");
                        comDialog.show();
                        comDialog.setOnCallBack(new CommonDialog.OnCallBack() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                isSubmit = true;
                                getUpAnswer();
                            }
                        });
                    } else {
                        // isUP was cleared at the top of this case, so this steps forward one
                        // card.
                        if (isUP) {
                            subjectPosition -= 1;
                        } else {
                            subjectPosition += 1;
                        }
                        cardId = cardList.get(subjectPosition - 1).getId();
                        mPresenter.getWrongSubject(wrongId, cardId, App.getInstance().getToken());
                    }
                }
                break;
            case R.id.tv_on_the_topic:
                clickCard = false;
                isUP = true;
                // At the first question there is nothing earlier, so the tap does nothing;
                // showWrongSubject greys the button in this case.
                if (cardId - 1 < cardIdfirst) {
                    return;
                } else {
                    if (isLook) {
                        subjectPosition -= 1;
                        cardId = cardList.get(subjectPosition - 1).getId();
                        mPresenter.getWrongSubject(wrongId, cardId, App.getInstance().getToken());
                    } else {
                        // As with next, an unsaved answer is saved first and the move waits for
                        // the following tap.
                        if (!isNext) {
                            isFinish = false;
                            getUpAnswer();
                            return;
                        }
                        // isUP was just set, so this always moves back one card.
                        if (isUP) {
                            subjectPosition -= 1;
                            cardId = cardList.get(subjectPosition - 1).getId();
                        }
                        mPresenter.getWrongSubject(wrongId, cardId, App.getInstance().getToken());
                    }
                }
                break;
        }
    }

    /**
     * Saves the current answer through the presenter with isFinish as the final flag; the result
     * comes back in getWrongSaveAnswerSuccess. It reads subjectBean, so it must not run before the
     * first question has loaded. Text questions stop taking focus once saved, and showWrongSubject
     * re-enables them on the next load.
     */
    public void getUpAnswer() {//提交
        if (subjectBean.getSubjectType().equals("4") || subjectBean.getSubjectType().equals("5")) {
            etSubjective.setFocusable(false);
        }
        String answer = "";
        llResult.setVisibility(View.VISIBLE);
        // Single choice and true/false send the ticked row's letter, multiple choice the sorted
        // comma list, text types the trimmed field; with nothing chosen an empty answer is sent.
        if ((qtype.equals("1") || qtype.equals("3")) && ischeck != -1) {
            answer = examSubjectBeanList.get(ischeck).getNochar();
        } else if (qtype.equals("2") && !isChecks.isEmpty()) {
            Collections.sort(isChecks);
            StringBuilder sb = new StringBuilder();
            sb.delete(0, sb.length());
            for (String str : isChecks) {
                sb.append(str).append(",");
            }
            String aswer = sb.toString();
            if (aswer.startsWith(",")) {
                aswer = removeFirstChar(aswer);
            }
            if (!TextUtils.isEmpty(aswer)) {
                answer = aswer.substring(0, aswer.length() - 1);
            } else {
                answer = "";
            }
        } else if (qtype.equals("4") || qtype.equals("5")) {
            answer = etSubjective.getText().toString().trim();
        }
        mPresenter.getWrongSaveAnswer(wrongId, String.valueOf(cardId), answer, isFinish, App.getInstance().getToken());
    }

    /**
     * Callers only pass strings that start with a comma, so s is never empty here.
     */
    public String removeFirstChar(String s) {
        return s.substring(1);
    }

    /**
     * Builds the bottom sheet around cardView on first use and reuses it after; keeping the one
     * dialog leaves cardView with a single parent, as Android views allow only one.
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

    /**
     * The list callbacks of the shared view interface have nothing to do on this screen.
     */
    @Override
    public void closeRefresh(boolean isAll) {

    }

    @Override
    public void closeLoadMore(boolean isAll) {

    }

    @Override
    public void showMyWrongList(List<MyWrongListBean> mList) {

    }

    /**
     * Header callback of getWrong: stores the set for its total count, fills category, title and
     * counts, then requests a question with cardId still -1, so showWrongSubject treats the reply
     * as the first load.
     */
    @Override
    public void showWrong(MyWrongListBean data) {
        listBean = data;
        tvType.setText("所属分类：" + data.getCategoryName());
        tvNum.setText(String.format("共%s道试题", data.getTotalNumber()));
        tvCountQuestion.setText(String.format("/%s题", data.getTotalNumber()));
        tvTitle.setText(data.getTitle());
        llTime.setVisibility(View.GONE);
        mPresenter.getWrongSubject(wrongId, cardId, App.getInstance().getToken());
    }

    /**
     * True after previous was tapped, false after next; read when choosing the step direction.
     */
    private boolean isUP;
    /**
     * Counts elapsed seconds: each message carries the count in what, shows it through secToTime
     * and posts count + 1 one second later. In review mode it stops re-posting and hides the time
     * row.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int sec = msg.what;
            int time = sec + 1;
            String timeStr = secToTime(sec);
            tvTime.setText(timeStr);
            Message message = Message.obtain();
            message.what = time;
            if (!isLook) {
                mHandler.sendMessageDelayed(message, 1000);
            } else {
                llTime.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Zero or less gives "00:00"; under an hour gives mm:ss, so 75 gives "01:15"; otherwise
     * hh:mm:ss, so 3725 gives hour 1, minute 2, second 3725 - 3600 - 120 = 5, that is "01:02:05".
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
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits ("07"); other values, including negatives and 100 or more, are
     * printed as they are.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Callback for each loaded question: refreshes both lists, sets the bounds on the first load,
     * the button states and the question texts, and restores the saved answer as the current
     * selection.
     */
    @Override
    public void showWrongSubject(ExamSubjectBean data) {
        subjectBean = data;
        if (isLook) {
            llResult.setVisibility(View.VISIBLE);
        } else {
            llResult.setVisibility(View.GONE);
        }
        tvResult.setText(String.format("已完成%s题", data.getDoneNum()));
        //试题内容
        examSubjectBeanList = data.getItemList();
        questionChoiceAdapter.setNewData(examSubjectBeanList);
        //答题卡
        cardList = data.getCardList();
        cardAdapter.setNewData(cardList);
        // First load: take the bounds from the card list, start at the first card and grey out
        // previous.
        if (cardId == -1) {
            cardIdfirst = cardList.get(0).getId();
            cardIdend = cardList.get(cardList.size() - 1).getId();
            cardId = cardIdfirst;
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_99_top));
        } else if ((cardId - 1) < cardIdfirst) {
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_99_top));
        } else {
            tvOnTheTopic.setBackgroundColor(getResources().getColor(R.color.color_top));
        }
        // Last question: review mode shows end (结束). In answering mode the button reads submit
        // only for a one-question set, otherwise next; the save callback relabels it to submit
        // once the answer is saved.
        if ((cardId + 1) > cardIdend) {
            isFinish = true;
            if (isLook) {
                tvNextQuestion.setText("结束");
            } else {
                isNext = false;
                if (Integer.valueOf(listBean.getTotalNumber()) == 1) {
                    tvNextQuestion.setText("交卷");
                } else {
                    tvNextQuestion.setText("下一题");
                }
            }
        } else {
            isFinish = false;
            if (isLook) {
                tvNextQuestion.setText("下一题");
            } else {
                isNext = false;
                tvNextQuestion.setText("下一题");
            }
        }
        qtype = data.getSubjectType();
        tv_SubjectTitle.setHtml(data.getTitle(), new MyImageGetter(this, tv_SubjectTitle));
        tv_SubjectAnswer.setText(data.getAnswer());
        if (data.getBody().isEmpty()) {
            tv_SubjectBody.setHtml("答案解析：暂无");
        } else {
            tv_SubjectBody.setHtml("答案解析：" + data.getBody());
        }
        String yourAnswer = data.getYourAnswer();
        // Selection state is reset before the saved answer is applied, so ticks from the previous
        // question never carry over.
        isChecks.clear();
        ischeck = -1;
        switch (data.getSubjectType()) {
            case "1":
                tv_SubjectType.setText(String.format("%d.(单选题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                // Letters map to rows A→0 through D→3; any other value leaves nothing ticked.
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
                tv_SubjectType.setText(String.format("%d.(多选题)", subjectPosition));
                rvQuestion.setVisibility(View.VISIBLE);
                etSubjective.setVisibility(View.GONE);
                String[] ss;
                // Saved multiple answers are a comma list such as "A,C"; the new list is also
                // handed to the adapter to draw the ticks.
                ss = yourAnswer.split(",");
                if (ss.length > 0) {
                    isChecks = new ArrayList<>(Arrays.asList(ss));
                }
                questionChoiceAdapter.setQtype(qtype);
                questionChoiceAdapter.setIsChecks(isChecks);
                break;
            case "3":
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
                tv_SubjectType.setText(String.format("%d.(简答题)", subjectPosition));
                rvQuestion.setVisibility(View.GONE);
                etSubjective.setVisibility(View.VISIBLE);
                etSubjective.setText(yourAnswer);
                // Re-enables editing that getUpAnswer turned off when the previous text answer was
                // saved.
                etSubjective.setFocusable(true);
                etSubjective.setFocusableInTouchMode(true);
                break;
            case "5":
                tv_SubjectType.setText(subjectPosition + ".(论述题)");
                rvQuestion.setVisibility(View.GONE);
                etSubjective.setVisibility(View.VISIBLE);
                etSubjective.setText(yourAnswer);
                etSubjective.setFocusable(true);
                etSubjective.setFocusableInTouchMode(true);
                break;
        }
    }


    /**
     * Runs after an answer is saved: sets isNext so the next tap navigates, relabels next to
     * submit at the last question, and decides whether the session ends.
     */
    @Override
    public void getWrongSaveAnswerSuccess() {
        // When the question came from the answer card, cardId is re-read from subjectPosition so
        // the last-question test uses that card.
        if (clickCard) {
            cardId = cardList.get(subjectPosition - 1).getId();
        }
        if ((cardId + 1) > cardIdend) {
            isFinish = true;
            isNext = true;
            tvNextQuestion.setText("交卷");
        } else {
            // Before the last question only a confirmed submission makes this save final.
            if (isToSubmit) {
                isFinish = true;
            } else {
                isFinish = false;
            }
            isNext = true;
            tvNextQuestion.setText("下一题");
        }
        // Final save after a confirmed submission: close this screen and open the result screen
        // with the same ids.
        if (isFinish && isSubmit) {
            finish();
            Bundle bundle = new Bundle();
            bundle.putString("wrongId", wrongId);
            bundle.putString("recordId", recordId);
            startActivity(WrongResultActivity.class, bundle);

        }
    }

    /**
     * Drops pending timer messages so the one-second chain stops and does not touch views after
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

}
