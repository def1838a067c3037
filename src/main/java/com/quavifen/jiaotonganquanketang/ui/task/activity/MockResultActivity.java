/*
 * Shows the score screen after a mock or task exam, together with an answer card of its questions.
 * getBundleExtras reads the exam id and flags. bindView then asks the presenter for the answer
 * card when isTaskExam is set, or for the ranking otherwise, and showExamRank follows up with a
 * request for the exam detail. The ExamView callbacks store the returned beans in fields, fill the
 * score views and build the answer card from cardTypes. onViewClicked later reads those stored
 * beans to start the exam again or to review the paper, and tapping a card sends its question id
 * and recorded answer back through setResult.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardTypeBean;
import com.quavifen.baselib.bean.CardsBean;
import com.quavifen.baselib.bean.CreateExamBean;
import com.quavifen.baselib.bean.ExerciseCardBean;
import com.quavifen.baselib.bean.TaskExamBean;
import com.quavifen.baselib.bean.TaskExamRankBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.contract.ExamContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskExamPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;
import com.quavifen.jiaotonganquanketang.wxapi.popup.AnswerCardAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MockResultActivity extends BaseActivity<TaskExamPresenter> implements ExamContract.ExamView {
	@BindView(R.id.mRecycler)
	RecyclerView mRecycler;
	@BindView(R.id.tv_mock_result)
	TextView tvMockResult;
	@BindView(R.id.tv_answer_count)
	TextView tvAnswerCount;
	@BindView(R.id.tv_total_question)
	TextView tvTotalQuestion;
	@BindView(R.id.tv_total_time)
	TextView tvTotalTime;
	@BindView(R.id.tv_task_mock_ranking)
	TextView tvTaskMockRanking;
	@BindView(R.id.ll_view)
	LinearLayout llView;
	@BindView(R.id.ll_not_view_able)
	LinearLayout llNotViewAble;
	@BindView(R.id.ll_rank_view)
	LinearLayout llRankView;
    @BindView(R.id.sb_take_again)
    SuperButton sbTakeAgain;
	private String examId;
	private int examType;
	/**
	 * Copied from the exercise in showExamCard and passed on as isShowAnswer when the paper is
	 * reviewed.
	 */
	private boolean showAnswer;
	/**
	 * Feeds the answer card adapter; showExamCard and showExam both overwrite it before calling
	 * setupAnswerCard.
	 */
	private List<CardTypeBean> cardTypes;
	/**
	 * Each question's submitted answer, searched by qId when a card is tapped; only showExamCard
	 * sets it.
	 */
	private List<CardsBean> cards;
	private boolean isTaskExam;
	/**
	 * Set only by showExamRank; the take-again branch for task exams reads its task and paper ids.
	 */
	private TaskExamRankBean rankBean;
	private TaskExamBean taskExam;
	private ExerciseCardBean exerciseCard;
	private boolean isFinishMock;
	/**
	 * Question ids in card order, flattened from every card type by showExamCard.
	 */
	private final List<String> questionIds = new ArrayList<>();
	
	/**
	 * Creates a new adapter on each call, so a later callback replaces the card list rather than
	 * updating the old adapter.
	 */
	private void setupAnswerCard() {
		mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		mRecycler.setHasFixedSize(true);
		AnswerCardAdapter answerCard = new AnswerCardAdapter(cardTypes, examType, false);
		mRecycler.setAdapter(answerCard);
		answerCard.setNewData(cardTypes);
		answerCard.setListener(new AnswerCardAdapter.AnswerCardClickListener() {
			// Kept on the listener across clicks and overwritten only when a card in cards has a
			// matching qId.
			private String selectedAnswer;

			@Override
			public void onCardClick(int position, String title, String qId) {
				// Task exams and examType 3 ignore card taps and leave this screen open.
				if (isTaskExam || examType==3) {
					return;
				}
				// The loop does not stop at a match, so the last card with this qId supplies the
				// answer.
				for (int j = 0; j < cards.size(); j++) {
					if (qId.equals(cards.get(j).getQId())) {
						selectedAnswer = cards.get(j).getSubAnswer();
					}
				}
				Intent intent = new Intent();
				intent.putExtra("qid", qId);
				// pos is the 1-based index of qId in questionIds: the third id (j = 2) gives pos
				// 3.
				for (int j = 0; j < questionIds.size(); j++) {
					if (qId.equals(questionIds.get(j))) {
						intent.putExtra("nextId", questionIds.get(j));
						intent.putExtra("pos", ++j);
					}
				}
				intent.putExtra("answer", selectedAnswer);
				// The caller receives qid, nextId, pos and answer in onActivityResult.
				MockResultActivity.this.setResult(RESULT_OK, intent);
				// Closing right after setResult hands the intent to whichever activity is waiting
				// for this one's result.
				finish();
			}
		});
	}

	/**
	 * Tells the user that time ran out and the paper was submitted automatically. Outside taps do
	 * not close it, and its single button only dismisses it.
	 */
	private void showTimeUpDialog() {
		SingleButtonDialog dialog=new SingleButtonDialog(this);
		dialog.setTitleText("考试时间到，已为您自动提交试卷");
		dialog.setYesText("确定");
		dialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
		dialog.setTouchOutsideCancel(false);
		dialog.setListener(new SingleButtonDialog.OnYesClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
		dialog.show();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_mock_result;
	}
	
	@Override
	protected void bindView() {
		setTitle("考试成绩");
		// Task exams load the answer card; other exams load the ranking, whose callback then loads
		// the detail.
		if (isTaskExam) {
			mPresenter.loadExamCard(examId);
			// isFinishMock marks arrival after the timer expired, so the time-up notice appears
			// over the result.
			if (isFinishMock) {
				showTimeUpDialog();
			}
		} else {
			mPresenter.loadExamRank(examId);
		}
	}
	
	@Override
	protected void createPresenter() {
		mPresenter.setView(this);
	}
	
	@Override
	protected void getBundleExtras(Bundle extras) {
		// bindView reads isTaskExam and isFinishMock, so these extras must be read before it runs.
		examId = extras.getString("id");
		examType = extras.getInt("examType",0);
		isTaskExam = extras.getBoolean("isTaskExam", false);
		isFinishMock = extras.getBoolean("isFinishMock", false);
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void showExamRank(TaskExamRankBean bean) {
		if (bean == null) {
			return;
		}
		rankBean = bean;
		// getShowResult picks the score block or the not-viewable block, but the score texts below
		// are filled either way.
		if (bean.getShowResult()) {
			llNotViewAble.setVisibility(View.GONE);
			llView.setVisibility(View.VISIBLE);
		} else {
			llView.setVisibility(View.GONE);
			llNotViewAble.setVisibility(View.VISIBLE);
		}
		if(bean.getIsRanking()){
			llRankView.setVisibility(View.VISIBLE);
		}else{
			llRankView.setVisibility(View.GONE);
		}
		// A score of 85 shows as "85分", and an exam time of 10 shows as "10分钟".
		tvMockResult.setText(bean.getGetScore() + "分");
		tvAnswerCount.setText(bean.getRightNum() + "");
		tvTotalQuestion.setText("/" + bean.getTotalNum());
		tvTotalTime.setText(bean.getExam_Time() + "分钟");
		tvTaskMockRanking.setText(bean.getRankIndex());
		// timesType 2 adds the times count to the label, so a count of 3 shows "再考一次(3)".
		if (bean.getTimesType()==2) {
            sbTakeAgain.setText("再考一次(" + bean.getTimes()+")");
        }else{
            sbTakeAgain.setText("再考一次");
        }
		// Only the non-task path reaches this callback, so the detail load follows the ranking
		// load.
		mPresenter.loadExamDetail(examId);
	}
	
	@SuppressLint("NonConstantResourceId")
	@OnClick({R.id.rl_title_bar_left, R.id.sb_take_paper, R.id.sb_take_again})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_title_bar_left:
				//关闭考试相关页面
				BaseApplication.getInstance().finishActivity(MockExamActivity.class);
				BaseApplication.getInstance().finishActivity(ExerciseActivity.class);
				finish();
				break;
			case R.id.sb_take_again:
				//再考一次
				if (isTaskExam) {
					mPresenter.createExam(rankBean.getTaskId() + "", rankBean.getPaperId() + "");
				}else{
					ExerciseActivity.currentInstance.finish();
				}
				// Both branches close this screen right away without waiting for createExam to
				// respond.
				finish();
				break;
			case R.id.sb_take_paper:
				Bundle extra = new Bundle();
				// Task exams reopen TaskExamActivity in check mode with the stored TaskExamBean.
				// Other exams reopen ExerciseActivity only after showExamCard has stored
				// exerciseCard; until then the tap does nothing.
				if (isTaskExam) {
					extra.putBoolean("isCheckExam", true);
					extra.putString("id", examId);
					extra.putSerializable("serializable", taskExam);
					startActivity(TaskExamActivity.class, extra);
				} else {
					if (exerciseCard != null) {
						extra.putBoolean("isShowAnswer", showAnswer);
						extra.putInt("examType", examType);
						extra.putBoolean("isCheckExam", true);
						extra.putString("id", examId);
						extra.putSerializable("serializable", exerciseCard);
						startActivity(ExerciseActivity.class, extra);
					}
				}
				break;
			default:
		}
	}
	
	@Override
	public void showCreateExam(CreateExamBean bean) {
		Bundle bundle = new Bundle();
		// Opens the newly created exam by the user exam id returned for it.
		bundle.putString("id", bean.getUserExamId());
		startActivity(TaskExamActivity.class, bundle);
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void showExamCard(ExerciseCardBean bean) {
		if (bean == null) {
			return;
		}
		exerciseCard = bean;
		cards = bean.getList_card();
		cardTypes = bean.getList_card_type();
		// Cleared first so that a repeated callback does not append duplicate ids.
		questionIds.clear();
		// Two card types with 3 and 2 items give five ids, in that order.
		for (int i = 0; i < bean.getList_card_type().size(); i++) {
			for (int j = 0; j < bean.getList_card_type().get(i).getItems().size(); j++) {
				questionIds.add(bean.getList_card_type().get(i).getItems().get(j).getQId() + "");
			}
		}
		showAnswer = bean.getExercise().getIsShowAnswer();
		tvMockResult.setText(bean.getExercise().getGetScore() + "分");
		tvAnswerCount.setText(bean.getExercise().getRightNum() + "");
		tvTotalQuestion.setText("/" + bean.getExercise().getTotalNum());
		tvTotalTime.setText(bean.getExercise().getExam_Time() + "分钟");
		setupAnswerCard();
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void showExam(TaskExamBean bean) {
		if (bean == null) {
			return;
		}
		// Stores the task exam for the review button and builds the card from its types; cards is
		// not set here.
		taskExam = bean;
		cardTypes = bean.getList_card_type();
		setupAnswerCard();
	}
}
