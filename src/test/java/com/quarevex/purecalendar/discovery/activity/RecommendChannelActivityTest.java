/*
 * Robolectric test that builds the recommend channel intent with its extras by hand and checks
 * three things. The hot word fills the search box. The feed shows one page of 20 rows and grows to
 * 40 when scrolled to the end. The test page opened from the channel shows the same first page of
 * the feed.
 */
package com.quarevex.purecalendar.discovery.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendChannelActivityTest {

    /** 热词页点热词打开推荐频道：搜索框里是热词，下面是推荐频道的信息流，滑到底加载下一页；测试页放同一频道的信息流 */
    @Test
    public void recommendChannelShowsFeedForHotWord() throws Exception {
        server.AppServer.ensureStarted();
        // The extras are the hot word, dark mode off and a text size of 18.
        Intent fromHotWords = new Intent(RuntimeEnvironment.getApplication(), RecommendChannelActivity.class)
                .putExtra("hotWord", "第1页 第3条").putExtra("isdark", false).putExtra("textSize", 18);
        Activity channel = ProgramStart.open(fromHotWords).get();
        ProgramStart.run(500);
        assertEquals("第1页 第3条", ((EditText) channel.findViewById(R.id.recom_ed)).getText().toString());
        RecyclerView list = ((RefreshAndLoadMoreView) channel.findViewById(R.id.native_list_view)).getRecyclerView();
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to the last of 20 rows loads the second page, so the count becomes 40.
        list.smoothScrollToPosition(19);
        ProgramStart.run(1000);
        assertEquals(40, list.getAdapter().getItemCount());

        // The channel serves as the context for the intent that opens TestActivity.
        Activity test = ProgramStart.open(new Intent(channel, TestActivity.class)).get();
        ProgramStart.run(500);
        RecyclerView feed = ((RefreshAndLoadMoreView) test.findViewById(R.id.native_list_view)).getRecyclerView();
        assertEquals(20, feed.getAdapter().getItemCount());
    }
}
