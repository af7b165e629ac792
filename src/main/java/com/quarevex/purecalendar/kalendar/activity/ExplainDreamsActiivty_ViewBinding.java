/*
 * Binds the dream screen's views to the activity. The constructor looks up ten views in source,
 * assigns them to the activity's fields and wires four click views to onBack; unbind undoes both.
 * Binding must happen before the activity uses those fields. After unbind the fields are null,
 * which the activity's null checks on ll_top, my_adview and ss_scro account for.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagFlowLayout;
import com.quarevex.wealthcalendar.R;

/**
 * Keeps the target and the four clicked views so that unbind can clear them. target becomes null
 * after the first unbind.
 */
public class ExplainDreamsActiivty_ViewBinding  implements Unbinder {
    private ExplainDreamsActiivty target;
    private android.view.View btnRightView;
    private android.view.View ivBackView;
    private android.view.View btnSearchView;
    private android.view.View refreshView;

    @UiThread
    public ExplainDreamsActiivty_ViewBinding(ExplainDreamsActiivty target, android.view.View source) {
        this.target = target;
        // Each required lookup fails with the quoted description if the view is missing from
        // source, and casts the view to the given type.
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // btn_right is needed both as a field and as a click source, so it is looked up once and
        // then cast separately.
        android.view.View view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onBack'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
        // Kept so that unbind() can remove the listener; the same holds for the other three click
        // views.
        btnRightView = view;
        // The debouncing listener drops clicks that come in quick succession, then forwards to the
        // same onBack switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onBack(view);
            }
        });
        target.ll_ad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'll_ad'", LinearLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.my_adview = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'my_adview'", MyAdView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.web_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.web_tab_layout_2 = Utils.findRequiredViewAsType(source, R.id.web_tab_layout_2, "field 'web_tab_layout_2'", SlidingTabLayout.class);
        target.vpWeb = Utils.findRequiredViewAsType(source, R.id.vp_web_view, "field 'vpWeb'", ViewPager.class);
        target.ss_scro = Utils.findRequiredViewAsType(source, R.id.ss_scro, "field 'ss_scro'", StickyScrollView.class);
        // iv_back, btn_explain_search and tv_refresh have no fields; they are bound only for their
        // clicks.
        android.view.View view1 = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        ivBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onBack(view);
            }
        });
        android.view.View view2 = Utils.findRequiredView(source, R.id.btn_explain_search, "method 'onBack'");
        btnSearchView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onBack(view);
            }
        });
        android.view.View view3 = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onBack'");
        refreshView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onBack(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplainDreamsActiivty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTagFlowLayout = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.ll_ad = null;
        target.ll_top = null;
        target.my_adview = null;
        target.tabLayout = null;
        target.web_tab_layout_2 = null;
        target.vpWeb = null;
        target.ss_scro = null;

        // Listeners are removed through the saved views, not the target fields. Those fields were
        // just nulled, and three of the views never had fields.
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
