/*
 * Declares the bound views ivRedPacket and stvWeather, which VideoKSFragment_ViewBinding fills,
 * and routes stv_weather taps to onClickWeather.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.common.base.ui.BaseFragment;
import com.quarevex.wealthcalendar.R;

/**
 * Every member but destroyAdOnDestroyView throws. getLayoutId and initData raise
 * AbstractMethodError, and onClickWeather raises NullPointerException through throw null.
 */
public class VideoKSFragment extends BaseFragment {

    /**
     * Set by the binding class from toolbar_red_packet; nothing in this class reads it.
     */
    @BindView(R.id.toolbar_red_packet)
    ImageView ivRedPacket;
    @BindView(R.id.stv_weather)
    SuperTextView stvWeather;

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData(View contentView, Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }

    /**
     * The binding class calls this through a debouncing listener, so a tap on stv_weather ends in
     * the throw.
     */
    @OnClick({R.id.stv_weather})
    public void onClickWeather(View view) {
        throw null;
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
