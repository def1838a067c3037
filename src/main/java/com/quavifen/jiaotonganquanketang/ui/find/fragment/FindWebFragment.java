/*
 * Loads a web page into the fragment's root layout once the presenter answers with its URL.
 * initView asks the presenter for content chosen by flag. showResult then builds a new WebView
 * with a script bridge and hands it to AgentWeb, which loads the URL. Pause, resume and destroy
 * are forwarded to AgentWeb's web lifecycle once it exists, and the button opens FindWebActivity
 * with the same flag.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.SingleInputContract;
import com.quavifen.jiaotonganquanketang.ui.find.activity.FindWebActivity;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.TypePresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * Shows a web page whose URL comes back from the presenter through showResult. flag chooses which
 * content is requested and is passed on to FindWebActivity.
 */
public class FindWebFragment extends BaseFragment<TypePresenter> implements SingleInputContract.SingleInputView, View.OnClickListener{
    @BindView(R.id.rootView)
    LinearLayout rootView;

    private AgentWeb agentWeb;
    private WebView webView;
    /**
     * Defaults to 1, which selects "Richtext"; any other value selects "Driver".
     */
    private int flag = 1;
    /**
     * The type is stored under "flag", the key getBundleExtras reads back.
     */
    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        Fragment fragment = new FindWebFragment();
        args.putInt("flag",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A bundle without "flag" falls back to 1, the same as the field's default.
        flag = extras.getInt("flag",1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_findweb;
    }

    @Override
    protected void createPresenter() {
        // The view must be registered here, before initView submits, so that showResult reaches
        // this fragment.
        mPresenter.setView(this);
    }
    @Override
    protected void initView() {
        // For example, newInstance(2) gives flag 2, which requests "Driver".
        if (flag == 1){
            mPresenter.submit("Richtext");
        }else {
            mPresenter.submit("Driver");
        }
    }


    /**
     * Both overrides only call super, so page progress and titles get the library's default
     * handling.
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    };



    /**
     * Exposed to page scripts under the name "App"; getToken returns null, so a script calling it
     * receives no token.
     */
    public class AppJsBridge {

        @JavascriptInterface
        public String getToken() {
            return null;
        }
    }

    @Override
    public void showResult(String url) {
        // The old views are cleared first, so a second showResult replaces the earlier WebView
        // instead of adding another one.
        rootView.removeAllViews();
        webView = new WebView(getContext());
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        // The bridge must be added before AgentWeb loads the URL so that scripts on the first page
        // can see it.
        webView.addJavascriptInterface(new AppJsBridge(), "App");
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // DOM storage is turned on so the page can use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Puts webView into rootView at index -1 with rootView's layout params, draws a 1-high
        // progress bar in the app color, uses the given error layout for main-frame failures, and
        // loads url.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, -1, rootView.getLayoutParams())
                .useDefaultIndicator(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_10973C), 1)
                .setWebChromeClient(chromeClient)
                .setWebView(webView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick({R.id.tv_findweb_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_findweb_bt:
                Bundle bundle = new Bundle();
                // The same flag is passed on, so FindWebActivity gets the same content choice as
                // this fragment.
                bundle.putInt("flag",flag);
                startActivity(FindWebActivity.class,bundle);
                break;
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // agentWeb stays null until showResult has run, so lifecycle events before that are skipped.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before showResult has run has no web view to pause, so it is skipped.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

}
