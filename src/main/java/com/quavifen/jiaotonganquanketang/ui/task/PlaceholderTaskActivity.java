/*
 * Fills in the abstract hooks of BaseActivity with no behaviour: layout id 0, and empty view
 * binding, presenter creation and extras handling.
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import android.os.Bundle;

import com.quavifen.baselib.base.BaseActivity;

class PlaceholderTaskActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void bindView() {}

    @Override
    protected void createPresenter() {}

    @Override
    protected void getBundleExtras(Bundle extras) {}

}
