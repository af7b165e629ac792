/*
 * Binds PrivacyPolicyActivity's title, back button, toolbar and WebView fields from the source
 * view and sends back-button clicks to onViewClicked. unbind clears those fields and the listener
 * once, and a second call throws IllegalStateException.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;
    private View viewBack;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        // The back view is both a field and a click target, so it is found once, cast for the
        // field, and kept in viewBack for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field \'ivBack\' and method \'onViewClicked\'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field \'ivBack\'", ImageView.class);
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The toolbar and WebView are plain typed lookups with no listeners, so unbind only nulls
        // them.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field \'webView\'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyPolicyActivity privacyPolicyActivity = this.target;
        // target is nulled before the fields are cleared, so only the first unbind passes this
        // check.
        if (privacyPolicyActivity != null) {
            this.target = null;
            privacyPolicyActivity.tvTitle = null;
            privacyPolicyActivity.ivBack = null;
            privacyPolicyActivity.toolbar = null;
            privacyPolicyActivity.webView = null;
            // Clearing the listener drops the anonymous class's captured reference to the
            // activity.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
