/*
 * Callback ChangeNamePresenter uses once a nickname edit succeeds.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.change_name;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;

public interface ChangeNameView extends BaseView {
    void onSuccess();
}
