/*
 * Checks the vendor push landing pages. Each MipushActivity is built with a JSON body extra and
 * must start the next screen and finish itself. Two MipushActivity classes from different packages
 * get the same body and must behave the same. The last FlashUI intent is then followed to
 * GoodBadActivity, whose lunar date and yi/ji list are checked for today. A go_app body gives a
 * FlashUI intent with no op.
 */
package com.quarevex.purecalendar.kalendar.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MipushActivityTest {

    /**
     * Builds and sets up the page with the body, takes the activity it started, and requires the
     * page to be finishing; the caller inspects the returned intent.
     */
    private static Intent opened(Class<? extends Activity> page, String body) {
        Activity push = Robolectric.buildActivity(page, new Intent().putExtra("body", body)).setup().get();
        Intent next = ProgramStart.next(push).intent;
        assertTrue(push.isFinishing());
        return next;
    }

    /** 厂商通道点开推送（两个 MipushActivity 一样）：body 指定的页面带着 extra 打开，黄历黄黑道推送经闪屏到今日宜忌页；其他打开方式进闪屏 */
    @Test
    public void pushBodyOpensItsScreen() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        // With after_open set to go_activity, body.activity names the class to open, and the pairs
        // under extra must come through as string extras on it.
        String body = "{\"body\":{\"after_open\":\"go_activity\",\"activity\":\"" + FlashUI.class.getName() + "\"},"
                + "\"extra\":{\"op\":\"good_bad\",\"id\":\"1\"}}";
        Intent flash = null;
        // The fully qualified name selects the other package's class, which shares the imported
        // class's simple name.
        for (Class<? extends Activity> page : Arrays.asList(MipushActivity.class, com.quarevex.calendar.kalendar.activity.push.MipushActivity.class)) {
            flash = opened(page, body);
            assertEquals(FlashUI.class.getName(), flash.getComponent().getClassName());
            assertEquals("good_bad", flash.getStringExtra("op"));
        }
        // Only the last loop pass's intent is followed; both passes were checked for the same
        // target and op.
        Intent goodBad = ProgramStart.next(ProgramStart.open(flash).get()).intent;
        assertEquals(GoodBadActivity.class.getName(), goodBad.getComponent().getClassName());
        Activity page = ProgramStart.open(goodBad).get();
        ProgramStart.run(500);
        Calendar c = Calendar.getInstance();
        // tv_date2 must equal LunarCalendar's text for today; Calendar.MONTH counts from zero,
        // hence the +1.
        assertEquals(LunarCalendar.getInstance().setupLunarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)),
                ((TextView) page.findViewById(R.id.tv_date2)).getText().toString());
        assertTrue(((RecyclerView) page.findViewById(R.id.rv_yj)).getAdapter().getItemCount() > 2);

        Intent app = opened(MipushActivity.class, "{\"body\":{\"after_open\":\"go_app\"},\"extra\":{}}");
        assertEquals(FlashUI.class.getName(), app.getComponent().getClassName());
        assertNull(app.getStringExtra("op"));
    }
}
