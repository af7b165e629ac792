/*
 * Binds the activity's layout views to its fields and gives the share, close, back and refresh
 * views debounced click listeners that call the matching activity methods. The constructor looks
 * up each id in source with ButterKnife's required-view helpers, which throw if an id is missing
 * or has the wrong type. unbind reverses this: it clears the fields and listeners, and it throws
 * if called a second time.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WebView2Activity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private WebView2Activity target;

    /**
     * The four clickable views are kept so that unbind can detach their listeners.
     */
    private View viewBack;

    private View viewShard;

    private View viewRefresh;

    private View viewClose;

    @UiThread
    public WebView2Activity_ViewBinding(final WebView2Activity target, View source) {
        this.target = target;

        View view;
        target.flWebLayout = Utils.findRequiredViewAsType(source, R.id.fl_web_layout, "field 'flWebLayout'", FrameLayout.class);
        target.llWebError = Utils.findRequiredViewAsType(source, R.id.ll_web_error, "field 'llWebError'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click target is fetched untyped, kept as a listener
        // owner, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_shard, "field 'ivShard' and method 'onShare'");
        target.ivShard = Utils.castView(view, R.id.iv_shard, "field 'ivShard'", ImageView.class);
        viewShard = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not share
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClose'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.webview_back, "field 'ivBack' and method 'onclick'");
        target.ivBack = Utils.castView(view, R.id.webview_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onclick takes no parameter, so the clicked view is not passed on.
                target.onclick();
            }
        });
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshUrl'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", RoundedImageView.class);
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshUrl(p0);
            }
        });
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", LottieAnimationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebView2Activity target = this.target;
        // Clearing target first makes any second call fail here rather than touching
        // already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flWebLayout = null;
        target.llWebError = null;
        target.tvTitle = null;
        target.ivShard = null;
        target.ivClose = null;
        target.ivBack = null;
        target.rlToolbar = null;
        target.btnRefresh = null;
        target.shimmerFrameLayout = null;
        target.toolbar = null;
        target.flLoading = null;
        target.tvNext = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbind.
        viewShard.setOnClickListener(null);
        viewShard = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}
