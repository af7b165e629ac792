/*
 * Connects VideoNewsFragment's view fields and click handlers to a layout root, and undoes this on
 * unbind. The constructor looks up each id and casts it to the field's type. For the refresh
 * button, the weather text and the back arrow, it keeps the view so that unbind can later remove
 * its listener. unbind may run only once per binding: it releases the fragment and the views, and
 * a second call throws.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.SuperTextView;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoNewsFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private VideoNewsFragment target;
    private View btnRefreshView;
    private View videoBackView;
    private View stvWeatherView;

    @UiThread
    public VideoNewsFragment_ViewBinding(final VideoNewsFragment videoNewsFragment, View view) {
        this.target = videoNewsFragment;
        // A required lookup throws an exception naming the field if the id is absent or the view
        // has another type, rather than leaving the field null.
        videoNewsFragment.flWebParent = Utils.findRequiredViewAsType(view, R.id.fl_web_parent, "field 'flWebParent'", FrameLayout.class);
        videoNewsFragment.flLoading = Utils.findRequiredViewAsType(view, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        // The refresh button is both a field and a click target, so it is looked up once as a
        // plain View, cast for the field, and kept for listener removal.
        View view2 = Utils.findRequiredView(view, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
        videoNewsFragment.btnRefresh = Utils.castView(view2, R.id.btn_refresh, "field 'btnRefresh'", RoundedImageView.class);
        this.btnRefreshView = view2;
        // DebouncingOnClickListener drops a further click that arrives before the current one has
        // been handled, so a double tap does not run onRefreshClick twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                videoNewsFragment.onRefreshClick(view);
            }
        });
        videoNewsFragment.shimmerFrameLayout = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", LottieAnimationView.class);
        videoNewsFragment.llWebError = Utils.findRequiredViewAsType(view, R.id.ll_web_error, "field 'llWebError'", LinearLayout.class);
        videoNewsFragment.llVideoToolbar = Utils.findRequiredViewAsType(view, R.id.ll_video_toolbar, "field 'llVideoToolbar'", LinearLayout.class);
        videoNewsFragment.ivRedPacket = Utils.findRequiredViewAsType(view, R.id.toolbar_red_packet, "field 'ivRedPacket'", ImageView.class);
        View view3 = Utils.findRequiredView(view, R.id.stv_weather, "field 'stvWeather' and method 'onClickWeather'");
        videoNewsFragment.stvWeather = Utils.castView(view3, R.id.stv_weather, "field 'stvWeather'", SuperTextView.class);
        this.stvWeatherView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                videoNewsFragment.onClickWeather(view);
            }
        });
        // The back arrow has a click handler but no field, so only its listener and the saved view
        // reference are bound.
        View view4 = Utils.findRequiredView(view, R.id.iv_video_back, "method 'onVideoBack'");
        this.videoBackView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                videoNewsFragment.onVideoBack(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second call finds null and throws instead of touching
        // views that were already released.
        VideoNewsFragment videoNewsFragment = this.target;
        if (videoNewsFragment != null) {
            this.target = null;
            videoNewsFragment.flWebParent = null;
            videoNewsFragment.flLoading = null;
            videoNewsFragment.btnRefresh = null;
            videoNewsFragment.shimmerFrameLayout = null;
            videoNewsFragment.llWebError = null;
            videoNewsFragment.llVideoToolbar = null;
            videoNewsFragment.ivRedPacket = null;
            videoNewsFragment.stvWeather = null;
            // Listeners are removed from the saved views so they no longer hold the fragment after
            // unbind.
            this.btnRefreshView.setOnClickListener(null);
            this.btnRefreshView = null;
            this.stvWeatherView.setOnClickListener(null);
            this.stvWeatherView = null;
            this.videoBackView.setOnClickListener(null);
            this.videoBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
