// Stand-in for com.just.agentweb.AgentWebConfig (AgentWeb library, not served).
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
