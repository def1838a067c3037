/*
 * Single callback telling the form screen its submission succeeded.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.write_info;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;

public interface WriteInfoView extends BaseView {
	void onSuccess();
}
