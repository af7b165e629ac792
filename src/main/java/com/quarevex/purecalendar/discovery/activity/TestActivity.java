/*
 * Hosts a single WebCpuFragment inside the fl_web container; initData creates it, turns
 * auto-loading off and attaches it.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.common.base.ui.BaseActivity;
import com.quarevex.infoflow.WebCpuFragment;
import com.quarevex.wealthcalendar.R;

public class TestActivity extends BaseActivity {
  @BindView(R.id.fl_web)
  FrameLayout fl_web;
  private WebCpuFragment webCpuFragment;

  @Override
  protected void setContentViewBefore() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_test;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    final FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
    if(ft1 != null){
      String channelid = "";
      webCpuFragment = WebCpuFragment.newInstance(1022,channelid);
      // 不在翻页里，收不到可见通知：由 initData 拉第一页
      webCpuFragment.setAutoLoad(false);
      ft1.replace(R.id.fl_web, webCpuFragment);
      // Unlike commit, this does not throw when the activity state has already been saved; in that
      // case the transaction can be lost when the state is restored.
      ft1.commitAllowingStateLoss();
    }
  }
}
