/*
 * Tests the date calculator opened from the fifth main tab. Both fragment pages, days-between and
 * add-or-subtract days, are found by class, and dates are set through the shared picker helper.
 * Results are checked across the 2024 leap day and back across a lunar new year.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.fragment.CaculatorAddFragment;
import com.quarevex.purecalendar.kalendar.fragment.CaculatorDisFragment;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaculatorDateActivityTest {

    /** 发现页“日期计算”：2024-02-28 到 2024-03-01 相隔 2 天；2024-02-28 之后 1 天是闰日，之前 40 天的农历还在上一农历年 */
    @Test
    public void daysBetweenAndDatePlusOrMinusDays() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 4).getView(), "日期计算");
        FragmentActivity calc = (FragmentActivity) Pages.next(main);
        // page() throws AssertionError when no fragment of the type is attached, so both pages,
        // including the second tab, must already exist when the activity opens.
        View dis = page(calc, CaculatorDisFragment.class), add = page(calc, CaculatorAddFragment.class);
        dis.findViewById(R.id.ll_start).performClick();
        Pages.pickDate(2024, 2, 28);
        dis.findViewById(R.id.ll_end).performClick();
        Pages.pickDate(2024, 3, 1);
        assertEquals("公历2024年2月28日", text(dis, R.id.tv_start_date));
        // The span 28 February to 1 March 2024 includes the 29th, so the result is 2 days rather
        // than 1.
        assertEquals("2", text(dis, R.id.tv_result));

        Pages.click(calc.findViewById(R.id.tab_layout), "日期加减");
        add.findViewById(R.id.ll_start_time).performClick();
        Pages.pickDate(2024, 2, 28);
        ((EditText) add.findViewById(R.id.et_day)).setText("1");
        assertEquals("2024年2月29日", text(add, R.id.tv_gongli_result));
        assertEquals("2024年正月二十", text(add, R.id.tv_nongli_result));
        // Switches the operation to subtraction; the count 1 is then replaced by 40.
        add.findViewById(R.id.tv_less).performClick();
        ((EditText) add.findViewById(R.id.et_day)).setText("40");
        // Going back 40 days from 28 February reaches 31 January after 28 days and 19 January
        // after 12 more. That falls before the lunar new year, so the lunar result still carries
        // 2023.
        assertEquals("2024年1月19日", text(add, R.id.tv_gongli_result));
        assertEquals("2023年腊月初九", text(add, R.id.tv_nongli_result));
    }

    /**
     * Returns the view of the first attached fragment that is an instance of type, and fails the
     * test when there is none.
     */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type);
    }
}
