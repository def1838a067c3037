/*
 * Shows a driver's statistics taken entirely from the launch extras, with no presenter or request
 * of its own.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;

public class StatisticAnalysisActivity extends BaseActivity {
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_total_days)
	TextView tv_total_days;
	@BindView(R.id.tv_mileage_days)
	TextView tv_mileage_days;
	@BindView(R.id.tv_illegal_count)
	TextView tv_illegal_count;
	@BindView(R.id.tv_ranking)
	TextView tv_ranking;

	@Override
	protected void bindView() {
		setCenTitle(getString(R.string.statistic_analysis_str));
		setBtnLeft(R.mipmap.del_icon);
	}

	@Override
	protected void createPresenter() {

	}

	@Override
	protected void getBundleExtras(Bundle bundle) {
		// With no bundle the text views keep their layout values; with a bundle, each missing key
		// becomes an empty string.
		if (bundle != null) {
			String realName = bundle.getString("RealName", "");
			String totalDay = bundle.getString("TotalDay", "");
			String totalMileage = bundle.getString("TotalMileage", "");
			String illegalCount = bundle.getString("IllegalCount", "");
			String ranking = bundle.getString("Ranking", "");
			tv_name.setText(realName);
			tv_total_days.setText(totalDay);
			// The unit is appended regardless, so a missing TotalMileage shows just "km".
			tv_mileage_days.setText(totalMileage + "km");
			tv_illegal_count.setText(illegalCount);
			tv_ranking.setText(ranking);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_statistic_analysis;
	}

}
