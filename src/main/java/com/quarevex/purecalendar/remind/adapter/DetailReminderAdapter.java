/*
 * Binds a flat list of RemindItem rows. Items without an event act as group headers, and the rows
 * after each header are that group's events. Event rows show a type icon, a zero-padded time, a
 * description and a countdown from now, and the last row of a group also shows a date footer with
 * the weekday. Taps on the stv_remind view go to the base adapter's itemLongClickListener through
 * onItemClick with the bound position.
 */
package com.quarevex.purecalendar.remind.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.TimeUtils;
import com.common.base.ui.Ui;
import com.common.huangli.SpecialCalendar;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.remind.model.RemindItem;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailReminderAdapter extends BaseRecyclerAdapter {

    private List<RemindItem> items;
    /**
     * Holds the text of the most recently bound header row. Event rows look up their own group's
     * header instead, so they do not depend on bind order.
     */
    private String dayText = "";

    /**
     * Copies data into a private list, so later changes to the caller's list are not seen; null
     * starts it empty.
     */
    public DetailReminderAdapter(FragmentActivity activity, int layoutResId,
                                 @Nullable List<RemindItem> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<RemindItem>();
        if (data != null) {
            items.addAll(data);
        }
        this.activity = activity;
    }

    /**
     * data must be non-null; the list is copied and every row is rebound.
     */
    public void replaceItems(List<RemindItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        RemindItem sku = items.get(position);
        final TextView txt = (TextView) holder.findView(R.id.tv_day_type);
        final RelativeLayout fl_remind_info = (RelativeLayout) holder.findView(R.id.fl_remind_info);
        final LinearLayout ll_detail_date = (LinearLayout) holder.findView(R.id.ll_detail_date);
        final ItemViewHolder currentHolder = holder;
        // position is captured at bind time, so the listener reports the index this row had when
        // it was last bound.
        Ui.setOnClickListener(Ui.findViewById(holder.itemView, R.id.stv_remind), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemClick(DetailReminderAdapter.this, currentHolder.itemView, position);
                }
            }
        });
        // A null event marks a header row; both event containers are hidden so that a recycled
        // event view shows only the header text.
        if (sku.getEvent() == null) {
            /*展示顶部日期*/
            dayText = sku.getHeader();
            Ui.setVisibility(fl_remind_info, View.GONE);
            Ui.setVisibility(ll_detail_date, View.GONE);
            Ui.setVisibility(txt, View.VISIBLE);
            Ui.setText(txt, sku.getHeader());
        } else {
            Ui.setVisibility(txt, View.GONE);
            Ui.setVisibility(fl_remind_info, View.VISIBLE);
            Ui.setVisibility(ll_detail_date, View.VISIBLE);
            // The first event of a group gets rounded top corners; the rest get plain white, which
            // also resets a recycled view that had the top background.
            if (sku.isFirst()) {
                holder.findView(R.id.fl_remind_info).setBackgroundResource(R.drawable.bg_circle_rect_white_top);
            } else {
                holder.findView(R.id.fl_remind_info).setBackgroundColor(activity.getResources().getColor(com.just.agentweb.R.color.white));
            }
            // Types other than the four matched keep the anniversary drawable as the default.
            int resid = R.drawable.myreminder_anniversary_bg;
            switch (sku.getEvent().getType()) {
                case "生日":
                    resid = R.drawable.myreminder_birthday_bg;
                    break;
                case "纪念日":
                    resid = R.drawable.myreminder_anniversary_bg;
                    break;
                case "重要":
                    resid = R.drawable.myreminder_important_bg;
                    break;
                case "行程":
                    resid = R.drawable.myreminder_trip_bg;
                    break;
            }

            holder.setImageResource(R.id.iv_remind_type
                    , resid);
            SuperTextView ll_remind_info = (SuperTextView) holder.findView(R.id.stv_remind);
            ll_remind_info.getLeftBottomTextView().setMaxEms(8);
            ll_remind_info.getLeftBottomTextView().setMaxLines(1);
            ll_remind_info.getLeftBottomTextView().setEllipsize(TextUtils.TruncateAt.END);
            // Hour and minute are zero-padded, e.g. 9 and 5 become "09:05".
            ll_remind_info.setLeftTopString((
                    sku.getEvent().getHour() < 10 ? ("0" + sku.getEvent().getHour()) : sku.getEvent().getHour() + ""
            ) + ":"
                    + (sku.getEvent().getMinute() < 10 ? ("0" + sku.getEvent().getMinute()) : ("" + sku.getEvent().getMinute())));
            ll_remind_info.setLeftBottomString(sku.getEvent().getDesc());
            int y = sku.getEvent().getYear();
            int m = sku.getEvent().getMonth();
            int d = sku.getEvent().getDay();
            int h = sku.getEvent().getHour();
            int min = sku.getEvent().getMinute();

            Calendar curDate = Calendar.getInstance();
            // Calendar months are zero-based, hence m − 1; seconds and milliseconds keep the
            // values of the current time.
            curDate.set(y, m - 1, d, h, min);
            String groupHeader = "";
            // Walks back from this row to the nearest header; an event with no header before it
            // keeps an empty groupHeader.
            for (int i = position - 1; i >= 0; i--) {
                if (items.get(i).getEvent() == null) {
                    groupHeader = items.get(i).getHeader();
                    break;
                }
            }
            String   endStr = TimeUtils.getFitTimeSpanByNow(curDate.getTime(),
                    ("今天".equals(groupHeader) || "明天".equals(groupHeader)) ? 3 : 1);
            // An empty span leaves the right text unchanged.
            if (!TextUtils.isEmpty(endStr))
                ll_remind_info.setRightString(endStr + "后");

            String initDay = y + "年" + m
                    + "月" + d + "" + "日\t"
                    + SpecialCalendar.getInstance().getWeekdayOfDate(y, m
                    , d);
            LinearLayout ll_info = (LinearLayout) holder.findView(R.id.ll_detail_date);
            // Only the last event of a group shows the date footer, built from y, m and d with m
            // as stored (1-based), followed by the weekday.
            if (sku.isLast()) {
                Ui.setVisibility(ll_info, View.VISIBLE);
                holder.setTextIfPresent(R.id.tv_detail_date, initDay);
            } else {
                Ui.setVisibility(ll_info, View.GONE);
            }
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
