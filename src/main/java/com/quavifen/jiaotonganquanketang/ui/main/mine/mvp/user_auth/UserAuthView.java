/*
 * Screen callbacks for the verification form: the company list to choose from, and notice that the
 * submission succeeded.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.user_auth;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;

import java.util.List;

public interface UserAuthView extends BaseView {
	void companySuccess(List<CompanyBean> companyBean);
	void onSuccess();
}
