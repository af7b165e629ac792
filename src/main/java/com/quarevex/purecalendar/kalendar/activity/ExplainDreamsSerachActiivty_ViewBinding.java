/*
 * Connects the dream-search activity to its layout. The constructor resolves eight required views
 * into the activity's fields. It also makes both the back arrow and the refresh text call the
 * activity's onBack through one shared debouncing listener. unbind, callable once, nulls those
 * fields and detaches both listeners, so after teardown the activity no longer holds the views and
 * the views no longer call back into it.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagFlowLayout;
import com.quarevex.wealthcalendar.R;

public class ExplainDreamsSerachActiivty_ViewBinding implements Unbinder {
    private ExplainDreamsSerachActiivty target;
    /**
     * The two click sources are held separately so that unbind can remove each listener.
     */
    private View ivBackView;
    private View refreshView;

    @UiThread
    public ExplainDreamsSerachActiivty_ViewBinding(ExplainDreamsSerachActiivty target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the stated type. The
        // quoted text names the field in that error.
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.my_adview = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'my_adview'", MyAdView.class);
        target.btn_explain_search = Utils.findRequiredViewAsType(source, R.id.btn_explain_search, "field 'btn_explain_search'", EditText.class);
        target.rl_search_list = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'rl_search_list'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ll_ad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'll_ad'", LinearLayout.class);
        target.rl_page = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rl_page'", RelativeLayout.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        // The refresh text is bound to onBack as well, so both taps run the same handler and pass
        // their own view. The handler can tell them apart by id.
        refreshView = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onBack'");
        // One listener instance serves both views.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack(view);
            }
        };
        ivBackView.setOnClickListener(click);
        refreshView.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplainDreamsSerachActiivty target = this.target;
        // A repeated unbind finds the target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later call trips the guard above.
        this.target = null;

        target.mTagFlowLayout = null;
        target.my_adview = null;
        target.btn_explain_search = null;
        target.rl_search_list = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.ll_ad = null;
        target.rl_page = null;

        // Listeners are removed before the references are dropped, so a tap after unbind reaches
        // nothing.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
