// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb library, not served).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
