/*
 * Shows one mock-exam question and lets the user pick or type an answer. bindView sets up a
 * two-column option grid and asks the presenter for the card of the exerciseId taken from the
 * launch bundle. The view callback showCardDetail then fills the header, progress, countdown,
 * question HTML and options, and reshapes the option list by question type. Option taps come back
 * through the adapter listener into setMyAnswer, which records the choice and shows or hides the
 * result panel. The expanded state of the result section lives in isOpen and is reset on every
 * loaded card.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.Option;
import com.quavifen.baselib.util.MyImageGetter;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.Utils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.QuestionAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.CardDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.ExerciseDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressLint("NonConstantResourceId")
public class MockAnswerActivity extends BaseActivity<ExerciseDetailPresenter> implements CardDetailContract.CardDetailView {
    /**
     * Request code passed when opening AnswerCardActivity from the answer-sheet button, so the
     * result of that launch can be told apart from others.
     */
    public static int answerCardRequestCode = 123;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_result_my_answer)
    TextView tvResultMyAnswer;
    private QuestionAdapter questionAdapter;
    @BindView(R.id.tv_mock_answer_time)
    TextView tvMockAnswerTime;
    @BindView(R.id.tv_question_score)
    TextView tvQuestionScore;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_result_open)
    TextView tvResultOpen;
    @BindView(R.id.ll_close_result)
    LinearLayout llCloseResult;
    @BindView(R.id.sb_up)
    SuperButton sbUp;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.sb_subject_type)
    SuperButton sbSubjectType;
    @BindView(R.id.tv_SubjectTitle)
    HtmlTextView tvSubjectTitle;
    @BindView(R.id.tv_result_success_answer)
    TextView tvResultSuccessAnswer;
    @BindView(R.id.tv_SubjectBody)
    HtmlTextView tvSubjectBody;

    private GridLayoutManager gridLayoutManager;
    private String exerciseId;
    /**
     * Adapter position of the most recent option reported by the listener; written only in
     * setMyAnswer.
     */
    private int selectedIndex;
    private ExerciseCardBean exerciseCard;
    private List<Option> options;
    /**
     * Characters of the submitted answer for question type 2, handed to the adapter as preselected
     * ids.
     */
    private ArrayList<String> subAnswerList;
    /**
     * Starts empty so that myAnswer.split and TextUtils.isEmpty in showCardDetail work before any
     * option has been picked.
     */
    private String myAnswer = "";
    /**
     * True while the expanded result section llCloseResult is visible; toggled by tv_result_open
     * and set back to false for each loaded card.
     */
    boolean isOpen = false;
    private int examType;

    /**
     * Question ids of every item in every card type of the last loaded card, as strings, rebuilt
     * from scratch in showCardDetail.
     */
    private final List<String> cardIds = new ArrayList<>();

    /**
     * Receives the tapped position and answer text from the adapter listener; an empty or null
     * answer shows a dash and hides the result panel, otherwise the text is shown and the panel
     * made visible.
     */
    private void setMyAnswer(int index, String myAnswer) {
        selectedIndex = index;
        this.myAnswer = myAnswer;
        if (!TextUtils.isEmpty(myAnswer)) {
            tvResultMyAnswer.setText(myAnswer);
            llResult.setVisibility(View.VISIBLE);
        } else {
            tvResultMyAnswer.setText("-");
            llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Counts down from the given number of seconds and writes each tick to tvMockAnswerTime; the
     * subscription is handed to the presenter through addDisposable instead of being kept here.
     */
    private void setRemainTime(long second) {
        mPresenter.addDisposable(RxHelper.countdown(second, new RxHelper.onCountdownOnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCountdown(long time) {
                tvMockAnswerTime.setText("" + time);
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    private void initRecycler() {
        // Two spans per row; showCardDetail later sets a lookup that makes each option take one
        // span (two per row) or both spans (one per row).
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setHasFixedSize(true);
        // Created with no data; options arrive in showCardDetail through setNewData.
        questionAdapter = new QuestionAdapter(null);
        mRecycler.setAdapter(questionAdapter);
        ((DefaultItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        questionAdapter.setListener((pos, value) -> setMyAnswer(pos, value));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_answer;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // examType defaults to 0 when absent; exerciseId is null if missing and is still passed to
        // loadCardDetail.
        exerciseId = bundle.getString("exerciseId");
        examType = bundle.getInt("examType", 0);
    }

    @Override
    protected void bindView() {
        initRecycler();
        // initRecycler must run first because showCardDetail uses gridLayoutManager and
        // questionAdapter.
        mPresenter.loadCardDetail(exerciseId);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCardDetail(ExerciseCardBean cardDetail) {
        // A null card or one without card types leaves the screen exactly as it was.
        if (cardDetail == null)
            return;
        if (Utils.isNullOrEmpty(cardDetail.getList_card_type()))
            return;
        setTitle(cardDetail.getExercise().getExerciseName());
        cardIds.clear();
        // Flattens the ids in card-type order, e.g. two card types with 3 and 2 items give 5
        // entries.
        for (int i = 0; i < cardDetail.getList_card_type().size(); i++) {
            for (int j = 0; j < cardDetail.getList_card_type().get(i).getItems().size(); j++) {
                cardIds.add("" + cardDetail.getList_card_type().get(i).getItems().get(j).getQId());
            }
        }
        exerciseCard = cardDetail;
        // getHand_CD is used as the countdown length in seconds.
        setRemainTime(cardDetail.getExercise().getHand_CD());
        sbUp.setVisibility(View.GONE);
        tvQuestionScore.setText(cardDetail.getQues().getScore() + "分");
        // Max is the total count and progress the done count, e.g. 4 done of 20 shows "4" and
        // "/20".
        progressBar.setMax(cardDetail.getExercise().getTotalNum());
        progressBar.setProgress(cardDetail.getExercise().getDoneNum());
        tvNowNum.setText("" + cardDetail.getExercise().getDoneNum());
        tvTotalNum.setText("/" + cardDetail.getExercise().getTotalNum());
        sbSubjectType.setText(cardDetail.getQues().getQTypeName());
        tvSubjectTitle.setHtml(cardDetail.getQues().getQTitle(), new MyImageGetter(mContext, tvSubjectTitle));
        tvResultSuccessAnswer.setText(cardDetail.getQues().getAnswer());
        if (!TextUtils.isEmpty(cardDetail.getQues().getAnaly())) {
            tvSubjectBody.setHtml(cardDetail.getQues().getAnaly(), new MyImageGetter(mContext, tvSubjectBody));
        } else {
            tvSubjectBody.setHtml("", new MyImageGetter(mContext, tvSubjectBody));
        }
        // Types 1, 2, 4 and 5 give each option a full row (both spans); any other type, including
        // 3, puts two options side by side.
        if (cardDetail.getQues().getQType() == 2 || cardDetail.getQues().getQType() == 1 ||
                cardDetail.getQues().getQType() == 4 || cardDetail.getQues().getQType() == 5)
            spanSize = 2;
        else
            spanSize = 1;
        // Returns the same span for every position, so all options in one question share one
        // width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                @Override
                                                public int getSpanSize(int position) {
                                                    return spanSize;
                                                }
                                            }
        );
        // options is the question's own list, so the type branches below add to or replace entries
        // in that list.
        options = cardDetail.getQues().getOptions();
        questionAdapter.setNewData(options);
        if (cardDetail.getQues().getQType() == 2) {
            // Splitting on the empty pattern yields one string per character, e.g. "AC" becomes
            // ["A", "C"], which the adapter receives as selected ids.
            String[] ss = cardDetail.getQues().getSubAnswer().split("", 0);
            subAnswerList = new ArrayList<>(Arrays.asList(ss));
            questionAdapter.setSelectedIds(subAnswerList);
        } else if (cardDetail.getQues().getQType() == 3) {
            // Type 3 appends two fixed choices numbered A and B to the option list.
            options.add(new Option("正确", "A"));
            options.add(new Option("错误", "B"));
            questionAdapter.setNewData(options);
        } else if (cardDetail.getQues().getQType() == 4) {
            // For type 4 the correct-answer text becomes every option body followed by a space,
            // e.g. bodies "red" and "blue" give "red blue ".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < options.size(); i++) {
                stringBuilder.append(options.get(i).getBody());
                stringBuilder.append(" ");
            }
            tvResultSuccessAnswer.setText(stringBuilder.toString());
            // Each option is rebuilt with the matching "|"-separated piece of myAnswer as its body
            // and its original number; options past the last piece get an empty body, e.g. "x|y"
            // with three options gives "x", "y", "".
            String[] ss = myAnswer.split("\\|");
            for (int i = 0; i < options.size(); i++) {
                if (i <= ss.length - 1)
                    options.set(i, new Option(ss[i], options.get(i).getNo()));
                else
                    options.set(i, new Option("", options.get(i).getNo()));
            }
            questionAdapter.setNewData(options);
        } else if (cardDetail.getQues().getQType() == 5) {
            // Type 5 appends one input entry whose body is the current myAnswer, or empty when
            // there is none.
            if (TextUtils.isEmpty(myAnswer))
                options.add(new Option("", "请输入"));
            else
                options.add(new Option(myAnswer, "请输入"));
            questionAdapter.setNewData(options);
        }
        // The raw submitted answer and the question type go to the adapter for every type, after
        // its data has been set.
        questionAdapter.setSelectedAnswer(cardDetail.getQues().getSubAnswer());
        questionAdapter.setQType(cardDetail.getQues().getQType());

        // Each new card starts with the expanded result section collapsed.
        llCloseResult.setVisibility(View.GONE);
        tvResultOpen.setText("展开");
        isOpen = false;
        // A non-empty submitted answer shows the result panel; for type 4 its "|" separators
        // become spaces, e.g. "x|y" shows as "x y".
        if (!TextUtils.isEmpty(cardDetail.getQues().getSubAnswer())) {
            llResult.setVisibility(View.VISIBLE);
            if (cardDetail.getQues().getQType() == 4) {
                tvResultMyAnswer.setText(cardDetail.getQues().getSubAnswer().replaceAll("\\|", " "));
            } else {
                tvResultMyAnswer.setText(cardDetail.getQues().getSubAnswer());
            }
        } else {
            llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for all bound click targets, dispatched by view id.
     */
    @OnClick({R.id.rl_title_bar_right, R.id.sb_answer, R.id.tv_result_open, R.id.sb_up, R.id.sb_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_bar_right:
                finish();
                break;
            case R.id.sb_answer:
                // Opens the answer card for this exercise with modelType 3, using
                // answerCardRequestCode so the result can be matched.
                Bundle bundle = new Bundle();
                bundle.putString("id", exerciseId);
                bundle.putInt("modelType", 3);
                startActivityForResult(AnswerCardActivity.class, bundle, answerCardRequestCode);
                break;
            case R.id.tv_result_open:
                // Toggles the expanded section and swaps the button text between the collapse and
                // expand labels.
                if (isOpen) {
                    tvResultOpen.setText("展开");
                    isOpen = false;
                    llCloseResult.setVisibility(View.GONE);
                } else {
                    tvResultOpen.setText("收起");
                    isOpen = true;
                    llCloseResult.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Span width for every option cell, chosen from the question type in showCardDetail; starts at
     * 1.
     */
    private int spanSize = 1;
}
