/*
 * Shows the answer card for a practice or exam session: a vertical list of question-type sections,
 * each holding numbered cards. The card data either arrives serialized in the launch bundle or is
 * requested from the presenter, which calls back into showExerciseCard. Either way, the sections
 * are flattened into qIds and the current question's type is found. The adapter is then set up,
 * and a one-shot global-layout listener scrolls the list to the page holding the current question.
 * Tapping a card or one of the buttons ends the screen with a result; bindView relies on the
 * fields filled in getBundleExtras.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardTypeBean;
import com.quavifen.baselib.bean.CardsBean;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.contract.ExerciseCardContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.ExerciseCardPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.popup.AnswerCardAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 练习答题卡
 */
@SuppressLint("NonConstantResourceId")
public class AnswerCardActivity extends BaseActivity<ExerciseCardPresenter> implements ExerciseCardContract.ExerciseCardView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Created in setupAdapter; onGlobalLayout uses it to reach the first section row, so the
     * adapter must be set up before the layout listener is registered.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_exercise)
    LinearLayout llExercise;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;

    private AnswerCardAdapter adapter;
    private List<CardTypeBean> cardTypes;

    /**
     * Zero-based index of the current question; it is matched against item numbers as pos + 1.
     */
    private int pos;
    private String id;
    //练习模式
    private int modelType;
    /**
     * Passed to the adapter and the presenter; a value of 2 makes submit open the mock result
     * screen. onGlobalLayout declares a local variable with the same name that hides this field.
     */
    private int type = 0;
    private int random;
    private List<String> qIds = new ArrayList<>();
    private List<CardsBean> cards = new ArrayList<>();
    /**
     * Result code sent on submit when type is not 2; no intent goes with it.
     */
    private int resultCode = 2;
    /**
     * Filled from the bundle key "qid" and handed back unchanged under "nextId".
     */
    private String nextId;
    private String myAnswer;
    private ExerciseCardBean exerciseCard;
    private boolean isCheckExam;

    /**
     * Type of the question numbered pos + 1; it stays 1 when no item carries that number.
     */
    private int qType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_card;
    }

    /**
     * 设置是否可见
     *
     * @param type
     */
    private void setStatusVisibility(int type) {
        // Type 1 shows the exercise buttons, type 2 shows only submit, and any other value hides
        // both.
        if (type == 1) {    //练习中
            llExercise.setVisibility(View.VISIBLE);
            sbSubmit.setVisibility(View.GONE);
        } else if (type == 2) {
            llExercise.setVisibility(View.GONE);
            sbSubmit.setVisibility(View.VISIBLE);
        } else {
            llExercise.setVisibility(View.GONE);
            sbSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * 计算一个题型共多少页
     *
     * @param dataCount 数据总数
     * @return
     */
    private int getPageCount(int dataCount) {
        // Five cards per row, rounded up: 12 items give 2.4, which becomes 3 rows; 10 give 2 and 0
        // give 0.
        BigDecimal n = new BigDecimal(dataCount);
        BigDecimal m = new BigDecimal(5);
        //向上取整
        return n.divide(m, 0, BigDecimal.ROUND_UP).intValue();
    }

    /**
     * 获取item个数
     */
    private int getItemCount(int position) {
        return cardTypes.get(position).getItems().size();
    }

    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setHasFixedSize(true);
        // The last argument is true only when modelType is 2.
        adapter = new AnswerCardAdapter(cardTypes, type, modelType == 2);
        mRecycler.setAdapter(adapter);
        adapter.setNewData(cardTypes);
        adapter.setListener(new AnswerCardAdapter.AnswerCardClickListener() {
            @Override
            public void onCardClick(int p, String name, String qid) {
                Intent intent = new Intent();
                // Finds the flattened index of the tapped id. With no match, no "pos" extra is
                // sent; if the id appears twice, the last index wins.
                for (int i = 0; i < qIds.size(); i++) {
                    if (qid.equals(qIds.get(i))) {
                        intent.putExtra("pos", i);
                        Log.e("TAG", "onCallBack: " + i);
                    }
                }
                intent.putExtra("nextId", nextId);
                intent.putExtra("qid", qid);
                intent.putExtra("answer", myAnswer);
                // Hands the caller the tapped position and id, plus the passed-in next id and
                // answer, then closes.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initCardData() {
        cardTypes = exerciseCard.getList_card_type();
        cards = exerciseCard.getList_card();
        qIds.clear();
        // Index i in qIds is the i-th item counted across sections in list order. For example,
        // with pos 4 the item whose number is "5" sets qType.
        for (int i = 0; i < exerciseCard.getList_card_type().size(); i++) {
            for (int j = 0; j < exerciseCard.getList_card_type().get(i).getItems().size(); j++) {
                qIds.add(exerciseCard.getList_card_type().get(i).getItems().get(j).getQId() + "");
                if (exerciseCard.getList_card_type().get(i).getItems().get(j).getNo().equals((pos + 1) + "")) {
                    qType = exerciseCard.getList_card_type().get(i).getItems().get(j).getQType();
                }
            }
        }
        // Layout listener goes last because onGlobalLayout reads layoutManager and cardTypes.
        setupAdapter();
        registerLayoutListener();
    }

    private void registerLayoutListener() {
        //注册监听程序
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void bindView() {
        setTitle("答题卡");
        // With no card in the bundle, modelType picks the buttons and the presenter loads the
        // data, which then arrives in showExerciseCard.
        if (exerciseCard == null) {
            if (modelType == 0 || modelType == 1) {
                setStatusVisibility(1);
            } else if (modelType == 3) {
                setStatusVisibility(2);
            } else {
                setStatusVisibility(3);
            }
            mPresenter.loadExerciseCard(id, random, type);
        } else {
            // A card passed in from a finished exam hides both button groups; any other passed-in
            // card shows the exercise buttons.
            if (isCheckExam) {
                setStatusVisibility(3);
            } else {
                setStatusVisibility(1);
            }
            initCardData();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showExerciseCard(ExerciseCardBean exerciseCard) {
        // Same steps as initCardData but on the loaded bean; the exerciseCard field itself is left
        // unchanged.
        cards = exerciseCard.getList_card();
        cardTypes = exerciseCard.getList_card_type();
        qIds.clear();
        for (int i = 0; i < exerciseCard.getList_card_type().size(); i++) {
            for (int j = 0; j < exerciseCard.getList_card_type().get(i).getItems().size(); j++) {
                qIds.add(exerciseCard.getList_card_type().get(i).getItems().get(j).getQId() + "");
                if (exerciseCard.getList_card_type().get(i).getItems().get(j).getNo().equals((pos + 1) + "")) {
                    qType = exerciseCard.getList_card_type().get(i).getItems().get(j).getQType();
                }
            }
        }
        setupAdapter();
        registerLayoutListener();
    }

    /**
     * 获取上个页面传递过来的数据
     * @param bundle
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        isCheckExam = bundle.getBoolean("isCheckExam", false);      //是否是已完成的考试查看的答题卡
        modelType = bundle.getInt("modelType", 0);
        pos = bundle.getInt("pos", 0);
        id = bundle.getString("id", "");
        type = bundle.getInt("type", 0);

        random = bundle.getInt("random", 0);
        // The bundle key "qid" fills nextId, not a field named qid.
        nextId = bundle.getString("qid", "");
        myAnswer = bundle.getString("myAnswer", "");
        exerciseCard = (ExerciseCardBean) bundle.getSerializable("serializable");
    }

    /**
     * 滚动到指定位置
     */
    @Override
    public void onGlobalLayout() {
        // Until the first section row is laid out, it returns and keeps the listener, so the next
        // layout pass tries again.
        View item0 = layoutManager.findViewByPosition(0);
        if (item0 == null) {
            return;
        }
        RecyclerView itemRecycler = (RecyclerView) item0.findViewById(R.id.mRecycler);
        LinearLayout ll = (LinearLayout) item0.findViewById(R.id.ll);
        int[] arr = new int[cardTypes.size()];
        for (int i = 0; i < cardTypes.size(); i++) {
            arr[i] = getItemCount(i);
        }
        // Row height is the first section's grid height divided by its row count, with a minimum
        // of 1 so an empty first section cannot divide by zero. Example: ll 600, grid top 100, 12
        // items (3 rows) give 166.
        int itemViewHeight = (ll.getHeight() - itemRecycler.getTop()) / Math.max(1, getPageCount(arr[0]));
        int targetOffset = 0;
        int pageCount = 0;
        int type = 0;
        // Picks the first non-empty section whose first item has qType; if none matches, section 0
        // is used.
        for (int i = 0; i < cardTypes.size(); i++) {
            if (getItemCount(i) <= 0) continue;
            if (cardTypes.get(i).getItems().get(0).getQType() == qType) {
                type = i;
                break;
            }
        }
        // Adds up the item counts and row counts of every section before the target one.
        for (int i = 0; i < type; i++) {
            targetOffset = targetOffset + arr[i];
            pageCount += getPageCount(arr[i]);
        }
        // Example: sections of 12 and 8 items, pos 14, target section 1. Offset 12 and 3 rows,
        // then 15 - 12 = 3 items give 1 row, so pageCount is 4.
        pageCount += getPageCount(pos + 1 - targetOffset);
        // Scrolls past one header height per section up to the target, 10dp between sections, and
        // the rows before the target row. In the example that is top*2 + 10dp + 166*3.
        mRecycler.smoothScrollBy(0, itemRecycler.getTop() * (type + 1) + (type) * DisplayUtil.dip2px(10.0F) + itemViewHeight * (pageCount - 1));
        // Removal makes the scroll happen only once.
        getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @OnClick({R.id.sb_submit, R.id.rl_title_bar_right, R.id.sb_continue, R.id.sb_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_new: //重选考试
                Intent intent = new Intent();
                // Only the reset flag is returned; the caller decides what to do with it.
                intent.putExtra("isReset", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_title_bar_right:   //返回
            case R.id.sb_continue:          //继续考试
                finish();
                break;
            case R.id.sb_submit:            //提交
                // Type 2 opens the mock result screen with examType 3 and sets no result;
                // otherwise the caller gets resultCode 2.
                if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 3);
                    bundle.putString("id", id);
                    startActivity(MockResultActivity.class, bundle);
                } else {
                    setResult(resultCode);
                }
                finish();
                break;
        }
    }
}
