// Stand-in for AgentWeb (com.just.agentweb): not served by the registries here.
// Puts a WebView into the given parent, in a frame with a progress line and, after a main-frame
// error, the given error page (a tap on it reloads), and loads the page: a URL with loadUrl, any
// other text as an HTML document (the app hands it the HTML of its agreements as well as
// addresses).
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    /** In the library STRICT_CHECK guards JavaScript interfaces below API 17; nothing here. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final AgentBuilder mBuilder;
    private final WebView mWebView;
    private FrameLayout mWebParent;
    private ProgressBar mIndicator;
    private View mErrorView;
    private boolean mMainFrameError;

    private AgentWeb(AgentBuilder builder) {
        this.mBuilder = builder;
        this.mWebView = builder.mWebView != null ? builder.mWebView : new WebView(builder.mActivity);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    void ready() {
        Activity activity = mBuilder.mActivity;
        // Only JavaScript and DOM storage are switched on in this stub, unlike the library, whose
        // default settings object also sets cache mode, zoom, text zoom, database and file access
        // options.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebParent = new FrameLayout(activity);
        mWebParent.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.mIndicatorHeightDp > 0) {
            mIndicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setProgressTintList(ColorStateList.valueOf(mBuilder.mIndicatorColor));
            mIndicator.setVisibility(View.GONE);
            int height = (int) (mBuilder.mIndicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            mWebParent.addView(mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        android.webkit.WebChromeClient progressClient = new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        };
        if (mBuilder.mWebChromeClient != null) {
            mBuilder.mWebChromeClient.delegate = progressClient;
            mWebView.setWebChromeClient(mBuilder.mWebChromeClient);
        } else {
            mWebView.setWebChromeClient(progressClient);
        }
        android.webkit.WebViewClient errorClient = new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mMainFrameError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    mMainFrameError = true;
                    showErrorPage();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!mMainFrameError && mErrorView != null) {
                    mErrorView.setVisibility(View.GONE);
                }
            }
        };
        if (mBuilder.mWebViewClient != null) {
            mBuilder.mWebViewClient.delegate = errorClient;
            mWebView.setWebViewClient(mBuilder.mWebViewClient);
        } else {
            mWebView.setWebViewClient(errorClient);
        }
        mBuilder.mViewGroup.addView(mWebParent, mBuilder.mIndex, mBuilder.mLayoutParams);
    }

    private void showErrorPage() {
        // Without setMainFrameErrorView this stub shows no error page at all, unlike the library,
        // which falls back to its own built-in error layout.
        if (mBuilder.mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mBuilder.mActivity).inflate(mBuilder.mErrorLayout, mWebParent, false);
            mWebParent.addView(mErrorView);
            View clickView = mBuilder.mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mBuilder.mErrorClickId);
            clickView.setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    AgentWeb go(String url) {
        if (URLUtil.isValidUrl(url)) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        @Override
        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            mWebView.resumeTimers();
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    };

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mViewGroup;
        private int mIndex;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor;
        private int mIndicatorHeightDp;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private WebView mWebView;
        private int mErrorLayout;
        private int mErrorClickId = -1;

        AgentBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, int index, ViewGroup.LayoutParams lp) {
            this.mViewGroup = v;
            this.mIndex = index;
            this.mLayoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder mAgentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            this.mAgentBuilder = agentBuilder;
        }

        /** color: the line's colour; height: its height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            mAgentBuilder.mIndicatorColor = color;
            mAgentBuilder.mIndicatorHeightDp = height;
            return new CommonBuilder(mAgentBuilder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder mAgentBuilder;

        CommonBuilder(AgentBuilder agentBuilder) {
            this.mAgentBuilder = agentBuilder;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mAgentBuilder.mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mAgentBuilder.mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            mAgentBuilder.mWebView = webView;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** clickViewId -1: a tap anywhere on the error page reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mAgentBuilder.mErrorLayout = layoutRes;
            mAgentBuilder.mErrorClickId = clickViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mAgentBuilder));
        }
    }
}
