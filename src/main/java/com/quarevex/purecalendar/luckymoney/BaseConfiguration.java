/*
 * Abstract holder pairing a Context with a subclass-chosen sound resource id, both read by
 * RedPacketAlerter on each alert.
 */
package com.quarevex.purecalendar.luckymoney;

import android.content.Context;

public abstract class BaseConfiguration {
  private Context context;

  public BaseConfiguration(Context context) {
    this.context = context;
  }

  public abstract Integer getSoundId();

  public Context getContext() {
    return context;
  }
}
