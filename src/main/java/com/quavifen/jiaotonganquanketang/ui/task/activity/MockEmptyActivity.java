/*
 * Simple screen titled with the examName extra whose back button closes it; it sets up no
 * presenter.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;

public class MockEmptyActivity extends BaseActivity {
    private String examName;

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_empty;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // The default makes examName an empty string rather than null when the extra is absent, so
        // setTitle always gets a string.
        examName = bundle.getString("examName","");
    }

    @Override
    protected void bindView() {

        setTitle(examName);
    }

    @Override
    protected void createPresenter() {

    }
}
