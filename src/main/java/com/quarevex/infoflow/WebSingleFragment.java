/*
 * Declares seven view fields that WebSingleFragment_ViewBinding assigns by resource id when the
 * fragment view is bound: two FrameLayouts, a LinearLayout, a LottieAnimationView, an ImageView, a
 * TextView and a Button. getLayoutId returns 0, and initData and destroyAdOnDestroyView have empty
 * bodies.
 */
package com.quarevex.infoflow;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.common.base.ui.BaseFragment;
import com.quarevex.wealthcalendar.R;

public class WebSingleFragment extends BaseFragment {

    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.ll_web_error)
    LinearLayout llWebError;
    @BindView(R.id.shimmer_view_container)
    LottieAnimationView shimmerViewContainer;
    @BindView(R.id.webview_error_back)
    ImageView webviewErrorBack;
    @BindView(R.id.tv_web_error_title)
    TextView tvWebErrorTitle;
    @BindView(R.id.btn_reload)
    Button btnReload;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
