/*
 * Connects a RecommendChannelActivity to six views in its inflated layout. The constructor looks
 * up each required id under source, checks the view's type and stores it in the activity's
 * matching field. unbind later sets those same fields to null. The calls must come in the order
 * construct, then unbind once, because a second unbind throws.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.wealthcalendar.R;

public class RecommendChannelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. unbind sets it to null and uses that
   * null as its already-cleared marker.
   */
  private RecommendChannelActivity target;

  @UiThread
  public RecommendChannelActivity_ViewBinding(RecommendChannelActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view is not of the given class, so a layout mismatch shows up at binding time rather
    // than as a later null.
    target.llbg = Utils.findRequiredViewAsType(source, R.id.llbg, "field 'llbg'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.recom_ed, "field 'contentEt'", EditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.recom_search, "field 'searchTv'", TextView.class);
    target.text_deleteIcon = Utils.findRequiredViewAsType(source, R.id.hot_text_delete, "field 'text_deleteIcon'", ImageView.class);
    target.mLinearRecommendContainer = Utils.findRequiredViewAsType(source, R.id.linear_recommend_container, "field 'mLinearRecommendContainer'", LinearLayout.class);
    target.mRefreshLoadView = Utils.findRequiredViewAsType(source, R.id.native_list_view, "field 'mRefreshLoadView'", RefreshAndLoadMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llbg = null;
    target.contentEt = null;
    target.searchTv = null;
    target.text_deleteIcon = null;
    target.mLinearRecommendContainer = null;
    target.mRefreshLoadView = null;
  }
}
