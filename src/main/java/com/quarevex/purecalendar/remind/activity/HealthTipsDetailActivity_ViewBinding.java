/*
 * Connects HealthTipsDetailActivity to its layout. The constructor finds the title and five tip
 * TextViews by id and assigns them to the activity's fields, then routes iv_back clicks to
 * onViewClicked. unbind undoes both steps once; a second call throws IllegalStateException.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class HealthTipsDetailActivity_ViewBinding implements Unbinder {
    private HealthTipsDetailActivity target;

    /**
     * Kept apart from the activity fields so unbind can still remove the back view's listener.
     */
    private View viewIvBack;

    @UiThread
    public HealthTipsDetailActivity_ViewBinding(final HealthTipsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Every id here is required: a layout that lacks one, or holds a view that isn't a
        // TextView there, makes the constructor throw.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mTvTipsWeather = Utils.findRequiredViewAsType(source, R.id.tv_tips_weather, "field 'mTvTipsWeather'", TextView.class);
        target.mTvTipsEat = Utils.findRequiredViewAsType(source, R.id.tv_tips_eat, "field 'mTvTipsEat'", TextView.class);
        target.mTvTipsCook = Utils.findRequiredViewAsType(source, R.id.tv_tips_cook, "field 'mTvTipsCook'", TextView.class);
        target.mTvTipsHow = Utils.findRequiredViewAsType(source, R.id.tv_tips_how, "field 'mTvTipsHow'", TextView.class);
        target.mTvTipsAttention = Utils.findRequiredViewAsType(source, R.id.tv_tips_attention, "field 'mTvTipsAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // Clicks go to onViewClicked, which finishes the activity for iv_back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthTipsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mTvTipsWeather = null;
        target.mTvTipsEat = null;
        target.mTvTipsCook = null;
        target.mTvTipsHow = null;
        target.mTvTipsAttention = null;

        // Detaching the listener drops the view's hold on the anonymous listener, which refers to
        // target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
