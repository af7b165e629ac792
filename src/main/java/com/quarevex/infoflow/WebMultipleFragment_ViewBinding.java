package com.quarevex.infoflow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

/**
 * Binds tabLayout and vpWeb from the source view. unbind() clears the fragment reference before the
 * fields, so a repeated call throws instead of clearing them twice.
 */
public class WebMultipleFragment_ViewBinding implements Unbinder {
  private WebMultipleFragment b;

  @UiThread
  public WebMultipleFragment_ViewBinding(WebMultipleFragment b, View source) {
    this.b = b;

    b.tabLayout = Utils.findRequiredViewAsType(source, R.id.web_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    b.vpWeb = Utils.findRequiredViewAsType(source, R.id.vp_web_view, "field 'vpWeb'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebMultipleFragment b = this.b;
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    b.tabLayout = null;
    b.vpWeb = null;
  }
}
