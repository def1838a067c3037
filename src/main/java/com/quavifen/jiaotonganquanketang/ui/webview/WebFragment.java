/*
 * Shows the page at the WEB_URL argument in a WebView wrapped by AgentWeb and attached under
 * rootView, below a title bar whose back button finishes the activity. A WEB_TITLE argument always
 * takes priority over the title the page reports. The fragment's pause, resume and destroy-view
 * steps are passed on to AgentWeb's web lifecycle. A JavaScript object named "App" is added to the
 * WebView.
 */
package com.quavifen.jiaotonganquanketang.ui.webview;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.util.LogUtils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.just.agentweb.AgentWeb;

public class WebFragment extends BaseFragment {
    @BindView(R.id.mTitle)
    TitleBar mTitle;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /*WebView*/
    WebView mWebView;
    String webUrl;
    String webTitle;
    AgentWeb mAgentWeb;
    /**
     * These keys name the bundle entries that getBundleExtras reads; a caller must put the URL and
     * title under exactly these names.
     */
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";

    public static WebFragment newInstance(Bundle bundle) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        webUrl = bundle.getString(WEB_URL);
        webTitle = bundle.getString(WEB_TITLE);
        LogUtils.logi("H5地址====" + webUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        mTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
        if (!TextUtils.isEmpty(webTitle)) {
            mTitle.setTitle(webTitle);
        }
        /*WebView*/
        mWebView = new WebView(_mActivity);
        // Page scripts can reach JsInterface as window.App; its getToken returns null.
        mWebView.addJavascriptInterface(new JsInterface(), "App");
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Index -1 appends the view to rootView, and the indicator is drawn in color_top at height
        // 1. The go(webUrl) call starts loading before the settings below are applied.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, -1, rootView.getLayoutParams())
                .useDefaultIndicator(ContextCompat.getColor(App.getInstance(), R.color.color_top), 1)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebviewClient)
                .setWebView(mWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .createAgentWeb()
                .ready()
                .go(webUrl);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // AgentWeb's web lifecycle is destroyed before the fragment's own view teardown.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }


    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // mTitle is null once the view is unbound, so a title that arrives late is ignored.
            if (mTitle != null) {
                if (!TextUtils.isEmpty(webTitle)) {
                    mTitle.setTitle(webTitle);
                } else {
                    mTitle.setTitle(title);
                }
            }
        }
    };

    protected WebViewClient mWebviewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Size 0 with UNSPECIFIED puts no limit on either dimension, so the WebView measures
            // itself again to fit its content after each page finishes loading.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            //重新测量
            view.measure(w, h);
        }

    };

    /**
     * APP提供给JS调用的方法
     */
    public class JsInterface {
        @JavascriptInterface
        public String getToken() {
            return null;
        }
    }
}
