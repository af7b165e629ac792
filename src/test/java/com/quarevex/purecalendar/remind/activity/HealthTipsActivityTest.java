/*
 * Opens the health tips list directly, expects twelve month rows, and follows the third row into
 * its detail page. Every expected text comes from a string array at the same index, so the row
 * subhead, detail title, eating tip and attention text must all share one position.
 */
package com.quarevex.purecalendar.remind.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthTipsActivityTest {

    /** 发现页「养生知识」→ 十二个月的养生小贴士，点三月进详情 */
    @Test
    public void tipsListOpensTheMonthsDetail() throws Exception {
        Activity tips = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), HealthTipsActivity.class)).get();
        Resources res = tips.getResources();
        ViewGroup months = tips.findViewById(R.id.ll_content);
        assertEquals(12, months.getChildCount());
        // Index 2 is the third month, and its row must show the subhead from health_tips_subhead
        // at that index.
        assertEquals(res.getStringArray(R.array.health_tips_subhead)[2],
                ((TextView) months.getChildAt(2).findViewById(R.id.tv_tips_subhead)).getText().toString());

        months.getChildAt(2).performClick();
        // The click starts the detail page, so it is read from the shadow's next started intent.
        Activity detail = ProgramStart.open(shadowOf(tips).getNextStartedActivity()).get();
        assertEquals(res.getStringArray(R.array.health_tips_title)[2], ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(res.getStringArray(R.array.health_tips_eat)[2], ((TextView) detail.findViewById(R.id.tv_tips_eat)).getText().toString());
        assertEquals(res.getStringArray(R.array.health_tips_attention)[2], ((TextView) detail.findViewById(R.id.tv_tips_attention)).getText().toString());
    }
}
