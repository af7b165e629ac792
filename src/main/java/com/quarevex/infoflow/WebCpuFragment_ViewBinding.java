/*
 * Wires WebCpuFragment's four view fields to views looked up by id in the inflated layout, and
 * clears them again in unbind().
 */
package com.quarevex.infoflow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.wealthcalendar.R;

public class WebCpuFragment_ViewBinding implements Unbinder {
    private WebCpuFragment target;

    @UiThread
    public WebCpuFragment_ViewBinding(WebCpuFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.mRefreshAndLoadMoreView = Utils.findRequiredViewAsType(source,  R.id.native_list_view, "field 'mRefreshAndLoadMoreView'", RefreshAndLoadMoreView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        target.rlempty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlempty'", RelativeLayout.class);
        target.web_loading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'web_loading'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebCpuFragment target = this.target;
        // A second unbind() throws instead of silently doing nothing; target is cleared before the
        // fields so that holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshAndLoadMoreView = null;
        target.btnRefresh = null;
        target.rlempty = null;
        target.web_loading = null;

    }

}
