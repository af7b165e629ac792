/*
 * Checks the daily image page reached from the almanac tab. The quote must match the server's
 * rotation for today, and the full-size pager must open on today's image. The page fills the
 * static App.todayImages list when data arrives; the test waits on that list, then clears it to
 * cover a page that is destroyed before its data comes back.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class TodayImageActivityTest {
    /** 服务端 readings.json 的美图语录，按日期轮换 */
    private static final String[] QUOTES = {"生活明朗，万物可爱。", "慢慢来，比较快。", "日日是好日。", "心有山海，静而无边。"};

    /** 黄历标签“美图”（lddapp://image）→ 今日美图是服务端今天那张的语录 → 点图看大图，停在今天这张 */
    @Test
    public void todaysImageFromTheServerThenItsDetail() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 1).getView(), "美图");
        Activity image = Pages.next(main);
        Pages.await(() -> App.todayImages != null);
        String quote = QUOTES[(int) (LocalDate.now().toEpochDay() % QUOTES.length)];
        assertEquals(quote, text(image.getWindow().getDecorView(), R.id.tv_preach));

        image.findViewById(R.id.iv_image).performClick();
        Activity detail = Pages.next(image);
        ViewPager pager = detail.findViewById(R.id.vp);
        // The pager must stop on the last item, and that item's createTime must be today's ISO
        // date.
        assertEquals(App.todayImages.size() - 1, pager.getCurrentItem());
        assertEquals(LocalDate.now().toString(), App.todayImages.get(pager.getCurrentItem()).getCreateTime());
        assertNotNull(Pages.find(pager, quote));

        // 再次打开美图页、不等图来就离开：图随后到达，不再往已关掉的页上加载，应用不崩
        App.todayImages = null;
        // The page is destroyed straight after it is created, so its data arrives afterwards; the
        // test passes if nothing throws and the list still gets filled.
        ProgramStart.open(image.getIntent()).pause().stop().destroy();
        Pages.await(() -> App.todayImages != null);
        assertNotNull(App.todayImages);
    }
}
