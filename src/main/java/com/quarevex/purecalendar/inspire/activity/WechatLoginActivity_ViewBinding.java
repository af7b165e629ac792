/*
 * ButterKnife binding that, when built on a root view, looks up the activity's views by id and
 * assigns them to its fields. It also routes clicks on four views to the activity's single onClick
 * through debounced listeners. Each clickable view is also kept in a private field so unbind can
 * detach its listener. unbind may run once; a second call throws IllegalStateException.
 */
package com.quarevex.purecalendar.inspire.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class WechatLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how a repeated unbind is detected.
   */
  private WechatLoginActivity target;

  private View viewIconBack;

  private View viewTvProto;

  private View viewBtnWechatLogin;

  private View viewTvSecret;

  @UiThread
  public WechatLoginActivity_ViewBinding(final WechatLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.icon_back, "field 'ivBack'", ImageView.class);
    viewIconBack = view;
    // DebouncingOnClickListener suppresses clicks that come before its posted re-enable runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ck_agree and tv_agree take no clicks here, so lookup and cast happen in one call and no view
    // is kept for unbind.
    target.ck_agree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ck_agree'", CheckBox.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_proto, "field 'tv_proto' and method 'onClick'");
    target.tv_proto = Utils.castView(view, R.id.tv_proto, "field 'tv_proto'", TextView.class);
    viewTvProto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tv_secret' and method 'onClick'");
    target.tv_secret = Utils.castView(view, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    viewTvSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The login button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "method 'onClick'");
    viewBtnWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatLoginActivity target = this.target;
    // target is nulled first, so a repeated call throws before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ck_agree = null;
    target.tv_agree = null;
    target.tv_proto = null;
    target.tv_secret = null;

    // Listeners are removed from the stored views because each anonymous listener captures target.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewTvProto.setOnClickListener(null);
    viewTvProto = null;
    viewTvSecret.setOnClickListener(null);
    viewTvSecret = null;
    viewBtnWechatLogin.setOnClickListener(null);
    viewBtnWechatLogin = null;
  }
}
