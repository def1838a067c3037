/*
 * Requests the about-us content when the screen is set up. The presenter delivers it through
 * showAboutUs, which fills the three TextViews.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.AboutUsBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.AboutUsContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.AboutUsPresenterImpl;

/**
 * 关于我们: the name, the introduction (HTML) and the contact number, as the server gives them.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenterImpl> implements AboutUsContract.View2 {
    @BindView(R.id.tv_about_us_1)
    TextView tvName;
    @BindView(R.id.tv_about_us_2)
    TextView tvBody;
    @BindView(R.id.tv_about_us_3)
    TextView tvTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void bindView() {
        setTitle("关于我们");
        mPresenter.loadAboutUs();
    }

    @Override
    protected void createPresenter() {
        // Registers this screen as the presenter's view so its replies reach showAboutUs.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showAboutUs(AboutUsBean bean) {
        // A null bean leaves whatever the views already show.
        if (bean == null)
            return;
        tvName.setText(StringUtil.isFullDef(bean.getName()));
        tvBody.setText(StringUtil.toHtmlStr(bean.getBody()));
        String tel = StringUtil.isFullDef(bean.getTel());
        // The label is added only when there is a number, so an empty tel leaves the line blank
        // rather than showing 联系电话： alone.
        tvTel.setText(StringUtil.isNullOrEmpty(tel) ? "" : "联系电话：" + tel);
    }
}
