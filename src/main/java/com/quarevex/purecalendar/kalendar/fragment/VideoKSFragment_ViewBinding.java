/*
 * Binds VideoKSFragment to its view. The constructor fills ivRedPacket and stvWeather and sends
 * stv_weather clicks to onClickWeather; unbind clears both fields and the listener. Binding must
 * happen on the UI thread, and unbind works only once.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.quarevex.wealthcalendar.R;

public class VideoKSFragment_ViewBinding implements Unbinder {
  private VideoKSFragment target;

  private View viewStvWeather;

  @UiThread
  public VideoKSFragment_ViewBinding(final VideoKSFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if toolbar_red_packet is missing or is not an ImageView.
    target.ivRedPacket = Utils.findRequiredViewAsType(source, R.id.toolbar_red_packet, "field 'ivRedPacket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_weather, "field 'stvWeather' and method 'onClickWeather'");
    target.stvWeather = Utils.castView(view, R.id.stv_weather, "field 'stvWeather'", SuperTextView.class);
    // Held so unbind can remove the listener.
    viewStvWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWeather(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoKSFragment target = this.target;
    // Calling unbind again throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedPacket = null;
    target.stvWeather = null;

    viewStvWeather.setOnClickListener(null);
    viewStvWeather = null;
  }
}
