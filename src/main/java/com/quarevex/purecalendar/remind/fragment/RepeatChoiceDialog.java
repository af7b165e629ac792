/*
 * Shows a popup for choosing how a reminder repeats, and hands the chosen text to a
 * StringResultListener when confirm is pressed. The popup has three panels: the main list of
 * choices (choice_main), a wheel of month or day intervals (wheelview_group) and a row of seven
 * weekday toggles (weekdayGroup). onClick switches between these panels, and onCancelClick either
 * steps back from a sub-panel to the main list or, from the main list, dismisses. Every selection
 * path writes the shared repeatText field; weekday toggles also flip flags in weekDays, from which
 * repeatText is rebuilt. Views are bound in the constructor, and applyRepeatRule can preselect an
 * item from a stored RemindEvent.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.purecalendar.remind.utils.Marker;
import com.quarevex.purecalendar.remind.utils.StringResultListener;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class RepeatChoiceDialog extends PopupWindowWithMask implements Marker {

    @BindView(R.id.norepeat)
    public TextView norepeat;
    @BindView(R.id.repeat_year)
    public TextView repeat_year;
    @BindView(R.id.repeat_month)
    public TextView repeat_month;
    @BindView(R.id.repeat_day)
    public TextView repeat_day;
    @BindView(R.id.repeat_week)
    public TextView repeat_week;
    @BindView(R.id.repeat_holiday)
    public TextView repeat_holiday;
    @BindView(R.id.repeat_workday)
    public TextView repeat_workday;
    @BindView(R.id.confirm)
    public ImageView confirm;
    @BindView(R.id.cancel)
    public ImageView cancel;
    @BindView(R.id.loop_view)
    public LoopView wheelview;
    @BindView(R.id.wheelview_group)
    public LinearLayout wheelview_group;
    @BindView(R.id.choice_main)
    public LinearLayout choice_main;
    @BindView(R.id.weekdayGroup)
    public LinearLayout weekdayGroup;
    @BindView(R.id.monday)
    public TextView monday;
    @BindView(R.id.tuesday)
    public TextView tuesday;
    @BindView(R.id.wednesday)
    public TextView wednesday;
    @BindView(R.id.thursday)
    public TextView thursday;
    @BindView(R.id.friday)
    public TextView friday;
    @BindView(R.id.saturday)
    public TextView saturday;
    @BindView(R.id.sunday)
    public TextView sunday;
    /**
     * 设置回调
     */
    private StringResultListener listener;
    private String tag = "RepeatChoiceDialog";
    /**
     * Holds the value that onConfirmClick passes to the listener; every choice path overwrites it.
     */
    private String repeatText = "不重复";
    private ArrayList<String> monthItems = new ArrayList<>();
    private ArrayList<String> dayItems = new ArrayList<>();
    /**
     * Index 0 is Sunday and 1 to 6 are Monday to Saturday, matching the cases in onClick and the
     * order of weekdayViews; a value of 1 marks a chosen day.
     */
    private int[] weekDays = new int[]{0, 0, 0, 0, 0, 0, 0};//一共7天，0代表没选中这天
    /**
     * Set to false when a month or day wheel opens, and back to true once the wheel reports a
     * selection or cancel returns to the main list; onConfirmClick checks it.
     */
    private boolean confirmable = true;
    /**
     * Filled in Sunday-first order so that weekdayViews.get(i) is the view for weekDays[i].
     */
    ArrayList<TextView> weekdayViews = new ArrayList<>();
    Calendar calendar;
    Context mContext;
    private String[] weekdayNames;
    /**
     * The same two Drawable instances are set on many views, and refreshWeekdayColor tells them
     * apart by comparing references against normalBackground.
     */
    Drawable normalBackground;
    Drawable selectedBackground;

    public RepeatChoiceDialog(Context context) {
        super(context);
        this.mContext =  context;
        setAnimationStyle(R.style.dialogWindowAnim);
        // Binding must come before the listener setup and the weekdayViews fill below, because the
        // bound fields stay null until this call assigns them.
        ButterKnife.bind(this, getContentView());
        confirm.setOnClickListener(view -> onConfirmClick(view));
        cancel.setOnClickListener(view -> onCancelClick(view));

        // Wheel index i maps to monthItems.get(i), so indices 0 to 11 give intervals 1 to 12.
        for (int i = 1; i <= 12; i++) {
            monthItems.add("每" + i + "月");
        }

        // Same scheme as monthItems, with 365 entries, so day index i means every i+1 days.
        for (int i = 1; i <= 365; i++) {
            dayItems.add("每" + i + "天");
        }

        calendar = Calendar.getInstance();
        weekdayNames = this.mContext.getResources().getStringArray(R.array.repeat_weekday);
        normalBackground = ContextCompat.getDrawable(this.mContext, R.drawable.item_bg_nomal_style);
        selectedBackground = ContextCompat.getDrawable(this.mContext, R.drawable.item_bg_red_style);

    // This must follow the bind call above, otherwise the list would hold seven nulls.
    Collections.addAll(weekdayViews, sunday, monday, tuesday, wednesday, thursday, friday, saturday);

    }
    @Override
    public View setContentView() {
        return View.inflate(context, R.layout.dialog_repeat_layout, null);
    }

    @Override
    public int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * Receives the index reported by the month wheel, 0 to 11 for the rows built from monthItems,
     * and re-enables confirm.
     */
    private void onMonthWheelSelected(int index) {
        repeatText = monthItems.get(index);
        LogUtils.i(tag, "setOnWheelItemSelectedListener=" + repeatText);
        confirmable = true;
    }


    private void onDayWheelSelected(int index) {
        repeatText = dayItems.get(index);
        LogUtils.i(tag, "setOnWheelItemSelectedListener=" + repeatText);
        confirmable = true;
    }

    /**
     * Appends the name of each flagged day in index order, separated by commas, to what repeatText
     * already holds; rebuildRepeatText nulls it first so that the first name starts the text.
     * Example: {0,1,0,1,0,0,0} gives weekdayNames[1] + "," + weekdayNames[3]. With no day flagged,
     * repeatText is left unchanged. A non-empty array and weekdayNames both need at least seven
     * entries.
     */
    private void buildWeekdayText(int[] weeksdays) {
        if (ObjectUtils.isNotEmpty(weeksdays)) {
            for (int i = 0; i < 7; i++) {//记录了那几天
                if (weeksdays[i] == 1) {
                    if (repeatText == null) {
                        repeatText = weekdayNames[i];
                    } else {
                        repeatText += ("," + weekdayNames[i]);
                    }
                }
            }
        }
    }

    private void onConfirmClick(View v) {
        // The text checks let confirm through while confirmable is false, as long as repeatText
        // still holds the first wheel item that onClick stored when opening the wheel. The popup
        // is dismissed before the callback runs.
        if (confirmable || "每1月".equals(repeatText) || "每1天".equals(repeatText)) {
            dismiss();
            if (listener != null) {
                listener.onResult(repeatText);
            }
        }
    }

    private void onCancelClick(View v) {
        // Clears the main list's highlights and text colours in both branches. From a sub-panel,
        // confirmable is reset so an unfinished wheel choice no longer blocks confirm.
        resetBackgrounds();
        if (choice_main != null) {
            resetTextColor(choice_main);

        }

        if (isChoiceMainVisible()) {
            dismiss();
        } else {
            confirmable = true;
            showChoiceMain();
        }
    }


    /**
     * 刷新week列表中选中的背景
     */
    private void updateWeekdayViews() {

        // Paints each weekday view from the flag at the same index. The loop runs over the length
        // of weekDays, so an array longer than seven would read past weekdayViews.
        LogUtils.i(this.tag, "textview list====" + weekdayViews.size());
        if (ObjectUtils.isNotEmpty(weekdayViews)) {
            for (int i = 0; i < getWeekDays().length; i++) {
                if (getWeekDays()[i] == 1) {
                    weekdayViews.get(i).setBackground(selectedBackground);
                    weekdayViews.get(i).setTextColor(this.mContext.getResources().getColor(R.color.color_FE3D40));
                } else {
                    weekdayViews.get(i).setBackground(normalBackground);
                    weekdayViews.get(i).setTextColor(this.mContext.getResources().getColor(R.color.textview_default_color));

                }
            }
        }
    }

    public boolean isChoiceMainVisible() {
        return this.choice_main.getVisibility() == View.VISIBLE;
    }

    /**
     * Called after every onClick to set the clicked TextView's text colour from the background the
     * switch just gave it.
     */
    private void refreshWeekdayColor(View v) {
        if (this.weekdayGroup.getVisibility() == View.VISIBLE) {
            // This reference test works because onClick and resetBackgrounds assign that same
            // normalBackground instance.
            if (v.getBackground() == normalBackground) {
                ((TextView) v).setTextColor(this.mContext.getResources().getColor(R.color.textview_default_color));
            } else {
                ((TextView) v).setTextColor(this.mContext.getResources().getColor(R.color.color_FE3D40));
            }
        } else {
            // Outside the weekday panel, every TextView under choice_main is reset first, so only
            // the newly highlighted item keeps the red colour.
            if (this.choice_main != null) {
                resetTextColor(this.choice_main);
            }
            if (v.getBackground() == normalBackground) {
                ((TextView) v).setTextColor(this.mContext.getResources().getColor(R.color.textview_default_color));
            } else {
                ((TextView) v).setTextColor(this.mContext.getResources().getColor(R.color.color_FE3D40));
            }


        }
    }

    /**
     * Returns the live array rather than a copy, so callers see the toggles made in onClick.
     */
    public int[] getWeekDays() {
        return weekDays;
    }


    public void setWeekDays(int[] weeksdays) {
        LogUtils.i(tag, "Arrays.toString(weeksdays)==" + Arrays.toString(weeksdays));
        // Stores the caller's array itself, so later toggles in onClick write into it. It needs
        // seven entries for the index-based cases.
        weekDays = weeksdays;
    }


    /**
     * 重置选择清单文字的背景颜色
     */
    private void resetBackgrounds() {
        // Covers only the seven main-list items. Weekday views are painted by updateWeekdayViews
        // and by the toggle cases.
        norepeat.setBackground(normalBackground);
        repeat_year.setBackground(normalBackground);
        repeat_month.setBackground(normalBackground);
        repeat_week.setBackground(normalBackground);
        repeat_day.setBackground(normalBackground);
        repeat_holiday.setBackground(normalBackground);
        repeat_workday.setBackground(normalBackground);
    }

    /**
     * 将选择清单文字颜色重置成原色
     */
    protected void resetTextColor(View v) {

        // Walks the view tree depth first; leaves that are not TextViews are skipped.
        if (v instanceof ViewGroup) {
            ViewGroup local_view_group = (ViewGroup) v;
            for (int i = 0; i < local_view_group.getChildCount(); i++) {
                View child = local_view_group.getChildAt(i);
                resetTextColor(child);
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTextColor(mContext.getResources().getColor(R.color.textview_default_color));
        }
    }

    //显示选择主析图
    public void showChoiceMain() {

        this.choice_main.setVisibility(View.VISIBLE);
        this.weekdayGroup.setVisibility(View.GONE);
        this.wheelview_group.setVisibility(View.GONE);
    }



    @OnClick({R.id.norepeat, R.id.repeat_year, R.id.repeat_month, R.id.repeat_day, R.id.repeat_week, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday, R.id.repeat_holiday, R.id.repeat_workday})
    public void onClick(View v) {
        // Clearing every main-list highlight first leaves only the clicked item highlighted. This
        // also runs on weekday clicks, while the main list is hidden.
        resetBackgrounds();
        switch (v.getId()) {
            case R.id.norepeat:
                norepeat.setBackground(selectedBackground);
                repeatText = mContext.getResources().getString(R.string.no_repeat);
                break;
            case R.id.repeat_year:
                repeat_year.setBackground(selectedBackground);
                repeatText = mContext.getResources().getString(R.string.repeat_year);
                break;
            case R.id.repeat_month:



                repeat_month.setBackground(selectedBackground);
                // Confirm stays blocked until the wheel reports a selection, apart from the 每1月
                // default that onConfirmClick lets through.
                confirmable = false;
                wheelview_group.setVisibility(View.VISIBLE);

                final List<String> monthRow = new ArrayList<>();
                StringBuilder monthSb = new StringBuilder();
                for (int a = 0; a < monthItems.size(); a++) {

                    monthSb.append(monthItems.get(a));
                    // Pads each label for display by inserting four tabs after 每, then four before
                    // 月, whose index has already shifted by four. Example: 每3月 becomes 每, four
                    // tabs, 3, four tabs, 月. monthItems keeps the unpadded text, and that is what
                    // the listener gets.
                    monthSb.insert(monthSb.indexOf("每") + 1, "\t\t\t\t");
                    monthSb.insert(monthSb.indexOf("月"), "\t\t\t\t");
                    monthRow.add(monthSb.toString());
                    // Emptying the builder lets one instance serve every row.
                    monthSb.setLength(0);
                }

                // The wheel starts at index 0 and reports nothing if the user never scrolls, so
                // the first item is stored as the default.
                repeatText = monthItems.get(0);
                wheelview.setItems(monthRow);
                wheelview.setInitPosition(0);
                wheelview.setListener(index -> onMonthWheelSelected(index));
                wheelview_group.setVisibility(View.VISIBLE);
                choice_main.setVisibility(View.GONE);

                break;
            case R.id.repeat_day:
                repeat_day.setBackground(selectedBackground);
                // Works like the month case, with 365 rows padded around 天 and onDayWheelSelected
                // as the listener.
                confirmable = false;
                wheelview_group.setVisibility(View.VISIBLE);

                final List<String> dayRow = new ArrayList<>();
                StringBuilder daySb = new StringBuilder();
                for (int a = 0; a < dayItems.size(); a++) {
                    daySb.append(dayItems.get(a));
                    daySb.insert(daySb.indexOf("每") + 1, "\t\t\t\t");
                    daySb.insert(daySb.indexOf("天"), "\t\t\t\t");
                    dayRow.add(daySb.toString());
                    daySb.setLength(0);
                }
                repeatText = dayItems.get(0);
                wheelview.setItems(dayRow);
                wheelview.setInitPosition(0);

                wheelview.setListener(index -> onDayWheelSelected(index));
                wheelview_group.setVisibility(View.VISIBLE);
                choice_main.setVisibility(View.GONE);
                break;
            case R.id.repeat_week:
                repeat_week.setBackground(selectedBackground);

                wheelview_group.setVisibility(View.GONE);
                choice_main.setVisibility(View.GONE);
                weekdayGroup.setVisibility(View.VISIBLE);
                calendar.get(Calendar.DAY_OF_WEEK);
                // Rebuilds the text from flags already in weekDays, for example from setWeekDays,
                // and paints the day views, so reopening the panel shows earlier picks.
                rebuildRepeatText();
                updateWeekdayViews();
                break;
            case R.id.repeat_holiday:
                repeat_holiday.setBackground(selectedBackground);
                repeatText = mContext.getResources().getString(R.string.repeat_holiday);
                break;
            case R.id.repeat_workday:
                repeat_workday.setBackground(selectedBackground);
                repeatText = mContext.getResources().getString(R.string.repeat_workday);
                break;
            case R.id.monday:
                // Each weekday case flips its flag between 0 and 1, swaps the background to match,
                // and rebuilds repeatText from all seven flags.
                if ((weekDays[1] == 1)) {
                    weekDays[1] = 0;
                    monday.setBackground(normalBackground);
                } else {
                    weekDays[1] = 1;
                    monday.setBackground(selectedBackground);
                }
                rebuildRepeatText();
                break;
            case R.id.tuesday:

                if ((weekDays[2] == 1)) {
                    weekDays[2] = 0;
                    tuesday.setBackground(normalBackground);
                } else {
                    weekDays[2] = 1;
                    tuesday.setBackground(selectedBackground);
                }
                rebuildRepeatText();
                break;
            case R.id.wednesday:

                if ((weekDays[3] == 1)) {
                    weekDays[3] = 0;
                    wednesday.setBackground(normalBackground);
                } else {
                    weekDays[3] = 1;
                    wednesday.setBackground(selectedBackground);
                }
                rebuildRepeatText();

                break;
            case R.id.thursday:

                if ((weekDays[4] == 1)) {
                    weekDays[4] = 0;
                    thursday.setBackground(normalBackground);
                } else {
                    weekDays[4] = 1;
                    thursday.setBackground(selectedBackground);
                }
                rebuildRepeatText();
                break;
            case R.id.friday:

                if ((weekDays[5] == 1)) {
                    weekDays[5] = 0;
                    friday.setBackground(normalBackground);
                } else {
                    weekDays[5] = 1;
                    friday.setBackground(selectedBackground);
                }
                rebuildRepeatText();
                break;
            case R.id.saturday:

                if ((weekDays[6] == 1)) {
                    weekDays[6] = 0;
                    saturday.setBackground(normalBackground);
                } else {
                    weekDays[6] = 1;
                    saturday.setBackground(selectedBackground);
                }
                rebuildRepeatText();
                break;
            case R.id.sunday:

                // Sunday uses index 0, apart from the Monday-to-Saturday indices 1 to 6.
                if ((weekDays[0] == 1)) {
                    weekDays[0] = 0;
                    sunday.setBackground(normalBackground);
                } else {
                    weekDays[0] = 1;
                    sunday.setBackground(selectedBackground);
                }
                rebuildRepeatText();
                break;
            default:
                break;
        }



        // Runs for every clicked id, and only after the switch, because it reads the background
        // the switch has just set.
        refreshWeekdayColor(v);


    }

    public void setDialogListener(Marker sh) {
    }



    public void rebuildRepeatText() {
        // Starting from null lets buildWeekdayText begin without a leading comma. If no day is
        // flagged, repeatText stays null and that is what confirm would pass on.
        repeatText = null;
        buildWeekdayText(weekDays);
    }

    public void setListener(StringResultListener listener) {
        this.listener = listener;
    }

    public void applyRepeatRule(RemindEvent info) {

        // A null or empty repeat type leaves the dialog untouched.
        if (info.getRepeatType() == null || info.getRepeatType().contentEquals("")) {
            return;
        }


        // Branches are tested in order and the first match wins: the no_repeat and repeat_year
        // resource strings, then text containing 月, 周 or 天. A stored 每3月 therefore highlights the
        // month item and becomes repeatText unchanged. Only one background is set, without
        // resetBackgrounds first, and neither weekDays nor the wheel is changed. Text that matches
        // no branch changes nothing.
        if (info.getRepeatType().contains(mContext.getResources().getString(R.string.no_repeat))) {
            norepeat.setBackground(selectedBackground);
            repeatText = mContext.getResources().getString(R.string.no_repeat);

        } else if (info.getRepeatType().contains(mContext.getResources().getString(R.string.repeat_year))) {
            repeat_year.setBackground(selectedBackground);
            repeatText = mContext.getResources().getString(R.string.repeat_year);


        } else if (info.getRepeatType().contains("月")) {
            repeat_month.setBackground(selectedBackground);
            repeatText = info.getRepeatType();


        } else if (info.getRepeatType().contains("周")) {
            repeat_week.setBackground(selectedBackground);
            repeatText = info.getRepeatType();


        } else if (info.getRepeatType().contains("天")) {
            repeat_day.setBackground(selectedBackground);
            repeatText = info.getRepeatType();


        }


    }






}
