/*
 * Shows an exam's answer card as a vertical list of question-type sections, lets the user jump
 * back to a question or hand in, and watches for the user leaving the screen. Exam data comes
 * either as a serialized extra or from the presenter through showTaskExam. Both paths go through
 * bindExamData, which fills the id list and the current question's type, builds the adapter, and
 * then registers a one-shot layout listener that scrolls to the current question. Results go back
 * to the caller through setResult. A jump returns RESULT_OK, handing in returns 234, and going
 * back returns 235 when switch tracking is on. With tracking on, onPause starts a countdown that
 * asks the presenter to record a switch, and onRestart cancels it.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardTypeBean;
import com.quavifen.baselib.bean.CardsBean;
import com.quavifen.baselib.bean.QuesBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskExamContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskExamAnswerPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;
import com.quavifen.jiaotonganquanketang.wxapi.popup.AnswerCardAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own global layout listener, so the scroll in onGlobalLayout runs only after the list
 * has real view sizes.
 */
@SuppressLint("NonConstantResourceId")
public class TaskExamAnswerCardActivity extends BaseActivity<TaskExamAnswerPresenter> implements TaskExamContract.TaskExamView, ViewTreeObserver.OnGlobalLayoutListener {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;
    private LinearLayoutManager layoutManager;
    private AnswerCardAdapter adapter;
    /**
     * Zero-based index of the question the exam screen was on; card items carry one-based number
     * strings, so it is compared as currentPosition + 1.
     */
    private int currentPosition;
    private String examId;
    private boolean isFirstLayout = true;
    private int examType =   2;
    /**
     * Question ids as strings, flattened in section order, so a tapped id can be mapped back to a
     * running position.
     */
    private List<String> questionIds = new ArrayList<>();
    private boolean isCheckExam;//是否查看
    private int examDurationType;
    //考试信息
    private TaskExamBean exam;
    private List<CardsBean> cards;
    private List<CardTypeBean> cardTypes;
    //已答题个数
    private int doneNum;
    /**
     * The caller tells a hand-in (234) from a back press with switch tracking (235) by these
     * result codes.
     */
    private final int resultCodeDone = 234;
    private final int resultCodeSwitchOut = 235;
    private String text = "";
    private Disposable countdownDisposable;//切屏倒计时
    private RxHelper.onCountdownOnClickListener countdownListener;
    @Override
    protected void getBundleExtras(Bundle extras) {
        isCheckExam = extras.getBoolean("isCheckExam",false);
        currentPosition = extras.getInt("pos", 0);
        examId = extras.getString("id", "");
        examType = extras.getInt("examType", 2);
        examDurationType = extras.getInt("examDurationType", 1);

        // Switch-tracking settings come from the exam screen so that counts carry over between the
        // two screens.
        isSwitchEnabled = extras.getBoolean("isSwitch", false);
        switchOut = extras.getInt("switchOut", 0);
        switchTimes = extras.getInt("switchTimes", 0);
        useSwitchTimes = extras.getInt("useSwitchTimes", 0);
        currentTimeOut = extras.getInt("currentTimeOut", 0);
        // May be null; bindView then asks the presenter for the card instead.
        exam = (TaskExamBean) extras.getSerializable("serializable");

    }

    @Override
    public void showTaskExam(TaskExamBean bean) {
        bindExamData(bean);
    }

    @Override
    public void onAnswerSaved() {

    }

    @Override
    public void onSwitchRecorded() {
        // Counts one more switch locally and reuses a single dialog to show the allowed and used
        // numbers.
        useSwitchTimes++;
        if (switchDialog == null) {
            switchDialog = new SingleButtonDialog(this);
        }
        switchDialog.setTitleText("切屏" + switchTimes + "次后自动交卷，已切屏" + useSwitchTimes + "次");
        switchDialog.setYesText("我知道了");
        switchDialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
        switchDialog.setTouchOutsideCancel(false);
        switchDialog.setListener(switchDialog::dismiss);
        switchDialog.show();
    }

    @Override
    public void showQuestion(QuesBean bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_exam_answer_card;
    }

