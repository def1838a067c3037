/*
 * Callbacks RecruitPresenter uses to deliver list and detail results and to end the screen's
 * refresh and load-more states.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.recruit;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.RecruitList;

import java.util.List;

public interface RecruitView extends BaseView {
	void onSuccess(List<RecruitList> mList);
	void onDetailSuccess(RecruitList data);
	void closeRefresh(boolean enable);
	void closeLoadMore(boolean enable);
}
