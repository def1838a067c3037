// Stand-in for AgentWeb (com.just.agentweb): not served by the registries here.
// The chrome client a screen subclasses. As in the library, each call goes on to AgentWeb's own
// client (the progress line) when the subclass calls super.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    android.webkit.WebChromeClient delegate;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }
}
