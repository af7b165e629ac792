/*
 * Lists upcoming days whose 宜 or 忌 almanac entry contains an activity title; the intent extras
 * "is_yi" and "title" select which. initData starts with today to today plus three months and
 * loads through Huanglidb.getLuckDaysFor3Month. Picking a date on either label reloads with
 * Huanglidb.getLuckDays over the chosen range. loadLuckDays rebuilds the shared luckDayDetails
 * list and the summary line, but the adapter keeps its own copy, so each reload is followed by
 * replaceData. Tapping a row opens AlmanacActivity for that day, and a switch limits the list to
 * Saturdays and Sundays, matched on the week string.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.LuckDayDetailEntity;
import com.common.huangli.DateUtils;
import com.common.huangli.Huanglidb;
import com.common.util.MyUtil;
import com.common.util.TimeUtils;
import com.common.util.ViewUtils;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.kalendar.view.CalendarPickerDialog;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("SetTextI18n")
public class LuckDayQueryDetailActivity extends BaseActivity {



    @BindView(R.id.rv_detail)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * The range used for range queries and shown on the two labels. End starts three months after
     * start.
     */
    Calendar startCalendar;
    Calendar endCalendar;
    /**
     * True matches the day's 宜 text and false its 忌 text, and the title header gets the matching
     * prefix.
     */
    private boolean isYi;
    private String title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all_day)
    TextView tvAllDay;
    @BindView(R.id.switch_only)
    Switch mSwitch;
    private boolean weekendOnly;
    LuckDayDetailAdapter luckDayAdapter;
    /**
     * Refilled by loadLuckDays. The adapter copies it, so changes show only after replaceData.
     */
    private List<LuckDayDetailEntity> luckDayDetails =new ArrayList<>();
    /**
     * Remembers which source was loaded last, so the weekend switch reloads the same one. It
     * becomes false once a date range has been picked.
     */
    private boolean isThreeMonthMode =true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luckday_query_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isYi = getIntent().getBooleanExtra("is_yi", false);
        title = getIntent().getStringExtra("title");
        setText(tvTitle,(isYi?"宜":"忌") + title);

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        int year = startCalendar.get(Calendar.YEAR);
        int month = startCalendar.get(Calendar.MONTH);

        int day = startCalendar.get(Calendar.DAY_OF_MONTH);

        // Calendar is lenient by default, so month overflow rolls into the next year. For example,
        // month index 10 plus 3 gives 13, which is February of the following year; a day past the
        // month's end rolls into the month after that.
        endCalendar.set(year, month +3, day);
        showDateRange(startCalendar, endCalendar);
        // Runs before the adapter exists, so the adapter constructor copies the list already
        // loaded here.
        loadLuckDays(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        luckDayAdapter = new LuckDayDetailAdapter(luckDayDetails);
        luckDayAdapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
       luckDayAdapter.attachTo(mRecyclerView);

        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onWeekendSwitchChanged(buttonView, isChecked));
    }

    /**
     * Reloads with the same source as before, so a picked range stays in force when the switch is
     * toggled.
     */
    private void onWeekendSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        weekendOnly = isChecked;
        loadLuckDays(isThreeMonthMode);
        if (luckDayAdapter != null){
            luckDayAdapter.replaceData(luckDayDetails);
        }
    }

    private void onAdapterItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        try {
            // The yearmonth string must be year and month separated by a dot. A parse or index
            // failure is caught and printed, and the tap then opens nothing.
            LuckDayDetailEntity entity = ((LuckDayDetailAdapter) adapter).getData().get(position);
            String[] date = entity.getYearmonth().split("\\.");
            ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                    .putExtra("year", MyUtil.parseInt(date[0]))
                    .putExtra("month", MyUtil.parseInt(date[1]))
                    .putExtra("day", MyUtil.parseInt(entity.getDay()))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showDatePicker(TextView tv){
        // The label text comes from formatDate as "year.MM.d lunar". Taking the part before the
        // first space and turning the dots into dashes gives a string that the yyyy-MM-dd format
        // can parse.
        String timeString=tv.getText().toString().trim().split(" ")[0].replace(".","-");
        CalendarPickerDialog dialog = new CalendarPickerDialog(this, TimeUtils.string2Date(timeString,new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())), 2, true, new CalendarPickerDialog.CalendarPickListener() {
            @Override
            public void onDateSelected(Map<String, String> result) {
                int year, month, day;
                // When isLunar is "false", the year, month and day keys are used; otherwise the
                // yearAverage, monthAverage and dayAverage keys are read. The month is 1-based
                // either way, as the month-1 below shows.
                if (result.get("isLunar").contentEquals("false")) {
                    year = MyUtil.parseInt(result.get("year"));
                    month = MyUtil.parseInt(result.get("month"));
                    day = MyUtil.parseInt(result.get("day"));
                } else {
                    year = MyUtil.parseInt(result.get("yearAverage"));
                    month = MyUtil.parseInt(result.get("monthAverage"));
                    day = MyUtil.parseInt(result.get("dayAverage"));
                }
                // Milliseconds from now to midnight of the picked day, negative for today and for
                // earlier days.
                long difInDay = DateUtils.getDate(year, month, day, 0, 0).getTime() - System.currentTimeMillis();

                String selectDay=DateUtils.transferLongToDate("yyyy-MM-dd",DateUtils.getDate(year, month, day, 0, 0).getTime());
                String today=DateUtils.transferLongToDate("yyyy-MM-dd",System.currentTimeMillis());
                // && binds tighter than ||, so a pick is rejected if it is more than 365 whole
                // days ahead, or if it is in the past and is not today. Picking today at 10:00
                // gives a negative difference but passes the string comparison.
                if (difInDay / 1000 / 3600 / 24 > 365 || difInDay < 0&&!selectDay.equals(today) ){
                    ToastUtils.showShort("当前只支持查询未来一年内信息");
                } else {
                    // For a start pick, the base is today; for an end pick, it is a copy of the
                    // current start. set later replaces only the year, month and day, keeping the
                    // time of day.
                    Calendar date=tv.getId()==R.id.tv_start ? Calendar.getInstance() : (Calendar) startCalendar.clone();
                    Calendar date2=(Calendar) date.clone();
                    // Picking a start gives start to start + 3 months (month - 1 is the 0-based
                    // month, month + 2 adds three). Picking an end keeps the start shown.
                    if (tv.getId()==R.id.tv_start){  //选择开始日期的话
                       date.set(year, month-1, day);
                        date2.set(year, month+2, day);
                    }else{
                        // For an end pick, date stays at the current start and only date2 moves.
                        date2.set(year, month-1, day);
                    }

                    //保证结束日期在开始日期之后
                    if (date.getTime().getTime()>=date2.getTime().getTime()){
                           ToastUtils.showShort("结束时间需在开始时间之后，请重新选择");
                    }else{
                        startCalendar=date;
                        endCalendar=date2;
                        showDateRange(startCalendar,endCalendar);
                        // Switches to the range query and to isThreeMonthMode false.
                        loadLuckDays(false);
                        if (luckDayAdapter != null){
                            luckDayAdapter.replaceData(luckDayDetails);
                        }
                    }
                }

            }

            @Override
            public void onCancel() {

            }


        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(findViewById(R.id.ll_root));
    }


    //更新开始和结束时间的显示
    private void showDateRange(Calendar start,Calendar end){
        setText(tvStart,formatDate(start));
        setText(tvEnd,formatDate(end));

    }

    /**
     * Calendar months are 0-based, hence the +1. The month is zero-padded and the day is not:
     * month index 2 and day 5 give "year.03.5" followed by the lunar date.
     */
    private String formatDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "." + (month < 10 ? ("0" + month) : month) + "." + day + " " + DateUtils.getLunarDate(year, month, day);
    }

    @Override
    public void onBackPressed() {//拦截返回键
        // If CalendarActivity is not running, it is started first, so leaving this page does not
        // leave the app without a main screen.
        if (!ViewUtils.isExistMainActivity(this,CalendarActivity.class))
            ActivityUtils.startActivity(new Intent(LuckDayQueryDetailActivity.this, CalendarActivity.class));
        super.onBackPressed();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume, so the light status bar mode comes back after returning from
        // another screen.
        setLightStateMode();
    }


    /**
     * Both branches build the same entity and differ only in the text they search. contains is a
     * substring match, so the title also matches longer entries that include it. The day count
     * runs from now to the entry's date.
     */
    private void addLuckDayIfMatch(LuckDayDaoEntity luckDayDao) {
        if (isYi) {

            if (ObjectUtils.isNotEmpty(luckDayDao.getYi()) && luckDayDao.getYi().contains(title )) {
                 LogUtils.d("LuckDayQueryDetailActivity","查询："+luckDayDao);
                Date targetDate = luckDayDao.getDate();
                Date currentDate = new Date();
                int daysDifference = DateUtils.HowlongDay2Day(currentDate, targetDate);
                LuckDayDetailEntity item = new LuckDayDetailEntity(luckDayDao.getYearmonth(),
                        luckDayDao.getDay(),
                        luckDayDao.getWeek(),
                        luckDayDao.getNongli(),
                        "十二神：" + luckDayDao.getShiershen() + "日",
                        luckDayDao.getHuangdao() + luckDayDao.getHeidao() + "    " + luckDayDao.getDuichong() + "日冲" + luckDayDao.getShengxiao(),
                        daysDifference + "天后");
                luckDayDetails.add(item);
            }
        } else {
            if (ObjectUtils.isNotEmpty(luckDayDao.getJi()) && luckDayDao.getJi().contains(title )) {
                Date targetDate = luckDayDao.getDate();
                Date currentDate = new Date();
                int daysDifference = DateUtils.HowlongDay2Day(currentDate, targetDate);
                LuckDayDetailEntity item = new LuckDayDetailEntity(luckDayDao.getYearmonth(),
                        luckDayDao.getDay(),
                        luckDayDao.getWeek(),
                        luckDayDao.getNongli(),
                        "十二神：" + luckDayDao.getShiershen() + "日"
                        ,
                        luckDayDao.getHuangdao() + luckDayDao.getHeidao() + "    " + luckDayDao.getDuichong() + "日冲" + luckDayDao.getShengxiao()
                        ,
                        daysDifference + "天后");
                luckDayDetails.add(item);
            }
        }
    }

    /**
     * Clears and refills the shared list, then writes the summary from its size. The three-month
     * source ignores startCalendar and endCalendar.
     */
    private void loadLuckDays(boolean isthreeMonth) {
        isThreeMonthMode=isthreeMonth;
        luckDayDetails.clear();
        List<LuckDayDaoEntity> luckDayDaos = isthreeMonth?  Huanglidb.getLuckDaysFor3Month(): Huanglidb.getLuckDays(startCalendar, endCalendar);

        if (ObjectUtils.isNotEmpty(luckDayDaos)) {
            for (int i = 0; i < luckDayDaos.size(); i++) {
                LuckDayDaoEntity luckDayDao = luckDayDaos.get(i);
                if (weekendOnly) {
                    // 只添加周末的日子
                    if (luckDayDao.getWeek().contains("六") || luckDayDao.getWeek().contains("日")) {
                        addLuckDayIfMatch(luckDayDao);
                    }
                } else {
                    // 添加所有日子
                    addLuckDayIfMatch(luckDayDao);
                }

            }
        }
        // The count is shown in a coloured, enlarged font through Html.fromHtml.
        if (luckDayDetails.size() > 0) {
            String htmlString = "近期" + tvTitle.getText().toString().trim() + "的日子共有<font color='#F88B8D'><big>" + luckDayDetails.size() + "</big></font>天";
            Spanned spanned = Html.fromHtml(htmlString);
            setText(tvAllDay, spanned);
        } else {
            String htmlString = "近期没有" + tvTitle.getText().toString().trim() + "的日子";
            setText(tvAllDay, htmlString);
        }
    }


    @OnClick({ R.id.iv_back, R.id.tv_start, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same check as onBackPressed, but it closes the page with finish.
                if (!ViewUtils.isExistMainActivity(LuckDayQueryDetailActivity.this,CalendarActivity.class))
                    ActivityUtils.startActivity(new Intent(LuckDayQueryDetailActivity.this, CalendarActivity.class));
                finish();
                break;

            case R.id.tv_start:
                showDatePicker(tvStart);
                break;
            case R.id.tv_end:
                showDatePicker(tvEnd);
                break;

        }
    }

    /**
     * Holds its own copy of the rows. View type 0 is a day row and type 1 is a header, chosen by
     * each entity's getItemType.
     */
    class LuckDayDetailAdapter extends BaseRecyclerAdapter {
        List<LuckDayDetailEntity> items;

        public LuckDayDetailAdapter( @Nullable List<LuckDayDetailEntity> data) {
            items=new ArrayList<>();
            items.addAll(data);
            addItemType(0, R.layout.item_rv_luckday_detail);
            addItemType(1, R.layout.item_rv_luckday_detail_head);
        }



        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    viewTypeLayouts.get(viewType), parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder helper, int position) {
            LuckDayDetailEntity item = items.get(position);

            switch (helper.getItemViewType()) {
                case 0:
                    helper.setTextIfPresent(R.id.tv_yearmonth, item.getYearmonth());
                    helper.setTextIfPresent(R.id.tv_day, item.getDay());
                    helper.setTextIfPresent(R.id.tv_afterdays, item.getDays());
                    helper.setTextIfPresent(R.id.tv_week, item.getWeek());
                    helper.setTextIfPresent(R.id.tv_nongli, item.getNongli());
                    helper.setTextIfPresent(R.id.tv_huangdao, item.getHuangdao());

                    helper.setTextIfPresent(R.id.tv_shiershen, item.getShiershen());

                    break;
                case 1:
                    // The header counts items.size() - 2; for example, 5 items give 3.
                    if (items.size()>2) {
                        String htmlString = "近期" + tvTitle.getText().toString().trim() + "的日子共有<font color='#F88B8D'><big>" + (items.size() - 2) + "</big></font>天";
                        Spanned spanned = Html.fromHtml(htmlString);
                        helper.setText(R.id.tv_all_day,spanned);
                    }else{
                        helper.setTextIfPresent(R.id.tv_all_day, "近期没有" + tvTitle.getText().toString().trim() + "的日子");
                    }

                    break;

            }

            super.onBindViewHolder(helper, position);
        }

        /**
         * Copies newData into the adapter's own list and rebinds every row.
         */
        public void replaceData(List<LuckDayDetailEntity> newData) {
            // 清空原有数据，并添加新的数据
            items.clear();
            items.addAll(newData);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        /**
         * Returns the adapter's live list, which onAdapterItemClick indexes by the clicked
         * position.
         */
        public List<LuckDayDetailEntity> getData() {
            return items;
        }
    }



}
