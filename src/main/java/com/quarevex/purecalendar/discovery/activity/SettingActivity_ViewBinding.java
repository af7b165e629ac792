/*
 * Connects SettingActivity to its title view and eight clickable views. The constructor stores the
 * title in the activity's field. It then looks up each clickable id, keeps that view in a private
 * field of this binding, and installs a debouncing listener that forwards the click to
 * target.onViewClicked. unbind reverses this by clearing the title field, detaching each listener
 * and dropping each view reference. The kept view fields exist so that unbind can reach the
 * listeners again, and the calls must come in the order construct once, then unbind once.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw IllegalStateException.
   */
  private SettingActivity target;

  private View alarmBtnView;

  private View ivBackView;

  private View rlAboutUsView;

  private View rlNotifySettingsView;

  private View rlNoticeSettingsView;

  private View rlYinsiSettingsView;

  private View rlFeedbackSettingsView;

  private View rlCacheClearView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local variable is reused for every lookup; the copy stored in the matching field is what
    // unbind needs later.
    View view;
    view = Utils.findRequiredView(source, R.id.alarm_btn, "method 'onViewClicked'");
    alarmBtnView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap on a row dispatches only one click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it can still reach the activity after unbind clears that field. This is why unbind
        // removes every listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notify_settings, "method 'onViewClicked'");
    rlNotifySettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice_settings, "method 'onViewClicked'");
    rlNoticeSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi_settings, "method 'onViewClicked'");
    rlYinsiSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_settings, "method 'onViewClicked'");
    rlFeedbackSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache_clear, "method 'onViewClicked'");
    rlCacheClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener is removed before its reference is dropped, because the view field is the only
    // handle this binding keeps to it.
    alarmBtnView.setOnClickListener(null);
    alarmBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlNotifySettingsView.setOnClickListener(null);
    rlNotifySettingsView = null;
    rlNoticeSettingsView.setOnClickListener(null);
    rlNoticeSettingsView = null;
    rlYinsiSettingsView.setOnClickListener(null);
    rlYinsiSettingsView = null;
    rlFeedbackSettingsView.setOnClickListener(null);
    rlFeedbackSettingsView = null;
    rlCacheClearView.setOnClickListener(null);
    rlCacheClearView = null;
  }
}
