/*
 * Hosts a WebFragment in R.id.mContent and passes it the whole extras bundle, which the fragment
 * reads for its URL and title keys. The activity has no presenter.
 */
package com.quavifen.jiaotonganquanketang.ui.webview;

import android.os.Bundle;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;

public class WebActivity extends BaseActivity {
    Bundle mBundle;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    protected void bindView() {
        loadRootFragment(R.id.mContent, WebFragment.newInstance(mBundle));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}
