/*
 * Calls the private OtherUtils.compare through reflection, with the candidate new version first
 * and the current one second, and checks which pairs count as an update.
 */
package com.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtherUtilsTest {

    /** 升级判断：三段逐段按数字比，缺的段算 0；带 v 的新版本总算更新，当前带 v 而新版本不带则不算；有空的不算 */
    @Test
    public void newerVersionComparesPartsAsNumbers() throws Exception {
        // getDeclaredMethod and setAccessible are needed because compare is private; invoke with a
        // null target works because it is static.
        Method compare = OtherUtils.class.getDeclaredMethod("compare", String.class, String.class);
        compare.setAccessible(true);
        assertTrue((Boolean) compare.invoke(null, "1.0.3", "1.0.0"));
        // Parts are compared as numbers, not text: 10 beats 9 even though "10" sorts before "9".
        assertTrue((Boolean) compare.invoke(null, "1.0.10", "1.0.9"));
        // The missing third part of "2.0" counts as 0, but the first part already decides the
        // result, 2 > 1.
        assertTrue((Boolean) compare.invoke(null, "2.0", "1.9.9"));
        assertFalse((Boolean) compare.invoke(null, "1.0.0", "1.0.0"));
        assertFalse((Boolean) compare.invoke(null, "1.0.9", "1.1.0"));
        assertTrue((Boolean) compare.invoke(null, "v1.0.0", "1.2.0"));
        assertFalse((Boolean) compare.invoke(null, "1.2.0", "v1.0.0"));
        assertFalse((Boolean) compare.invoke(null, "", "1.0.0"));
    }
}
