/*
 * Loads the almanac tables through Huanglidb, then checks one day, 18 January 2024, in three ways:
 * Huanglimanager lookups, the hour list from MyHuangLiUtils, and the HuangLiBean handed to a
 * listener. The polling loop must finish before the lookups run, and the 2026 rest-day list is
 * used as the sign that loading is done.
 */
package com.common.huangli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.common.bean.HuangLiBean;
import com.common.bean.RestDay;
import com.quarevex.net.HourData;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuanglidbTest {
    private static final String YI = "结婚 祭祀 祈福 求子 动土 会亲友 起基 造仓 纳畜 牧养 开厕 收养子女";

    @Test
    public void loadDataThenOneDaysAlmanac() throws InterruptedException {
        // App.onCreate runs LoadData on its own thread; rest.json is the last table it reads
        Huanglidb.Ins().LoadData();
        // Polls up to 400 times at 50 ms, about 20 seconds; if the list never appears, the
        // for-each below throws a NullPointerException on the null list.
        for (int i = 0; i < 400 && Huanglidb.Ins().restDayMap.get(2026) == null; i++) Thread.sleep(50);
        // Stays -1 if 2026-09-20 is not in the list, so a missing entry also fails the assertion.
        int rest = -1;
        for (RestDay day : Huanglidb.Ins().restDayMap.get(2026)) {
            if (day.getDate().equals("2026-09-20")) rest = day.getRest();
        }
        assertEquals(0, rest);

        // 2024-01-18 辛巳日（序号17），1月按13月查
        Huanglimanager manager = Huanglimanager.getInstance();
        assertEquals(YI, manager.getYiJi(13, 17).yi_things);
        assertEquals("煞东", manager.chongsha2(17));
        assertEquals("水", manager.getShengxiaoDetal("子鼠").getFive());

        List<HourData> hours = MyHuangLiUtils.getHourDatas(2024, 1, 18).getHourData();
        // Thirteen entries with 子时 at index 1, so index 0 holds an entry that comes before it.
        assertEquals(13, hours.size());
        HourData zi = hours.get(1);
        assertEquals("子时", zi.getShiChen());
        assertEquals("戊子", zi.getShiChen1());
        assertEquals("凶", zi.getLuck());
        assertEquals("白虎", zi.getStarGod());

        // The one-element array lets the anonymous listener store the bean, since an inner class
        // can only capture effectively final locals; reading got[0] right after assumes getData
        // runs before getHuangLiData returns.
        HuangLiBean[] got = new HuangLiBean[1];
        MyHuangLiUtils.getHuangLiData(new GregorianCalendar(2024, Calendar.JANUARY, 18),
                new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Rethrowing makes a reported error fail the test instead of leaving
                        // got[0] null.
                        throw new AssertionError(throwable);
                    }

                    @Override
                    public void getData(HuangLiBean bean) {
                        got[0] = bean;
                    }
                });
        HuangLiBean bean = got[0];
        assertEquals("腊月", bean.getLunarMonth());
        assertEquals("初八", bean.getLunarDay());
        assertEquals(YI, bean.getYiThings());
        assertEquals("煞东", bean.getChongSha());
        assertEquals("辛不合酱主人不尝 巳不远行财物伏藏", bean.getPengZu());
        assertEquals("定", bean.getHuangLiMap().get("十二神"));
        // Compared element by element, so both the length of 12 and the order matter.
        assertArrayEquals(new int[]{0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1}, bean.getJiXiongIndex());
    }
}
