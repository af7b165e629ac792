/*
 * Lists festivals or solar terms in a RecyclerView, chosen by the festival_title argument passed
 * to newInstance. initData reads that argument and wires the adapter and item clicks to the
 * fragment's holidays list. The data itself is loaded in onLazyLoadFinish, because deferLoad stops
 * initData from loading. Tapping a row opens FestivalActivity with that row's day name.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.Holiday;
import com.common.util.UiUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.HolidayAdapter;
import com.quarevex.purecalendar.kalendar.activity.FestivalActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;

/**
 * 节日与节气列表
 */
public class RemindHotFragment extends BaseFragment {


  private HolidayAdapter adapter;
  @BindView(R.id.rv_all_festival)
  RecyclerView rv_festival;
  private String festivalType;
  private ArrayList<Holiday> holidays = new ArrayList<>();
  private boolean deferLoad = true;

  public static RemindHotFragment newInstance(String festival) {

    RemindHotFragment fragment = new RemindHotFragment();
    Bundle args = new Bundle();
    args.putString("festival_title", festival);
    fragment.setArguments(args);
    return fragment;
  }


  private void loadFestivals() {
    // The list is cleared first, so repeated loads replace the rows instead of appending. An
    // argument other than 节日 or 节气, including the empty default, leaves the list empty.
    holidays.clear();
    if ("节日".equals(festivalType)) {
      if (CollectionUtils.isNotEmpty(App.nonSolarTermHolidays)) {
        holidays.addAll(App.nonSolarTermHolidays);
      }
    } else if ("节气".equals(festivalType)) {
      if (CollectionUtils.isNotEmpty(App.solarTermHolidays)) {
        holidays.addAll(App.solarTermHolidays);
      }
    }
    // The adapter is given the filled list after a 200 ms delay through UiUtils.post.
    UiUtils.post(new Runnable() {
      @Override
      public void run() {

        adapter.setHolidays(holidays);
      }
    }, 200L);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_remind_hot;
  }


  @Override
  protected void initData(View view, @Nullable Bundle savedInstanceState) {
    // getArguments() must not be null, so the fragment has to be created with arguments, as
    // newInstance does. A missing key falls back to an empty string.
    festivalType = this.getArguments().getString("festival_title", "");
    this.adapter = new HolidayAdapter(getActivity(), R.layout.item_layout_holiday, holidays);
    RecyclerView recyclerView = this.rv_festival;
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setNestedScrollingEnabled(false);
    this.adapter.attachTo(recyclerView);

    this.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
        // position indexes the fragment's holidays list, which is the same list handed to the
        // adapter.
        RemindHotFragment.this.startActivity(new Intent(RemindHotFragment.this.getActivity(), FestivalActivity.class).putExtra("holidayName", holidays.get(position).getDayName()));
      }
    });
    if (!deferLoad){
      loadFestivals();
    }
  }






  @Override
  public void destroyAdOnDestroyView() {

  }



  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


  @Override
  protected void onLazyLoadFinish(View view) {
    super.onLazyLoadFinish(view);
    loadFestivals();
  }
}
