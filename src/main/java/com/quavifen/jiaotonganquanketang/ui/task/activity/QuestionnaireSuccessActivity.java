/*
 * Confirms that a questionnaire was submitted, titled with the name passed in, and offers either
 * to close or to reopen the questionnaire detail. getBundleExtras keeps the whole bundle so that
 * the second button can forward it unchanged.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;

public class QuestionnaireSuccessActivity extends BaseActivity {
	private Bundle extras;
	private String title;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_questionnaire_success;
	}
	
	@Override
	protected void bindView() {
		setTitle(title);
	}
	
	@Override
	protected void createPresenter() {
	}
	
	@Override
	protected void getBundleExtras(Bundle extras) {
		this.extras = extras;
		// A missing title becomes an empty string.
		title = extras.getString("title", "");
	}
	
	
	@OnClick({R.id.btn_first, R.id.btn_second})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_first:
				// The first button only closes this screen.
				finish();
				break;
			case R.id.btn_second:
				// Reopens the detail with the same extras it received. From onQuestionnaireSubmitted
				// these carry isPass true.
				startActivity(QuesDetailActivity.class, extras);
				finish();
				break;
		}
	}
}
