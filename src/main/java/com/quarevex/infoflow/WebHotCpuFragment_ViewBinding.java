package com.quarevex.infoflow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.wealthcalendar.R;

/**
 * The constructor assigns the fragment's view field and unbind() sets it back to null. unbind() may run only
 * once per binding.
 */
public class WebHotCpuFragment_ViewBinding implements Unbinder {
  private WebHotCpuFragment target;

  @UiThread
  public WebHotCpuFragment_ViewBinding(WebHotCpuFragment target, View source) {
    this.target = target;

    target.mRefreshLoadView = Utils.findRequiredViewAsType(source, R.id.native_list_view, "field 'mRefreshLoadView'", RefreshAndLoadMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHotCpuFragment target = this.target;
    // A second call to unbind() throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLoadView = null;
  }
}
