/*
 * Robolectric test that opens the hot good-day page and checks the first hot-word row: its rank,
 * its title and its watcher count. It then clicks that row and follows the started intent into the
 * recommend channel page, where it checks that the search box holds the word and that the feed
 * shows one page.
 */
package com.quarevex.infoflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.discovery.activity.RecommendChannelActivity;
import com.quarevex.purecalendar.kalendar.activity.MonthGoodDayActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotWordsTest {

    /** 热门好日子页底部配的是热词（1090）：排名、热词与在看人数；点一个热词打开推荐频道，搜索框里是这个词 */
    @Test
    public void hotWordsOpenRecommendChannel() throws Exception {
        server.AppServer.ensureStarted();
        // open builds the activity through its controller and sets it up, and get hands back the
        // live instance.
        MonthGoodDayActivity page = (MonthGoodDayActivity) ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), MonthGoodDayActivity.class)).get();
        // Moves the main looper two seconds in 100 ms steps, with short real sleeps, so the first
        // feed page can arrive and bind.
        ProgramStart.run(2000);
        // The RecyclerView sits inside a RefreshAndLoadMoreView under fl_web, and the adapter
        // lives on that inner list.
        RecyclerView list = ((RefreshAndLoadMoreView) page.findViewById(R.id.fl_web).findViewById(R.id.native_list_view)).getRecyclerView();
        assertEquals(20, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) first.findViewById(R.id.item_rank)).getText().toString());
        // The row title ends in two spaces, while the search box checked later holds the word
        // without them.
        assertEquals("第1页 第1条  ", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("20000人在看", ((TextView) first.findViewById(R.id.item_hotlevel)).getText().toString());

        while (shadowOf(page).getNextStartedActivity() != null) ;
        ((View) first.findViewById(R.id.item_rank).getParent()).performClick();
        // The loop above drains every intent queued while the page set up, so the one taken here
        // comes from the click.
        Intent recommend = shadowOf(page).getNextStartedActivity();
        assertEquals(RecommendChannelActivity.class.getName(), recommend.getComponent().getClassName());
        // The shadow only records the intent, so the channel page has to be built from it
        // explicitly.
        RecommendChannelActivity channel = (RecommendChannelActivity) ProgramStart.open(recommend).get();
        ProgramStart.run(500);
        assertEquals("第1页 第1条", ((EditText) channel.findViewById(R.id.recom_ed)).getText().toString());
        assertEquals(20, ((RefreshAndLoadMoreView) channel.findViewById(R.id.native_list_view)).getRecyclerView().getAdapter().getItemCount());
    }
}
