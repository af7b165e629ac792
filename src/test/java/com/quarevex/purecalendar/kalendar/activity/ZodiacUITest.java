/*
 * Follows the zodiac screen from the home page through five stages. It checks the default sign,
 * picks a sign through the banner, reads the four period pages filled from the server's fortune
 * for that sign, then opens the detail and character pages. Last, a push intent opens another
 * sign's month page. The chosen sign is stored under SP_ZODIAC_NAME, and the push case checks that
 * the push's type extra overrides it.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.click;
import static com.quarevex.purecalendar.kalendar.Pages.find;
import static com.quarevex.purecalendar.kalendar.Pages.next;
import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZodiacUITest {

    /** 首页看生肖 → 选生肖（记下）→ 四个时段是服务器给该生肖的运势 → 查看详情、性格特征 */
    @Test
    public void zodiacFortuneOfTheChosenSign() throws Exception {
        CalendarActivity main = Pages.openMain();
        click(main.getWindow().getDecorView(), "看生肖");
        ZodiacUI zodiac = (ZodiacUI) next(main);
        // 首次打开，标题是当年的生肖，运势也是它的：今日贵人是下一个生肖
        String[] signs = zodiac.getResources().getStringArray(R.array.zodiac_array);
        // year is the index of the title's sign in zodiac_array.
        int year = Arrays.asList(signs).indexOf(zodiac.tvStarTitle.getText().toString());
        // Today's helpful sign is the next one in the array: index 4 gives signs[5], and % 12
        // wraps the last sign back to the first. substring(1) drops the first character, so 申猴
        // gives 猴 and the text reads 属猴.
        assertNotNull(find(zodiac.viewPager, "属" + signs[(year + 1) % 12].substring(1)));
        // 轮播滑到申猴（先滑到子鼠，当年就是申猴时也算一次挑选）
        zodiac.rvBanner.scrollToPosition(0);
        ProgramStart.run(1500);
        zodiac.rvBanner.scrollToPosition(8);
        ProgramStart.run(1500);
        assertEquals("申猴", SPUtils.getInstance().getString("SP_ZODIAC_NAME"));
        assertEquals("申猴", zodiac.tvStarTitle.getText().toString());
        // 四个时段：今日贵人、本周忠告、本月运势、本年吉星
        View page = zodiac.viewPager;
        for (String s : new String[]{"属鸡", "量入为出。", "本月整体运势渐入佳境，把握机会。", "吉星：天德、月德"}) {
            assertNotNull(s, find(page, s));
        }
        // 今日的爱情星数是服务器给申猴今日的爱情指数
        RatingBar love = ((FragmentPagerAdapter) zodiac.viewPager.getAdapter()).getItem(0).getView().findViewById(R.id.star_love);
        // The first page's love rating must be exactly 2, the server's value for 申猴 today; a delta
        // of 0 allows no difference.
        assertEquals(2, love.getRating(), 0);

        // 本月页的查看详情打开详情的本月
        zodiac.viewPager.setCurrentItem(2);
        click(((FragmentPagerAdapter) zodiac.viewPager.getAdapter()).getItem(2).getView(), "查看详情");
        ZodiacUIDetail detail = (ZodiacUIDetail) next(zodiac);
        assertEquals("申猴", detail.tvStarTitle.getText().toString());
        // The detail page opens on the same page index the button came from, 2 for the month.
        assertEquals(2, detail.viewPager.getCurrentItem());
        assertNotNull(find(detail.viewPager, "本年属猴者运势平稳。"));

        click(zodiac.getWindow().getDecorView(), "性格特征");
        Activity character = next(zodiac);
        assertEquals("申猴", text(character.getWindow().getDecorView(), R.id.tv_zodiac_name));
        assertEquals("聪明伶俐，多才多艺，点子多，善于应变。", text(character.getWindow().getDecorView(), R.id.tv_think));
        for (int id : new int[]{R.id.rv_year, R.id.rv_select_zodiac}) {
            RecyclerView list = character.findViewById(id);
            // Every adapter item must have a laid-out child, which relies on the fixed screen
            // size.
            assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        }

        // 推送打开子鼠的本月：是子鼠的运势，不是上次选的申猴的
        ZodiacUI pushed = (ZodiacUI) ProgramStart.open(new Intent(main, ZodiacUI.class).putExtra("type", "子鼠-2")).get();
        // Waits because the sign's fortune loads from the server after the page opens.
        Pages.await(() -> find(pushed.viewPager, "本月整体运势平稳，把握机会。") != null);
        assertEquals(2, pushed.viewPager.getCurrentItem());
        assertNotNull(find(pushed.viewPager, "本月整体运势平稳，把握机会。"));
    }
}
