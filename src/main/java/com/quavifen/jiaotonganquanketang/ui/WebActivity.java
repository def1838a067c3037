/*
 * Shows a web page inside this screen through AgentWeb and, when asked, a bottom bar whose buttons
 * send a read or not-read result back to the caller. bindView relies on title, url and showRead
 * having been set by getBundleExtras. It builds a plain WebView carrying a JavaScript bridge and
 * hands it to AgentWeb, which attaches it to rootView and loads url. Scroll events from scMain
 * then update the read button. The lifecycle overrides forward pause, resume and destroy to
 * AgentWeb once it exists.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.ETBtnHelper;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.widget.CusScrollview;
import com.quavifen.jiaotonganquanketang.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.sc_web_main)
    CusScrollview scMain;
    @BindView(R.id.tv_web_read)
    TextView tvRead;
    private String url;
    private WebView webView;
    /**
     * showRead comes from the "isShowRead" extra and decides whether the bottom bar is set up;
     * onScrollChanged checks hasRead before it updates the read button.
     */
    private boolean hasRead, showRead;
    /**
     * Created only when a title was passed and showRead is true; onScrollChanged uses it without a
     * null check, which holds because its listener is registered in that same branch.
     */
    private ETBtnHelper readHelper;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    private AgentWeb agentWeb;

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_3A3A3A);
        setCenTitle(title);
        LogUtils.logd("网页：" + url);
        webView = new WebView(this);
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        // Page scripts reach JsBridge under the name "App"; the object is added before go(url) so
        // it is present when the first page loads.
        webView.addJavascriptInterface(new JsBridge(), "App");
        // The WebView fills rootView at index -1 with rootView's own layout params and gets a
        // 1-pixel progress bar; go(url) starts loading even when url fell back to "".
        agentWeb = AgentWeb.with(this)//
                .setAgentWebParent(rootView, -1, rootView.getLayoutParams())//
                .useDefaultIndicator(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_10973C), 1)//
                .setWebChromeClient(chromeClient)//
                .setWebView(webView)//
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//
                .createAgentWeb()//
                .ready()//
                .go(url);
        // With no title extra, the read bar is never set up and onReceivedTitle fills the header
        // from the page instead.
        if (!TextUtils.isEmpty(title)) {
            setCenTitle(title);
            if (showRead) {
                readHelper = new ETBtnHelper(tvRead);
                readHelper.setStrs("");
                ETBtnHelper.setmDefStyle(1);
                ll_bottom.setVisibility(View.VISIBLE);
                scMain.setOnCustomScrollChangeListener((x, y, oldx, oldy) -> onScrollChanged(x, y, oldx, oldy));
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras default to "" and false, so a bare launch shows no read bar and takes its
        // header from the page.
        title = extras.getString("title", "");
        url = extras.getString("url", "");
        showRead = extras.getBoolean("isShowRead", false);
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * Set up as a field initializer, so it already exists when bindView passes it to the AgentWeb
     * builder.
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The qualified field is needed because the parameter shadows it; the page title is
            // used only when no title extra was passed.
            if (TextUtils.isEmpty(WebActivity.this.title)) {
                setCenTitle(title);
            }
        }
    };

    /**
     * Ignores the offsets it receives; canScrollVertically(1) is false once the WebView cannot
     * move further down, and at that point the helper's string changes from "" to "11". This runs
     * on every scroll event while the bottom is reached.
     */
    private void onScrollChanged(int x, int y, int oldx, int oldy) {
        if (!webView.canScrollVertically(1)) {
            if (!hasRead) {
                readHelper.setStrs("11");
                ETBtnHelper.setmDefStyle(1);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_web_read, R.id.tv_web_disagree})
    public void onClick(View v) {
        // Both buttons return RESULT_OK with the title, so the caller must tell them apart by the
        // isRead flag rather than by the result code.
        Intent data = new Intent();
        data.putExtra("title", title);
        switch (v.getId()) {
            case R.id.tv_web_read:
                data.putExtra("isRead", true);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.tv_web_disagree:
                data.putExtra("isRead", false);
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public String getToken() {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires the @OnClick handler through
        // WebActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // agentWeb is assigned only in bindView, so each lifecycle hook checks it for null before
        // forwarding.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}
