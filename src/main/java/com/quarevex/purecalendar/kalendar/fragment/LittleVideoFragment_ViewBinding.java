/*
 * Connects LittleVideoFragment's fields to the views of an inflated layout and routes clicks on
 * the refresh and back buttons to the fragment's handlers. The constructor looks up each view by
 * id, casts it to the field's type and installs debounced click listeners. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind nulls every bound field and
 * listener and may run only once per binding.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LittleVideoFragment_ViewBinding implements Unbinder {
    private LittleVideoFragment target;
    /**
     * Held only so that unbind can remove the click listener set on it.
     */
    private View refreshButtonView;
    private View videoBackView;

    @UiThread
    public LittleVideoFragment_ViewBinding(final LittleVideoFragment littleVideoFragment, View view) {
        target = littleVideoFragment;
        // findRequiredViewAsType fails when the id is missing from the layout or has the wrong
        // type; the description string names the field in that error.
        littleVideoFragment.flWebParent = Utils.findRequiredViewAsType(view, R.id.fl_web_parent, "field 'flWebParent'", FrameLayout.class);
        littleVideoFragment.flLoading = Utils.findRequiredViewAsType(view, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        View refreshView = Utils.findRequiredView(view, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
        littleVideoFragment.btnRefresh = Utils.castView(refreshView, R.id.btn_refresh, "field 'btnRefresh'", RoundedImageView.class);
        refreshButtonView = refreshView;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling onRefreshClick.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                littleVideoFragment.onRefreshClick(view);
            }
        });
        littleVideoFragment.shimmerFrameLayout = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", LottieAnimationView.class);
        littleVideoFragment.llWebError = Utils.findRequiredViewAsType(view, R.id.ll_web_error, "field 'llWebError'", LinearLayout.class);
        littleVideoFragment.llVideoToolbar = Utils.findRequiredViewAsType(view, R.id.ll_video_toolbar, "field 'llVideoToolbar'", LinearLayout.class);
        // The back icon has no field; only its click is wired, to onVideoBack.
        View backView = Utils.findRequiredView(view, R.id.iv_video_back, "method 'onVideoBack'");
        videoBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                littleVideoFragment.onVideoBack(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LittleVideoFragment littleVideoFragment = target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (littleVideoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        littleVideoFragment.flWebParent = null;
        littleVideoFragment.flLoading = null;
        littleVideoFragment.btnRefresh = null;
        littleVideoFragment.shimmerFrameLayout = null;
        littleVideoFragment.llWebError = null;
        littleVideoFragment.llVideoToolbar = null;
        this.refreshButtonView.setOnClickListener(null);
        this.refreshButtonView = null;
        this.videoBackView.setOnClickListener(null);
        this.videoBackView = null;
    }
}
