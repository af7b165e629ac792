// Stand-in for com.just.agentweb.WebViewClient (AgentWeb library, not served).
package com.just.agentweb;

import android.webkit.WebView;

/** Hands main-frame load errors on to the page's UI controller. */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWebUIControllerImplBase uiController;

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (uiController != null) {
            uiController.onMainFrameError(view, errorCode, description, failingUrl);
        }
    }
}