    @Override
    protected void bindView() {
        setTitle("答题卡");
        // In view-only mode there is nothing to hand in, so the submit button is removed from
        // layout.
        sbSubmit.setVisibility(isCheckExam?View.GONE:View.VISIBLE);
        if (exam == null) {
            //没有传试卷信息，则重新取
            mPresenter.loadExamCard(examId);
        } else {
            bindExamData(exam);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showMessage(String msg) {
        // Only a message containing "已交卷" (handed in) closes the screen; any other message is
        // ignored.
        if (msg.contains("已交卷")) {
            this.finish();
        }
    }

    //是否切屏
    private boolean isSwitchEnabled = false;
    //切屏倒计时
    private int switchOut = 0;
    //切屏提示次数（考试中允许的切屏次数，超出则自动交卷）
    private int switchTimes = 0;
    //使用切屏次数
    private int useSwitchTimes = 0;
    //倒计时当前剩余时间
    private int currentTimeOut = 0;

    /**
     * Walks every item of every section. The current question's type is taken from the item whose
     * number equals currentPosition + 1, so position 6 matches "7". With no match, questionType
     * keeps its earlier value.
     */
    private void bindExamData(TaskExamBean examBean) {
        cardTypes = examBean.getList_card_type();
        cards = examBean.getList_card();
        questionIds.clear();
        doneNum = examBean.getExam().getDoneNum();
        for (int i = 0; i < examBean.getList_card_type().size(); i++) {
            for (int j = 0; j < examBean.getList_card_type().get(i).getItems().size(); j++) {
                questionIds.add(examBean.getList_card_type().get(i).getItems().get(j).getQId() + "");

                if (examBean.getList_card_type().get(i).getItems().get(j).getNo().equals(currentPosition + 1 + "")) {
                    questionType = examBean.getList_card_type().get(i).getItems().get(j).getQType();
                }
            }
        }
        // Must run before the listener is registered, because onGlobalLayout reads layoutManager
        // and cardTypes.
        initAnswerCard();
        registerLayoutListener();
    }
    @Override
    public void onBackPressed() {
        // With tracking on, the used switch count is returned under code 235 so the exam screen
        // keeps it; otherwise the default back result stands.
        if (isSwitchEnabled) {
            Intent intent = new Intent();
            intent.putExtra("useSwitchTimes", useSwitchTimes);
            setResult(resultCodeSwitchOut, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window.
        if (switchDialog != null) {
            switchDialog.dismiss();
            switchDialog = null;
        }
    }

    @Override
    public void onGlobalLayout() {

        // Works out how far to scroll so the current question is visible, using the first
        // section's laid-out view to measure the header height (the inner grid's top) and an
        // average row height.
        int[] length = new int[cardTypes.size()];
        View ll = layoutManager.findViewByPosition(0);
        // If the first row is not laid out yet, the listener stays registered and tries again on
        // the next layout pass.
        if (ll == null) return;
        ViewGroup viewGroup = ll.findViewById(R.id.mRecycler);
        LinearLayout layout = ll.findViewById(R.id.ll);
        for (int i = 0; i < cardTypes.size(); i++) {
            length[i] = getItemCount(i);
        }
        int Height = layout.getHeight();
        int top = viewGroup.getTop();
        // The max guard keeps an empty first section (0 rows) from dividing by zero.
        int itemAverageHeight = (Height - top) / Math.max(1, calcRows(length[0]));

        int selectedItemType = 0;
        for (int i = 0; i < cardTypes.size(); i++) {
            // Empty sections are skipped and the first section whose first item has the current
            // type wins; with none, section 0 is used.
            if (getItemCount(i) > 0 && cardTypes.get(i).getItems().get(0).getQType() == questionType) {
                selectedItemType = i;
                break;
            }
        }

        int prevLength = 0, rowsLength = 0;
        for (int i = 0; i < selectedItemType; i++) {
            prevLength += length[i];
            rowsLength += calcRows(length[i]);
        }
        // Sections of 12 and 8 with currentPosition 14 give prevLength 12, rowsLength calcRows(12)
        // = 3, plus calcRows(3) = 1, so 4 rows; the scroll is then top*2 + 10dp +
        // itemAverageHeight*3.
        int itemVerticalAllHeight = rowsLength + calcRows(currentPosition + 1 - prevLength);
        mRecycler.smoothScrollBy(0, top * (selectedItemType + 1) + DisplayUtil.dip2px(10) * selectedItemType + itemAverageHeight * (itemVerticalAllHeight - 1));
        // Removing the listener makes the scroll happen once, not on every later layout.
        getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    private int getItemCount(int i) {
        return cardTypes.get(i).getItems().size();
    }

    /**
     * 一行显示5个
     */
    private int calcRows(int l) {
        // 创建BigDecimal对象
        BigDecimal b = new BigDecimal(l);
        // 除以5，保留0位小数，向上取整
        BigDecimal result = b.divide(new BigDecimal(5), 0, BigDecimal.ROUND_UP);
        // Rounds up, so 12 gives 3, 10 gives 2 and 0 gives 0.
        return result.intValue();

    }

    /**
     * 初始化答题卡
     */
    private void initAnswerCard() {
        layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setHasFixedSize(true);
        // The same cardTypes list is passed to the constructor and again to setNewData.
        adapter = new AnswerCardAdapter(cardTypes, examType, false);
        mRecycler.setAdapter(adapter);
        adapter.setNewData(cardTypes);
        adapter.setListener(new AnswerCardAdapter.AnswerCardClickListener() {
            @Override
            public void onCardClick(int pos, String docType, String questionId) {
                // When examDurationType is 2, taps on cards do nothing.
                if (examDurationType == 2) {
                    return;
                }
                // Scans questionIds for the tapped id and puts "qid" and a "position" taken from
                // the match; with no match only "qid" is set, and the screen still closes with
                // RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("qid", questionId);
                for (int i = 0; i < questionIds.size(); i++) {
                    if (questionId.equals(questionIds.get(i))) {
                        if (exam != null) {
                            intent.putExtra("qid", questionIds.get(i));
                        } else {
                            intent.putExtra("qid", questionIds.get(i++));
                        }
                        intent.putExtra("position", i);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Starts at 1 until bindExamData finds the current item; compared with each section's first
     * item type.
     */
    private int questionType = 1;

    @OnClick(R.id.sb_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sb_submit) {
            submitAnswers();
        }
    }

    private SingleButtonDialog switchDialog;

    /**
     * Any earlier countdown is dropped before a new one starts. Ticks store the remaining value in
     * currentTimeOut, and the end asks the presenter to record a switch for this exam. The new
     * disposable is handed to the presenter so it is disposed with it.
     */
    private void startCountdown(long time) {
        if (countdownDisposable != null)
            mPresenter.removeDisposable(countdownDisposable);
        countdownDisposable = RxHelper.countdown(time, countdownListener = new RxHelper.onCountdownOnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCountdown(long l) {
                currentTimeOut = (int) l;
            }

            @Override
            public void onFinish() {
                mPresenter.switchExam(examId);
            }
        });
        mPresenter.addDisposable(countdownDisposable);
    }

    private void registerLayoutListener() {
        // Registered on the decor view's tree, the same tree onGlobalLayout removes it from.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen starts the switch countdown from switchOut and closes any open switch
        // dialog.
        if (isSwitchEnabled) {
            //切屏开始倒计时
            startCountdown(switchOut);
            if (switchDialog != null) {
                switchDialog.dismiss();
            }
        }
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the activity returns after being stopped, so this is the
        // coming-back half of the onPause countdown.
        super.onRestart();
        if (isSwitchEnabled) {
            //切屏回来取消倒计时
            if (countdownDisposable != null)
                mPresenter.removeDisposable(countdownDisposable);
            // Submits once the counted switches reach the allowed number. Only onSwitchRecorded
            // increases the count.
            if (useSwitchTimes >= switchTimes) {
                submitAnswers();
            }
        }
    }

    /**
     * Hands in only by returning the answered count and used switches under code 234 and closing;
     * no presenter call is made here.
     */
    private void submitAnswers() {
        Intent intent = new Intent();
        intent.putExtra("doneNum", doneNum);
        intent.putExtra("useSwitchTimes", useSwitchTimes);
        setResult(resultCodeDone, intent);
        finish();
    }
}
