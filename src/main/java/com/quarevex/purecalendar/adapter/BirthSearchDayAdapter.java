/*
 * Shows a list of birth-year rows with the year, a two-character label taken from the entity's
 * year string, the zodiac text and one character from a looked-up string resource. The constructor
 * and refresh copy the given list, so changes to the caller's list show only after refresh. Rows
 * alternate their background colour by position.
 */
package com.quarevex.purecalendar.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.BirthSearchDayEntity;
import com.common.huangli.MyHuangLiUtils;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class BirthSearchDayAdapter extends BaseRecyclerAdapter {

    private List<BirthSearchDayEntity> items;
    FragmentActivity activity;

    public BirthSearchDayAdapter(FragmentActivity activity, int layoutResId, @Nullable List<BirthSearchDayEntity> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<>();
        items.addAll(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        BirthSearchDayEntity day = items.get(position);
        TextView tvYear = (TextView) holder.findView(R.id.tv_year);
        TextView tvLunar_year = (TextView) holder.findView(R.id.tv_lunar_year);
        TextView tvSxYear = (TextView) holder.findView(R.id.tv_sx_year);
        TextView tvFiveYear = (TextView) holder.findView(R.id.tv_five_year);

        Ui.setText(tvYear, day.getYear() + "年");
        LinearLayout llItemBg = (LinearLayout) holder.findView(R.id.ll_item_bg);
        // Even positions get color_FFE6E6 and odd ones white, so rows 0, 2 and 4 are tinted and 1,
        // 3 and 5 are not. Both branches set a colour because a recycled row keeps the last one.
        if (position % 2 == 0) {
            Ui.setBackgroundResource(llItemBg, R.color.color_FFE6E6);
        } else {
            Ui.setBackgroundResource(llItemBg, com.just.agentweb.R.color.white);
        }

        // Each view is set even when the value is empty, so a recycled row never keeps text from
        // an earlier entity.
        if (!TextUtils.isEmpty(day.getZodiac())) {
            Ui.setText(tvSxYear, day.getZodiac());
        } else {
            Ui.setText(tvSxYear, "");
        }
        // The length check guards both substring calls below; only the first two characters of the
        // year string are shown and used for the lookup.
        if (!TextUtils.isEmpty(day.getYearGz()) && day.getYearGz().length() >= 2) {
            Ui.setText(tvLunar_year, day.getYearGz().substring(0, 2));
            int naYinWuXing = MyHuangLiUtils.getNaYinWuXing(day.getYearGz().substring(0, 2));
            // getNaYinWuXing yields a string resource id, and only the character at index 2 of
            // that resource's text is shown, so the text needs at least three characters.
            Ui.setText(tvFiveYear, activity.getString(naYinWuXing).substring(2, 3));
        } else {
            Ui.setText(tvLunar_year, "");
            Ui.setText(tvFiveYear, "");
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Replaces the whole list in place and rebinds every row; no per-item change events are sent.
     */
    public void refresh(List<BirthSearchDayEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
