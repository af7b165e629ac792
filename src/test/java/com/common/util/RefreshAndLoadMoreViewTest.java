/*
 * Checks when RefreshAndLoadMoreView asks for another page. Each test builds a real list in an
 * activity, with 100-pixel rows in a 1000-pixel view. It fakes scrolling by jumping to a position,
 * laying out, and sending the idle state to a scroll listener. The shared loads counter tallies
 * onLoadMore calls, and onLoadFinish lets the bottom ask again.
 */
package com.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshAndLoadMoreViewTest {
    /**
     * Counts onLoadMore calls; JUnit makes a new test object for each test, so each test starts at
     * 0.
     */
    private int loads;

    /** 一屏 10 行、共 count 行的列表 */
    private RefreshAndLoadMoreView list(int count) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshAndLoadMoreView view = new RefreshAndLoadMoreView(activity);
        // A 1000-pixel height with 100-pixel rows means ten rows fill the screen.
        activity.setContentView(view, new ViewGroup.LayoutParams(500, 1000));
        RecyclerView rv = view.getRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(500, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // Only onLoadMore is observed; onRefresh is left empty.
        view.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }

            @Override
            public void onRefresh() {
            }
        });
        return view;
    }

    /** 滚到 position 并在那里停下（滚动状态回到 IDLE） */
    private void stopAt(RefreshAndLoadMoreView view, int position) {
        RecyclerView rv = view.getRecyclerView();
        rv.scrollToPosition(position);
        // Measuring and laying out by hand applies the jump right away, so the layout manager
        // reports the new visible rows when the listener checks them.
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 500, 1000);
        // A fresh listener bound to the view gets the idle state directly, as when a scroll ends.
        // Since the second stop at 19 still loads nothing, the once-per-page state is kept outside
        // this listener instance.
        new RefreshAndLoadMoreView.MyOnScrollListener(view).onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
    }

    /** 停在页中不加载；停在底部要下一页，这页回来（onLoadFinish）之前再停不重复要 */
    @Test
    public void bottomAsksOncePerPage() {
        RefreshAndLoadMoreView view = list(20);
        stopAt(view, 5);
        // Row 5 of 20 is mid-list, so nothing loads.
        assertEquals(0, loads);
        stopAt(view, 19);
        stopAt(view, 19);
        assertEquals(1, loads);
        view.onLoadFinish();
        // After onLoadFinish, the same bottom stop asks again, bringing the count to 2.
        stopAt(view, 19);
        assertEquals(2, loads);
    }

    /** 满 200 条不再加载 */
    @Test
    public void stopsAtTwoHundredItems() {
        // A list of 199 rows still asks at the bottom; at 200 rows the limit is reached, so the
        // count stays at 1 across both lists.
        stopAt(list(199), 198);
        assertEquals(1, loads);
        stopAt(list(200), 199);
        assertEquals(1, loads);
    }
}
