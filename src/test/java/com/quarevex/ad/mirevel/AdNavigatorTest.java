package com.quarevex.ad.mirevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.ConstellationUI;
import com.quarevex.purecalendar.kalendar.activity.ExplainDreamsActiivty;
import com.quarevex.purecalendar.kalendar.activity.ZodiacUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNavigatorTest {

    /** 首页在时，lddapp://zodiac、star、dream 链接打开看生肖、看星座、周公解梦 */
    @Test
    public void appLinksOpenZodiacStarAndDream() throws Exception {
        CalendarActivity main = Pages.openMain();
        // Drops starts recorded while the main page opened, so each getNextStartedActivity returns
        // the page for the current link.
        shadowOf(main).clearNextStartedActivities();
        String[] links = {"zodiac", "star", "dream"};
        // Paired with links by index, so zodiac, star and dream map to these three pages in the
        // same order.
        Class<?>[] pages = {ZodiacUI.class, ConstellationUI.class, ExplainDreamsActiivty.class};
        for (int i = 0; i < links.length; i++) {
            AdNavigator.openLinkSimple(main, "lddapp://" + links[i]);
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
