// Stand-in for AgentWeb (com.just.agentweb): not served by the registries here.
// The web client a screen subclasses. As in the library, each call goes on to AgentWeb's own
// client (its error page) when the subclass calls super.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    android.webkit.WebViewClient delegate;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
    }
}
