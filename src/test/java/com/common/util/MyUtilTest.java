/*
 * Checks MyUtil's lenient number parsing and its day-scoped cache. Values saved with saveTodayData
 * go into SPUtils and are read back only on the same day; an entry carrying another date reads as
 * null.
 */
package com.common.util;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyUtilTest {

    @Test
    public void parsingTrimsAndFallsBackToTheDefault() {
        assertEquals(12, MyUtil.parseInt(" 12 "));
        // Unparseable text, such as a number followed by a unit, gives the default instead of
        // throwing; the default is 0 when none is passed.
        assertEquals(0, MyUtil.parseInt("12℃"));
        assertEquals(0, MyUtil.parseInt(null));
        assertEquals(7, MyUtil.parseInt("", 7));
        assertEquals(1.5f, MyUtil.parseFloat("1.5"), 0f);
        assertEquals(3f, MyUtil.parseFloat("--", 3), 0f);
        assertEquals(0L, MyUtil.parseLong("abc", 0L));
        // strRemove deletes each listed substring from the text, leaving 65%.
        assertEquals("65%", MyUtil.strRemove("湿度：65%", new String[]{"湿度", "："}));
    }

    @Test
    public void todayDataIsReadBackOnlyOnTheDayItWasSaved() {
        MyUtil.saveTodayData("K", Arrays.asList("a", "b"));
        List<String> list = MyUtil.getTodayData("K", List.class);
        assertEquals(Arrays.asList("a", "b"), list);

        // Writes the stored form by hand as a yyyyMMdd prefix followed by the JSON, so the past
        // date makes the read return null.
        SPUtils.getInstance().put("K", "20000101[\"old\"]");
        assertNull(MyUtil.getTodayData("K", List.class));
    }
}
