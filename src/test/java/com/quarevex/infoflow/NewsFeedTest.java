/*
 * Robolectric test that marks the first-run prompt as done, starts the app from the launcher and
 * taps the headline button on the calendar page. It checks the three server-configured channel
 * tabs, the first feed page and its ad rows, the next page loaded on scrolling, and that a content
 * row opens its URL. It then switches to the second bottom tab and checks that tab's single feed;
 * shownList finds the RecyclerView that is actually on screen.
 */
package com.quarevex.infoflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsFeedTest {

    /**
     * 首页点"头条"：底部资讯是服务端配的三个频道，每十条的第二条是广告行（点它不打开内容），滑到底接着加载下一页，
     * 点一条打开它；黄历标签底部是单频道资讯
     */
    @Test
    public void homeAndAlmanacFeeds() throws Exception {
        server.AppServer.ensureStarted();
        // With IS_FIRST_IN false, launchMain can go entry, flash, main without a privacy dialog in
        // between.
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity calendar = ProgramStart.launchMain();
        ProgramStart.run(3000);
        View page = calendar.calendarFragment.getView();
        page.findViewById(R.id.btn_go_toutiao).performClick();
        ProgramStart.run(1000);

        // The tab layout's first child is the strip that holds one view per channel tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.web_tab_layout)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("推荐", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_tab_title)).getText().toString());
        RecyclerView list = shownList(page.findViewById(R.id.fl_web));
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("第1页 第1条", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cpu_title)).getText());
        // Position 1 is an ad row, and a single child inside its ad view means an ad was filled
        // in.
        MyAdView ad = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_adview);
        assertEquals(1, ad.getChildCount());

        // Scrolling to the last of the 20 rows triggers loading more, so after two seconds the
        // count doubles to 40.
        list.smoothScrollToPosition(19);
        ProgramStart.run(2000);
        assertEquals(40, list.getAdapter().getItemCount());
        for (int i = 0; i < 40; i++) {
            // View type 1 must appear exactly where i % 10 == 1, that is at 1, 11, 21 and 31 among
            // the 40 rows, and nowhere else.
            assertEquals(i % 10 == 1, list.getAdapter().getItemViewType(i) == 1);
        }

        while (shadowOf(calendar).getNextStartedActivity() != null) ;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is scrolled back to bring rows 0 and 1 on screen.
        list.scrollToPosition(0);
        ProgramStart.run(500);
        // The ad row is clicked first; it should start nothing, leaving only the content row's
        // VIEW intent to be read.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(calendar).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Item 1 of page 1 maps to the page path 1_1.
        assertEquals("https://localhost/cpu/1_1.html", opened.getDataString());

        ((ViewGroup) ((ViewGroup) calendar.findViewById(R.id.tab_bottom)).getChildAt(0)).getChildAt(1).performClick();
        ProgramStart.run(1500);
        View almanac = ((FragmentStatePagerAdapter) calendar.vpMain.getAdapter()).getItem(1).getView();
        RecyclerView almanacList = shownList(almanac.findViewById(R.id.fl_web));
        assertEquals(20, almanacList.getAdapter().getItemCount());
        assertEquals("第1页 第1条", ((TextView) almanacList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cpu_title)).getText());
    }

    /**
     * Searches depth first and returns the first RecyclerView that is shown. Hidden groups are
     * still searched, so a shown list can be found inside them. It returns null if no shown list
     * is found.
     */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = shownList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
