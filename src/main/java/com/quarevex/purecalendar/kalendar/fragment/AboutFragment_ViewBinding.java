/*
 * Binds AboutFragment's title and back-arrow fields from an inflated layout and gives eight views
 * debounced click listeners that all call onViewClicked. The constructor does all of the binding
 * at once. unbind() reverses it by nulling the fragment's fields and then detaching each stored
 * listener. Each instance can be unbound once, because a second call finds target already null and
 * throws.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * Wires AboutFragment's fields and click listeners to an inflated layout. Each click view is kept
 * in a field so unbind() can detach its listener later.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(), so it also records whether this binder is
   * still bound.
   */
  private AboutFragment target;

  private View viewIvBack;

  private View viewAlarmBtn;

  private View viewAboutUs;

  private View viewNotifySettings;

  private View viewNoticeSettings;

  private View viewYinsiSettings;

  private View viewFeedbackSettings;

  private View viewCacheClear;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, with the quoted description in its message,
    // when the id is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back is both a field and a click target, so it is looked up once as a plain View and then
    // cast separately. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores a tap that comes before the main thread has
    // handled the previous one, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // alarm_btn has no fragment field. It is looked up only to attach the listener, and
    // viewAlarmBtn is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.alarm_btn, "method 'onViewClicked'");
    viewAlarmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notify_settings, "method 'onViewClicked'");
    viewNotifySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This row is wired like the rest, but onViewClicked has no case for rl_notice_settings.
    view = Utils.findRequiredView(source, R.id.rl_notice_settings, "method 'onViewClicked'");
    viewNoticeSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi_settings, "method 'onViewClicked'");
    viewYinsiSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_settings, "method 'onViewClicked'");
    viewFeedbackSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache_clear, "method 'onViewClicked'");
    viewCacheClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind() call lands here, because the first call has already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any later call hits the check above even if a step below
    // throws.
    this.target = null;

    // A fragment can outlive its view. Nulling these fields stops it from holding onto the old
    // view hierarchy.
    target.tvTitle = null;
    target.ivBack = null;

    // Each listener refers to target, so it is removed before the view field is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAlarmBtn.setOnClickListener(null);
    viewAlarmBtn = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewNotifySettings.setOnClickListener(null);
    viewNotifySettings = null;
    viewNoticeSettings.setOnClickListener(null);
    viewNoticeSettings = null;
    viewYinsiSettings.setOnClickListener(null);
    viewYinsiSettings = null;
    viewFeedbackSettings.setOnClickListener(null);
    viewFeedbackSettings = null;
    viewCacheClear.setOnClickListener(null);
    viewCacheClear = null;
  }
}
