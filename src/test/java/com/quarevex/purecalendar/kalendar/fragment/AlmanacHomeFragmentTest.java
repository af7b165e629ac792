package com.quarevex.purecalendar.kalendar.fragment;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.keepalive.AlarmHomeProvider;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlmanacHomeFragmentTest {

    /**
     * lddapp://almanac 切到黄历标签，显示今天；点农历日期选 2021-01-19，页面换成那天（时辰行与八字的时柱同是那天的）；
     * “添加小部件”请求固定 AlarmHomeProvider，桌面加上后提示收起
     */
    @Test
    public void almanacTabShowsTheChosenDay() throws Exception {
        CalendarActivity main = Pages.openMain();
        AdNavigator.openLink(main, "lddapp://almanac", false, false);
        ProgramStart.run(1500);
        // The link handler switches to the almanac tab in place.
        assertEquals(1, main.vpMain.getCurrentItem());
        View page = ((FragmentStatePagerAdapter) main.vpMain.getAdapter()).getItem(1).getView();
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DATE);
        assertEquals(y + "年" + m + "月" + d + "日", text(page, R.id.tv_huangli_curr_time));
        assertEquals(LunarCalendar.getInstance().setupLunarDate(y, m, d), text(page, R.id.tv_lunar_date));
        assertFalse(page.findViewById(R.id.tv_more).isShown());
        // 查看更多展开当天黄历的其余部分，点击收起再收回
        View almanac = page.findViewById(R.id.ll_down_root);
        // The height before expanding is kept so that folding back can be compared against it.
        int folded = almanac.getHeight();
        Pages.click(page, "查看更多");
        // 3000 ms lets the expansion finish before the height is measured.
        ProgramStart.run(3000);
        assertTrue(almanac.getHeight() > folded);
        Pages.click(page, "点击收起");
        ProgramStart.run(500);
        assertEquals(folded, almanac.getHeight());

        page.findViewById(R.id.tv_lunar_date).performClick();
        // Pages.pickDate sets this date in the picker that the lunar date click opened.
        Pages.pickDate(2021, 1, 19);
        assertEquals("2021年1月19日", text(page, R.id.tv_huangli_curr_time));
        assertEquals("腊月初七", text(page, R.id.tv_lunar_date));
        // The trailing space is part of the expected text.
        assertEquals("庚子鼠年 己丑月 丁卯日 ", text(page, R.id.tv_huangli_day));
        // 丁卯日，1 月按 13 月查
        assertEquals(Huanglimanager.getInstance().getYiJi(13, 3).yi_things, text(page, R.id.tv_yi_things));
        assertEquals("丁不剃头头必生疮 卯不穿井水泉不香", text(page, R.id.tv_penzu_baiji));
        // 腊月初七：(12 + 7) % 6 = 1
        assertEquals("赤口", text(page, R.id.tv_sixyao));
        String eight = text(page, R.id.tv_today_eight);
        // The hour row's label is the last two characters of the eight-character text plus 时, so
        // both must come from the same hour pillar.
        assertEquals(eight.substring(eight.length() - 2) + "时", text(page, R.id.item_shichen_tv_shishen));

        // Turns on pin support in the shadow AppWidgetManager so the add-widget click can request
        // a pinned widget.
        shadowOf(AppWidgetManager.getInstance(main)).setRequestPinAppWidgetSupported(true);
        ProgramStart.run(600);
        page.findViewById(R.id.iv_vegist).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.miv_yiji).getVisibility());
        // Acts as if the launcher had added the widget by sending APPWIDGET_ENABLED to
        // AlarmHomeProvider.
        main.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(new ComponentName(main, AlarmHomeProvider.class)));
        ProgramStart.run(500);
        assertEquals(View.GONE, page.findViewById(R.id.iv_vegist).getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean("have_widget"));
    }
}
