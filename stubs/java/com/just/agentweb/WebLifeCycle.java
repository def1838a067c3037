// Stand-in for AgentWeb (com.just.agentweb): not served by the registries here.
// Hands the screen's lifecycle on to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
