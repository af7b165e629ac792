/*
 * Binds five views of CalendarActivity by id into its fields and nulls them again in unbind. No
 * listeners are attached here, so the target is the only reference this object keeps. Each lookup
 * is typed: ll_main_content must be a FrameLayout, and vp_main and tab_bottom must be the
 * project's NoScrollViewPager and MyCommonTabLayout.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.MyCommonTabLayout;
import com.quarevex.purecalendar.kalendar.view.NoScrollViewPager;
import com.quarevex.wealthcalendar.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTabLayout'", MyCommonTabLayout.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", FrameLayout.class);
    target.llByebye = Utils.findRequiredViewAsType(source, R.id.ll_byebye, "field 'llByebye'", LinearLayout.class);
    target.ivByebye = Utils.findRequiredViewAsType(source, R.id.iv_byebye, "field 'ivByebye'", ImageView.class);
  }

  /**
   * A second call throws, because the target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.mTabLayout = null;
    target.llMainContent = null;
    target.llByebye = null;
    target.ivByebye = null;
  }
}
