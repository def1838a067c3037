/*
 * Displays a fixed web page in a WebView with JavaScript, DOM storage and image loading enabled,
 * and keeps every link navigation inside the same WebView. It has no presenter. The toolbar's back
 * button closes the screen, and views are bound by ButterKnife in onCreate after the base class
 * has run.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

public class XieyiActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.web_xieyi)
    WebView webXieyi;

    @Override
    protected void getBundleExtras(Bundle extras) {
        toolbar.setLeftOnClickListener(view -> finish());
    }

    @Override
    protected void bindView() {
        //处理业务和展示的工作
        WebSettings webSettings = webXieyi.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webXieyi.setWebChromeClient(new WebChromeClient());
        webXieyi.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL into the same view and returning true keeps link clicks inside
                // this screen instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }


        });
        // Loaded once, from bindView, after the settings and clients above are in place, so the
        // first page already runs with them.
        webXieyi.loadUrl("http://www.app-site.example/m/privacy.html");

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen only shows a web page.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xieyi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds views by id, so it is called after super.onCreate.
        ButterKnife.bind(this);
    }

}
