/*
 * Connects CharacterActivity's annotated fields to views looked up by id in a root view, and
 * routes clicks on the exchange and back buttons to its onViewClick. The constructor resolves
 * every view before the activity uses them. A missing id or a view of the wrong type makes the
 * required lookup throw, with the quoted field or method description in the message. The two
 * clickable views are kept so unbind can detach their listeners. unbind then nulls every field and
 * may run only once.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class CharacterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is what marks the bindings as
   * cleared.
   */
  private CharacterActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewBtnExchange;

  private View viewIvBack;

  /**
   * Must run on the main thread. Each field is assigned here, so the activity must not read a
   * bound view before this constructor has run.
   */
  @UiThread
  public CharacterActivity_ViewBinding(final CharacterActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each one is also saved in its own field before the next
    // lookup overwrites this variable.
    View view;
    target.icon_zodiac = Utils.findRequiredViewAsType(source, R.id.icon_zodiac, "field 'icon_zodiac'", ImageView.class);
    target.mrvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'mrvYear'", RecyclerView.class);
    target.mrvshould = Utils.findRequiredViewAsType(source, R.id.rv_should, "field 'mrvshould'", RecyclerView.class);
    target.mrvtaboo = Utils.findRequiredViewAsType(source, R.id.rv_taboo, "field 'mrvtaboo'", RecyclerView.class);
    target.rv_select_zodiac = Utils.findRequiredViewAsType(source, R.id.rv_select_zodiac, "field 'rv_select_zodiac'", RecyclerView.class);
    target.mTvzodiacname = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_name, "field 'mTvzodiacname'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.tv_fo = Utils.findRequiredViewAsType(source, R.id.tv_fo, "field 'tv_fo'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_fierce_color = Utils.findRequiredViewAsType(source, R.id.tv_fierce_color, "field 'tv_fierce_color'", TextView.class);
    target.tv_lucky_num = Utils.findRequiredViewAsType(source, R.id.tv_lucky_num, "field 'tv_lucky_num'", TextView.class);
    target.tv_fierce_num = Utils.findRequiredViewAsType(source, R.id.tv_fierce_num, "field 'tv_fierce_num'", TextView.class);
    target.tv_locky_flower = Utils.findRequiredViewAsType(source, R.id.tv_locky_flower, "field 'tv_locky_flower'", TextView.class);
    target.tv_direct = Utils.findRequiredViewAsType(source, R.id.tv_direct, "field 'tv_direct'", TextView.class);
    target.tv_think = Utils.findRequiredViewAsType(source, R.id.tv_think, "field 'tv_think'", TextView.class);
    target.tv_gooder = Utils.findRequiredViewAsType(source, R.id.tv_gooder, "field 'tv_gooder'", TextView.class);
    target.tv_short_comming = Utils.findRequiredViewAsType(source, R.id.tv_short_comming, "field 'tv_short_comming'", TextView.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_love = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tv_love'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_heath = Utils.findRequiredViewAsType(source, R.id.tv_heath, "field 'tv_heath'", TextView.class);
    target.tv_should_content = Utils.findRequiredViewAsType(source, R.id.tv_should_content, "field 'tv_should_content'", TextView.class);
    target.tv_taboo_content = Utils.findRequiredViewAsType(source, R.id.tv_taboo_content, "field 'tv_taboo_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sco = Utils.findRequiredViewAsType(source, R.id.scro, "field 'sco'", StickyScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClick'");
    viewBtnExchange = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call it. Afterwards every bound field of the activity is
   * null, so any later access to those views throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CharacterActivity target = this.target;
    // A second call fails here instead of dereferencing the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.icon_zodiac = null;
    target.mrvYear = null;
    target.mrvshould = null;
    target.mrvtaboo = null;
    target.rv_select_zodiac = null;
    target.mTvzodiacname = null;
    target.tv_five = null;
    target.tv_fo = null;
    target.tv_color = null;
    target.tv_fierce_color = null;
    target.tv_lucky_num = null;
    target.tv_fierce_num = null;
    target.tv_locky_flower = null;
    target.tv_direct = null;
    target.tv_think = null;
    target.tv_gooder = null;
    target.tv_short_comming = null;
    target.tv_work = null;
    target.tv_love = null;
    target.tv_money = null;
    target.tv_heath = null;
    target.tv_should_content = null;
    target.tv_taboo_content = null;
    target.tv_title = null;
    target.sco = null;

    // Removing the listeners stops these views from holding references to the activity through
    // their callbacks.
    viewBtnExchange.setOnClickListener(null);
    viewBtnExchange = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
