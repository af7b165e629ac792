/*
 * Binds LuckDayItemBean entries as two row kinds, chosen by getItemType. Kind 0 inflates
 * item_rv_luckday, shows the entry's name and up to three of its dates, and opens other screens on
 * taps. Kind 1 inflates item_lottery_ad and exposes its ad_down view through adView.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all key on that same value, and the
 * constructor's addItemType calls supply the layouts. The list passed in is stored as is rather
 * than copied.
 */
package com.quarevex.purecalendar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.base.ui.Ui;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.LuckDayItemBean;
import com.common.umeng.UmengUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.activity.AlmanacActivity;
import com.quarevex.purecalendar.kalendar.activity.LuckDayQueryDetailActivity;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class LuckDayAdapter extends BaseRecyclerAdapter {

    /**
     * isYi is only forwarded to the detail screen as is_yi. adView holds the ad view of the most
     * recently bound kind-1 row and is null until one is bound.
     */
    List<LuckDayItemBean> items;
    boolean isYi;
    Context context;
    public MyAdView adView;

    public LuckDayAdapter(Context context, List<LuckDayItemBean> items,
                          boolean isYi) {
        this.items = items;
        this.context = context;
        this.isYi = isYi;

        // onCreateViewHolder looks layouts up by these two keys, so any further item type also
        // needs its own addItemType call here.
        addItemType(0, R.layout.item_rv_luckday);
        //添加广告类型布局
        addItemType(1, R.layout.item_lottery_ad);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        LuckDayItemBean item = items.get(position);

        switch (item.getItemType()) {
            case 0:
                TextView tvName = holder.findView(R.id.tv_name);


                LinearLayout ll1 = holder.findView(R.id.ll_1);
                LinearLayout ll2 = holder.findView(R.id.ll_2);
                LinearLayout ll3 = holder.findView(R.id.ll_3);

                TextView tv11 = holder.findView(R.id.tv_11);
                TextView tv12 = holder.findView(R.id.tv_12);
                TextView tv21 = holder.findView(R.id.tv_21);
                TextView tv22 = holder.findView(R.id.tv_22);
                TextView tv31 = holder.findView(R.id.tv_31);
                TextView tv32 = holder.findView(R.id.tv_32);
                Ui.setText(tvName, item.getName());
                List<LuckDayDaoEntity> dates = item.getDates();
                // Every branch sets the visibility of all three groups, so a recycled row hides
                // groups it no longer fills. INVISIBLE keeps the groups' space, so the row width
                // stays the same whatever the number of dates.
                if (OtherUtils.isEmpty(dates)) {
                    Ui.setVisibility(ll1, View.INVISIBLE);
                    Ui.setVisibility(ll2, View.INVISIBLE);
                    Ui.setVisibility(ll3, View.INVISIBLE);
                } else if (dates.size() == 1) {
                    LuckDayDaoEntity luckDayDaoEntity = dates.get(0);
                    Ui.setText(tv11, luckDayDaoEntity.getDay());
                    Ui.setText(tv12, luckDayDaoEntity.getNongli().substring(2));
                    Ui.setVisibility(ll1, View.VISIBLE);
                    Ui.setVisibility(ll2, View.INVISIBLE);
                    Ui.setVisibility(ll3, View.INVISIBLE);
                } else if (dates.size() == 2) {
                    LuckDayDaoEntity luckDayDaoEntity1 = dates.get(0);
                    Ui.setText(tv11, luckDayDaoEntity1.getDay());
                    Ui.setText(tv12, luckDayDaoEntity1.getNongli().substring(2));

                    LuckDayDaoEntity luckDayDaoEntity2 = dates.get(1);
                    Ui.setText(tv21, luckDayDaoEntity2.getDay());
                    Ui.setText(tv22, luckDayDaoEntity2.getNongli().substring(2));
                    Ui.setVisibility(ll1, View.VISIBLE);
                    Ui.setVisibility(ll2, View.VISIBLE);
                    Ui.setVisibility(ll3, View.INVISIBLE);
                } else {
                    LuckDayDaoEntity luckDayDaoEntity1 = dates.get(0);
                    Ui.setText(tv11, luckDayDaoEntity1.getDay());
                    Ui.setText(tv12, luckDayDaoEntity1.getNongli().substring(2));

                    LuckDayDaoEntity luckDayDaoEntity2 = dates.get(1);
                    Ui.setText(tv21, luckDayDaoEntity2.getDay());
                    Ui.setText(tv22, luckDayDaoEntity2.getNongli().substring(2));

                    LuckDayDaoEntity luckDayDaoEntity3 = dates.get(2);
                    Ui.setText(tv31, luckDayDaoEntity3.getDay());
                    Ui.setText(tv32, luckDayDaoEntity3.getNongli().substring(2));
                    Ui.setVisibility(ll1, View.VISIBLE);
                    Ui.setVisibility(ll2, View.VISIBLE);
                    Ui.setVisibility(ll3, View.VISIBLE);
                }
                // The date-tap handlers are set on every bind, even on invisible groups, which do
                // not receive taps. So dates.get(1) and dates.get(2) run only when their groups
                // are shown. Each handler splits getYearmonth on a dot, escaped because split
                // takes a regex where a bare dot matches any character, and passes year, month and
                // day as ints to AlmanacActivity.
                holder.setOnClickListener2(R.id.ll_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengUtils.onEvent("1071", "查吉查询界面，点日期，到看黄历界面\t点击");
                        LuckDayDaoEntity dayDaoEntity = dates.get(0);
                        String[] split = dayDaoEntity.getYearmonth().split("\\.");
                        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(context, AlmanacActivity.class)
                                .putExtra("year", MyUtil.parseInt(split[0]))
                                .putExtra("month", MyUtil.parseInt(split[1]))
                                .putExtra("day", MyUtil.parseInt(dayDaoEntity.getDay())));
                    }
                });
                holder.setOnClickListener2(R.id.ll_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengUtils.onEvent("1071", "查吉查询界面，点日期，到看黄历界面\t点击");
                        LuckDayDaoEntity dayDaoEntity = dates.get(1);
                        String[] split = dayDaoEntity.getYearmonth().split("\\.");
                        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(context, AlmanacActivity.class)
                                .putExtra("year", MyUtil.parseInt(split[0]))
                                .putExtra("month", MyUtil.parseInt(split[1]))
                                .putExtra("day", MyUtil.parseInt(dayDaoEntity.getDay())));
                    }
                });
                holder.setOnClickListener2(R.id.ll_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengUtils.onEvent("1071", "查吉查询界面，点日期，到看黄历界面\t点击");
                        LuckDayDaoEntity dayDaoEntity = dates.get(2);
                        String[] split = dayDaoEntity.getYearmonth().split("\\.");
                        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(context, AlmanacActivity.class)
                                .putExtra("year", MyUtil.parseInt(split[0]))
                                .putExtra("month", MyUtil.parseInt(split[1]))
                                .putExtra("day", MyUtil.parseInt(dayDaoEntity.getDay())));
                    }
                });
                // ll_more opens LuckDayQueryDetailActivity with the entry's name as title and the
                // adapter's isYi flag, starting it from the adapter's context.
                holder.setOnClickListener2(R.id.ll_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, LuckDayQueryDetailActivity.class)
                                .putExtra("title", item.getName())
                                .putExtra("is_yi", isYi));
                    }
                });
                break;
            // The ad row binds no data. It only hands its view to adView, so with several ad rows
            // the field refers to whichever was bound last.
            case 1:
                adView = holder.findView(R.id.ad_down);
                break;
        }

        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the map filled in the constructor; layoutResId is never set in
        // this adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewTypeLayouts.get(viewType), parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the item and must be one of the keys registered in the
        // constructor, 0 or 1.
        return items.get(position).getItemType();
    }
}
