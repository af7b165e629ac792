/*
 * Tests the daily hexagram. The hexagram entry on the second main tab opens the screen, and the
 * test waits for GuaUI.currentDivination to be loaded. It checks the title against the server's
 * day-based rotation and the work line against the loaded object. It then opens the detail page
 * with that object as the extra and looks for its sections.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class GuaUITest {
    /** 服务端 readings.json 的卦，按日期轮换 */
    private static final String[] NAMES = {"乾为天", "地天泰", "水雷屯"};

    /** 黄历标签“卦象”（lddapp://divination）→ 今日卦象是服务端今天的卦；带着这一卦打开卦象页，七段解读依次列出 */
    @Test
    public void todaysDivinationFromTheServer() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 1).getView(), "卦象");
        Activity gua = Pages.next(main);
        // currentDivination is a static field that the screen fills once data arrives; the later
        // checks read from it.
        Pages.await(() -> GuaUI.currentDivination != null);
        View root = gua.getWindow().getDecorView();
        // For example, epoch day 19800 gives 19800 % 3 = 0, the first name; the server has to
        // count days the same way and in the same zone.
        String name = NAMES[(int) (LocalDate.now().toEpochDay() % NAMES.length)];
        assertEquals(name, text(root, R.id.tv_gua_title));
        assertEquals(GuaUI.currentDivination.getWork(), text(root, R.id.tv_shiye));

        // Passing the loaded object as the gua extra requires its type to be Serializable or
        // Parcelable.
        Activity xiang = ProgramStart.open(new Intent(gua, GuaXiangActivity.class).putExtra("gua", GuaUI.currentDivination)).get();
        ProgramStart.run(1500);
        assertEquals(name, text(xiang.getWindow().getDecorView(), R.id.tv_gua_title));
        assertNotNull(Pages.find(xiang.findViewById(R.id.rv_gua), "决策"));
        assertNotNull(Pages.find(xiang.findViewById(R.id.rv_gua), GuaUI.currentDivination.getMaking()));
    }
}
