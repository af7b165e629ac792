/*
 * Walks the whole dream-explanation feature. A dream on the home list opens its explanation. The
 * more button opens a screen with category tabs, a hot-dream tag layout and paged category lists,
 * and a dream from one of those lists opens its own detail. The search page filters as text is
 * typed, and a result opens its detail. title() reads the heading of any detail activity, so each
 * step checks where navigation landed.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.click;
import static com.quarevex.purecalendar.kalendar.Pages.find;
import static com.quarevex.purecalendar.kalendar.Pages.next;
import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExplainDreamsActiivtyTest {

    /**
     * Reads the dream title from a detail activity's window.
     */
    static String title(Activity detail) {
        return text(detail.getWindow().getDecorView(), R.id.tv_dream_title);
    }

    /** 首页的梦打开解释；更多 → 分类标签与热门梦 → 分类里的梦打开解释；搜索：输入即查，有中有不中 */
    @Test
    public void dreamCategoriesSearchAndDetail() throws Exception {
        CalendarActivity main = Pages.openMain();
        TextView dream = ((ViewGroup) main.findViewById(R.id.rv_explain_dream)).getChildAt(0).findViewById(R.id.tv_center);
        dream.performClick();
        // The home item text carries two leading characters before the dream name; substring(2)
        // drops them so it can match the detail title.
        assertEquals(dream.getText().toString().substring(2), title(next(main)));

        main.findViewById(R.id.btn_go_more).performClick();
        ExplainDreamsActiivty dreams = (ExplainDreamsActiivty) next(main);
        assertNotNull(find(dreams.tabLayout, "生活"));
        // The hot-dream tag layout must hold six entries.
        assertEquals(6, dreams.mTagFlowLayout.getChildCount());
        click(dreams.tabLayout, "动物");
        // Climbs two parents from the matched text to reach the list, so the text must sit one
        // layout below each row; the animal category must show 4 rows.
        RecyclerView animals = (RecyclerView) find(dreams.vpWeb, "蛇").getParent().getParent();
        assertEquals(4, animals.getChildCount());
        click(dreams.vpWeb, "蛇");
        Activity snake = next(dreams);
        assertEquals("蛇", title(snake));
        assertNotNull(find(snake.getWindow().getDecorView(), "梦见大蛇"));

        dreams.findViewById(R.id.btn_explain_search).performClick();
        ExplainDreamsSerachActiivty search = (ExplainDreamsSerachActiivty) next(dreams);
        // Setting the text alone runs the search; the 500 ms lets the results arrive.
        search.btn_explain_search.setText("飞碟");
        ProgramStart.run(500);
        // A query with no match shows the empty-result page, and the list holds no items.
        assertEquals(View.VISIBLE, search.rl_page.getVisibility());
        assertEquals(0, search.rl_search_list.getAdapter().getItemCount());
        search.btn_explain_search.setText("子");
        ProgramStart.run(500);
        // The one-character query matches 3 dreams, and all of them are laid out as rows; the
        // first is the one titled 孩子.
        assertEquals(3, search.rl_search_list.getAdapter().getItemCount());
        assertEquals(3, search.rl_search_list.getChildCount());
        search.rl_search_list.getChildAt(0).performClick();
        ExplainDetailActivity child = (ExplainDetailActivity) next(search);
        assertEquals("孩子", title(child));
        // That detail lists two explanation rows.
        assertEquals(2, child.rv_list_explain_dreams.getChildCount());
    }
}
