// Stand-in for the AgentWeb library's resource class (not served); its white is the framework's.
package com.just.agentweb;

public final class R {
    public static final class color {
        public static final int white = android.R.color.white;
    }
}
