/*
 * Binds ExplainDetailActivity's views. The constructor fills eight activity fields with views
 * found by ID and cast to their declared types, and wires the back, unlock and refresh views to
 * the activity's single onBack handler, which chooses an action by view ID. It keeps those three
 * clickable views so unbind can remove their listeners. unbind nulls the activity's view fields
 * and must be called once; a repeat call throws because target is already null.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.MyScrollView;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagFlowLayout;
import com.quarevex.wealthcalendar.R;

public class ExplainDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is the cleared flag unbind checks.
     */
    private ExplainDetailActivity target;
    private View backView;
    private View unlockView;
    private View refreshView;

    @UiThread
    public ExplainDetailActivity_ViewBinding(final ExplainDetailActivity activity, View source) {
        this.target = activity;
        // Each lookup requires the ID to exist and the view to be of the given class, and a
        // failure reports the quoted field name.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.tv_dream_title = Utils.findRequiredViewAsType(source, R.id.tv_dream_title, "field 'tv_dream_title'", TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tv_explain_title = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tv_explain_title'", TextView.class);
        activity.rv_list_explain_dreams = Utils.findRequiredViewAsType(source, R.id.rv_list_explain_dreams, "field 'rv_list_explain_dreams'", RecyclerView.class);
        activity.rl_lock_unlock = Utils.findRequiredViewAsType(source, R.id.rl_lock_unlock, "field 'rl_lock_unlock'", RelativeLayout.class);
        activity.sco = Utils.findRequiredViewAsType(source, R.id.sco, "field 'sco'", MyScrollView.class);
        activity.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        // These three views have no activity fields and are held only here; because they share
        // onBack, the view passed through decides between finishing, showing the reward ad and
        // refreshing tags.
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        this.backView = view2;
        // The debouncing listener ignores taps that arrive in quick succession before forwarding
        // to onBack.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBack(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onBack'");
        this.unlockView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBack(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onBack'");
        this.refreshView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplainDetailActivity explainDetailActivity = this.target;
        if (explainDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the fields so a second unbind fails at the check above;
            // removing the listeners releases the anonymous classes that capture the activity.
            this.target = null;
            explainDetailActivity.tvTitle = null;
            explainDetailActivity.tv_dream_title = null;
            explainDetailActivity.toolbar = null;
            explainDetailActivity.tv_explain_title = null;
            explainDetailActivity.rv_list_explain_dreams = null;
            explainDetailActivity.rl_lock_unlock = null;
            explainDetailActivity.sco = null;
            explainDetailActivity.mTagFlowLayout = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.unlockView.setOnClickListener(null);
            this.unlockView = null;
            this.refreshView.setOnClickListener(null);
            this.refreshView = null;
        }
    }
}
