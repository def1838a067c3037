/*
 * Shows a questionnaire's questions for answering, or its saved answers read-only when isPass is
 * set, and submits the chosen answers. onResume and pull-to-refresh ask the presenter for either
 * the detail or the result. showQuestionDetail and showQuestionResult copy the returned questions
 * into the questions list given to the adapter, then setupAdapter creates or refreshes that
 * adapter. When submit is tapped, getJson reads the selections back from the same list.
 * onQuestionnaireSubmitted then opens the success screen with isPass true and closes this one.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.QuesDetailItems;
import com.quavifen.baselib.bean.TaskQuesDetailBean;
import com.quavifen.baselib.bean.TaskQuesItemBean;
import com.quavifen.baselib.bean.TaskQuestionBean;
import com.quavifen.baselib.util.json.JsonUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.adapter.TaskQuesDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskQuestionDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.QuestionnairePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class QuesDetailActivity extends BaseActivity<QuestionnairePresenter> implements TaskQuestionDetailContract.TaskQuestionDetailView {
	@BindView(R.id.rec_curr2)
	RecyclerView recCurr;
	@BindView(R.id.sm_curr2)
	SmartRefreshLayout smRefresh;
	@BindView(R.id.sp_summit)
	SuperButton btnSubmit;
	/**
	 * Stays 1 throughout, because refresh resets it to 1 and load-more does nothing.
	 */
	private int pageNo=1;
	private String quesId;
	private String taskId;
	/**
	 * Selects result mode: it hides submit, loads results instead of the detail, and makes the
	 * adapter read-only.
	 */
	private boolean isPass;
	private String questionName;
	private TaskQuesDetailAdapter adapter;
	private List<TaskQuestionBean> questions = new ArrayList<>();
	
	/**
	 * Serialises the answers with JsonUtils in question order. Type 1 adds its first selected
	 * option, type 2 adds one entry with all selected options joined, and type 3 adds every item's
	 * body. A choice question with nothing selected adds no entry.
	 */
	private String getJson(){
		//根据题型，构建提交的json数据
		List<QuesDetailItems> ss = new ArrayList<>();
		
		for (int i = 0; i < questions.size(); i++) {
			StringBuilder stringBuilder = new StringBuilder();
			// Records the list size before this question; for example, it is 2 if two earlier
			// questions added entries.
			int slot = ss.size();
			for (int j = 0; j < questions.get(i).getItems().size(); j++) {
				int type = questions.get(i).getQType();
				TaskQuesItemBean body = (TaskQuesItemBean) questions.get(i).getItems().get(j);
				/*子答案类型（int）1单选 2多选 3填空*/
				if(type==1){
					if(body.isSelect()){
						// Only the first selected option of a single-choice question is kept.
						ss.add(new QuesDetailItems(questions.get(i).getQuesId()+"",body.getBody()));
						break;
					}
				}else if(type==2){
					if(body.isSelect()){
						// Selected options are joined with a trailing comma, for example "A,B,".
						// The combined value is written to this question's own entry.
						stringBuilder.append(body.getBody());
						stringBuilder.append(",");
						if(ss.size()<=slot){
							ss.add(new QuesDetailItems(questions.get(i).getQuesId()+"",stringBuilder.toString()));
						}else{
							ss.set(slot,new QuesDetailItems(questions.get(i).getQuesId()+"",stringBuilder.toString()));
						}
					}
					
				}else if(type==3){
					// Each item of a fill-in question adds its own entry, so one question can
					// produce several.
					ss.add(new QuesDetailItems(questions.get(i).getQuesId()+"",body.getBody()));
				}
			}
		}
		String json = JsonUtils.bean2json(ss);
		return json;
	}
	
	/**
	 * Only the first call creates and attaches the adapter. Later calls notify the adapter that
	 * the shared questions list it holds has changed.
	 */
	private void setupAdapter() {
		if (adapter == null) {
			recCurr.setLayoutManager(new LinearLayoutManager(mContext));
			recCurr.setHasFixedSize(true);
			recCurr.setNestedScrollingEnabled(true);
			adapter = new TaskQuesDetailAdapter(questions);
			// The adapter shows this view while questions is empty.
			View emptyView = View.inflate(this, R.layout.layout_empty, null);
			adapter.setEmptyView(emptyView);
			recCurr.setAdapter(adapter);
			// Read-only mode is set only when the adapter is created, from isPass.
			adapter.setReadOnly(isPass);
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetChanged();
		}
	}
	
	private void setupRefresh() {
		smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				pageNo=1;
				if(isPass){
					mPresenter.loadQuestionResult(taskId,quesId);
				}else{
					mPresenter.loadQuestionDetail(pageNo,taskId,quesId);
				}
			}
			
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

			}
		});
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_ques_detail;
	}
	
	@Override
	protected void bindView() {
		if(isPass){
			btnSubmit.setVisibility(View.GONE);
		}else{
			btnSubmit.setVisibility(View.VISIBLE);
		}
		setupRefresh();
	}
	
	@Override
	protected void createPresenter() {
		mPresenter.setView(this);
	}
	
	@Override
	protected void getBundleExtras(Bundle extras) {
		taskId = extras.getString("taskId", "");
		quesId = extras.getString("quesId", "");
		isPass = extras.getBoolean("isPass",false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(isPass){
			mPresenter.loadQuestionResult(taskId,quesId);
		}else{
			mPresenter.loadQuestionDetail(pageNo,taskId,quesId);
		}
	}
	
	@Override
	public void showQuestionDetail(TaskQuesDetailBean bean) {
		// Both indicators stop before the null check, so an empty response still ends the spinner.
		smRefresh.finishRefresh();
		smRefresh.finishLoadMore();
		if (bean == null) {
			return;
		}
		 questionName = bean.getQuestionName();
		setTitle(questionName);
		// An empty response list keeps the previous questions instead of clearing them.
		if (bean.getList_ques().size() > 0) {
			questions.clear();
			questions.addAll(bean.getList_ques());
		}
		setupAdapter();
	}
	
	@OnClick({R.id.sp_summit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.sp_summit:
				//提交问卷
				/*根据题型，构建提交的json数据*/
				String json = getJson();
				// Sends the JSON built from the current selections, together with the task and
				// questionnaire ids.
				mPresenter.submitQuestionnaire(taskId,quesId,json);
				break;
		}
	}
	
	@Override
	public void showQuestionResult(TaskQuesDetailBean bean) {
		smRefresh.finishRefresh();
		smRefresh.finishLoadMore();
		if (bean == null) {
			return;
		}
		questionName = bean.getQuestionName();
		setTitle(questionName);
		for (int i = 0; i < bean.getList_ques().size(); i++) {
			for (int j = 0; j < bean.getList_ques().get(i).getItems().size(); j++) {
				List<TaskQuesItemBean> items = bean.getList_ques().get(i).getItems();
				// The match compares whole comma-separated parts of the stored answer. An answer
				// of "A,B," marks items "A" and "B" as selected.
				if((","+bean.getList_ques().get(i).getAnswer()+",").contains(","+items.get(j).getBody()+",")){
					// Replaces the item with a copy marked selected that keeps its body and id.
					items.set(j,new TaskQuesItemBean(items.get(j).getBody(),items.get(j).getId(),true));
				}
			}
		}
		if (bean.getList_ques().size() > 0) {
			questions.clear();
			questions.addAll(bean.getList_ques());
		}
		setupAdapter();
	}
	
	@Override
	public void onQuestionnaireSubmitted() {
		Bundle bundle = new Bundle();
		bundle.putString("taskId", taskId);
		bundle.putString("quesId", quesId);
		// isPass true makes a reopened detail show the result read-only.
		bundle.putBoolean("isPass", true);
		bundle.putString("title", questionName);
		startActivity(QuestionnaireSuccessActivity.class, bundle);
		finish();
	}
	
}
