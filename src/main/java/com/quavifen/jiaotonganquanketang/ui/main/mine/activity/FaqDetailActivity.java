/*
 * Shows one FAQ entry. getBundleExtras copies the "title" and "body" strings from the launching
 * extras, and either one becomes an empty string when it is missing. bindView then puts the title
 * in the toolbar and renders the body as HTML.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FaqDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tvDescribe)
    HtmlTextView tvDescribe;

    private String body;
    private String title;

    @Override
    protected void getBundleExtras(Bundle extras) {
        body = extras.getString("body", "");
        title = extras.getString("title", "");
    }

    @Override
    protected void bindView() {
        // The toolbar's back action only closes this screen.
        toolbar.setLeftOnClickListener(v -> finish());
        toolbar.setTitle(title);
        tvDescribe.setHtml(body);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter and makes no requests of its
        // own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq_detail;
    }
}
