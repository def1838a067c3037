/*
 * Manual signature screen: it reads a task ID from the launching extras and shows the activity_qm
 * layout. On either submit button it snapshots the view bound to cv as a bitmap and passes it with
 * the task ID to the presenter. The two buttons differ only in the boolean sent to
 * submitSignature. The presenter answers through the contract methods: showLoading and hideLoading
 * toggle the middle loading indicator, and finishView closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.QmContract;
import com.quavifen.jiaotonganquanketang.ui.task.task.presenter.QmPresenter;
import com.quavifen.jiaotonganquanketang.widget.CustomView;

/**
 * 手动签名
 *
 */

public class QmActivity extends BaseActivity<QmPresenter> implements QmContract.QmContractView {

    /**
     * Assigned by QmActivity_ViewBinding, which throws if the layout has no view with this ID.
     */
    @BindView(R.id.cv)
    public CustomView cv;
    String taskId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString gives null when the extras hold no taskId, and that null is what
        // submitSignature then receives.
        taskId = extras.getString("taskId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qm;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("手动签名");
    }


    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finishView() {
        finish();
    }

    @OnClick({R.id.tv_sumbit, R.id.tv_sumbit2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sumbit:
                // getDrawingCache builds its bitmap only while the cache is enabled, so enabling
                // comes first.
                cv.setDrawingCacheEnabled(true);
                Bitmap bitmap = cv.getDrawingCache();
                mPresenter.submitSignature(taskId, bitmap, false);
                break;
            case R.id.tv_sumbit2:
                cv.setDrawingCacheEnabled(true);
                Bitmap bitmap2 = cv.getDrawingCache();
                mPresenter.submitSignature(taskId, bitmap2, true);
                break;
        }
    }

    @Override
    public void showLoading() {
        showMiddleLoading();
    }

    @Override
    public void hideLoading() {
        dismissMiddleLoading();
    }

    @Override
    public void onSubmitDone() {
    }
}
