/*
 * Shows the weather warnings held in memory for the key passed in the launching intent, with early
 * warnings in one list and own warnings in a second. initData calls loadWarnings, which closes the
 * screen when the key or the cached entity is missing. Otherwise it fills each non-scrolling
 * RecyclerView through its adapter, or hides the list when it has no items. Leaving by the back
 * icon or the back key first sets result code 100 with the launching intent, then finishes.
 */
package com.quarevex.purecalendar.weather;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.OtherUtils;
import com.quarevex.net.EarlyWarning;
import com.quarevex.net.OwnWarning;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.adapter.GenericListAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class WeatherWarningActivity extends BaseActivity {
  
  /**
   * These fields are filled by WeatherWarningActivity_ViewBinding from the inflated layout.
   */
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_date1)
  TextView tvDate1;
  @BindView(R.id.tv_date2)
  TextView tvDate2;
  @BindView(R.id.ll_main_date)
  LinearLayout llMainDate;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rv_warning)
  RecyclerView rvWarning;
  @BindView(R.id.rv_own_warning)
  RecyclerView rvOwnWarning;
  /**
   * Created only when their lists have items; otherwise they stay null.
   */
  EarlyWarningAdapter earlyWarningAdapter;
  OwnWarningAdapter ownWarningAdapter;
  
 
  @Override
  protected void setContentViewBefore() {
    setTranslucentStatus();
  }
  
  @OnClick(R.id.iv_back)
  public void onClick(View view) {
    // The back icon sets the result before finishing, the same as the system back key.
    if (view.getId() == R.id.iv_back) {
      finishWithResult();
      finish();
    }
  }
  
  
  @Override
  protected void onResume() {
    super.onResume();
    setTranslucentStatusWhiteText();
  }
  
  public void finishWithResult() {
    // Result code 100, with the launching intent returned as the data.
    setResult(100, getIntent());
  }
  
  @Override
  public void onBackPressed() {
    // The back key takes the same path as the back icon, so the caller gets code 100 either way.
    finishWithResult();
    finish();
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_weather_warning;
  }
  
  @Override
  protected void initData(Bundle savedInstanceState) {
    loadWarnings();
  }
  
  
  private void loadWarnings() {
    // "c" is the key into WeatherManager's in-memory weather. When StringUtils.isEmpty(c) returns true, or
    // nothing is cached, the screen closes without showing anything.
    String c = getIntent().getStringExtra("c");
    if (StringUtils.isEmpty(c)) {
      finish();
      return;
    }
    WeatherEntity w = WeatherManager.getInstance().getWeatherFromMemory(c);
    if (w == null) {
      finish();
      return;
    }
    setupEarlyWarnings(rvWarning, w);
    setupOwnWarnings(rvOwnWarning, w);
    setText(tvTitle, "天气预警和提醒");
  
  }
  
  private void setupOwnWarnings(RecyclerView rvOwnWarning, WeatherEntity w) {
    // The layout manager refuses vertical scrolling, so the list does not scroll by itself.
    rvOwnWarning.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    List<OwnWarning> ownWarnings = w.getOwnWarnings();
    // An empty list hides the RecyclerView, and no adapter is attached to it.
    if (OtherUtils.isEmpty(ownWarnings)) {
      setVisibility(rvOwnWarning, View.GONE);
    } else {
      ownWarningAdapter = new OwnWarningAdapter(this,R.layout.activity_weather_warning_own_item, ownWarnings);
      ownWarningAdapter.attachTo(rvOwnWarning);
    }
  }
  
  private void setupEarlyWarnings(RecyclerView rvWarning, WeatherEntity w) {
    // Non-scrolling, like the own-warning list.
    rvWarning.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
  
    List<EarlyWarning> earlyWarnings = w.getEarlyWarnings();
    if (OtherUtils.isEmpty(earlyWarnings)) {
      setVisibility(rvWarning, View.GONE);
    } else {
      earlyWarningAdapter = new EarlyWarningAdapter(this,R.layout.activity_weather_warning_item, earlyWarnings);
      earlyWarningAdapter.attachTo(rvWarning);
    }
  }
  
  /**
   * Binds each early warning's name, description and guidance text (getWarnDef) to the item
   * layout, then runs the base binding.
   */
  public class EarlyWarningAdapter extends GenericListAdapter<EarlyWarning> {
    public EarlyWarningAdapter(FragmentActivity activity, int itemLayoutId, @Nullable List<EarlyWarning> items) {
      super(activity,itemLayoutId, items);
    }
  
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      EarlyWarning warning=items.get(position);
    
      holder.setTextIfPresent(R.id.tv_warning_title, warning.getWarnName());
      holder.setTextIfPresent(R.id.tv_warning_content, warning.getWarnDes());
      holder.setTextIfPresent(R.id.tv_guide_content, warning.getWarnDef());
      super.onBindViewHolder(holder, position);
    }
  }
  
  /**
   * Like EarlyWarningAdapter, but only the name and description are shown for own warnings.
   */
  public class OwnWarningAdapter extends GenericListAdapter<OwnWarning> {
    public OwnWarningAdapter(FragmentActivity activity, int itemLayoutId, @Nullable List<OwnWarning> items) {
      super(activity,itemLayoutId, items);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      OwnWarning warning=items.get(position);
      holder.setTextIfPresent(R.id.tv_own_warning_title, warning.getWarnName());
      holder.setTextIfPresent(R.id.tv_own_warning_content, warning.getWarnDes());
      super.onBindViewHolder(holder, position);
    }
  }}
