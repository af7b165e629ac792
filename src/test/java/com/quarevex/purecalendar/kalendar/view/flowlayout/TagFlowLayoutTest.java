/*
 * Lays out five 100-by-40 tags in a TagFlowLayout exactly 300 wide with unlimited height. It
 * checks the wrapping, the selected state of the preselected tags and the position passed to the
 * tag-click listener.
 */
package com.quarevex.purecalendar.kalendar.view.flowlayout;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFlowLayoutTest {

    /** 宽300放100宽的标签：每行3个，第4个换行；预选的标签为选中态，点击回调下标 */
    @Test
    public void wrapsTagsIntoRowsMarksSelectedAndReportsTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        List<String> titles = new ArrayList<>(Arrays.asList("蛇", "鱼", "水", "火", "牙齿"));
        TagAdapter<String> adapter = new TagAdapter<String>(titles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(activity);
                tv.setText(s);
                tv.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 40));
                return tv;
            }
        };
        layout.setAdapter(adapter);
        // Marks positions 0, 1 and 2 as selected.
        adapter.setSelectedList(0, 1, 2);
        List<Integer> taps = new ArrayList<>();
        // The listener records each tapped position and returns false.
        layout.setOnTagClickListener((view, position, parent) -> {
            taps.add(position);
            return false;
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        // Three tags fill the first row (3 × 100 = 300), and the remaining two go to a second row,
        // so the height is 2 × 40 = 80.
        assertEquals(80, layout.getMeasuredHeight());
        // The third tag starts at 2 × 100 = 200.
        assertEquals(200, layout.getChildAt(2).getLeft());
        assertEquals(0, layout.getChildAt(3).getLeft());
        // The fourth tag wraps to x = 0 and sits one row down, at 40.
        assertEquals(40, layout.getChildAt(3).getTop());
        assertTrue(layout.getChildAt(2).isSelected());
        assertFalse(layout.getChildAt(3).isSelected());

        layout.getChildAt(4).performClick();
        // Tapping the fifth child reports position 4 exactly once.
        assertEquals(Arrays.asList(4), taps);
    }
}
