// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb library, not served).
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {DISALLOW}
}
