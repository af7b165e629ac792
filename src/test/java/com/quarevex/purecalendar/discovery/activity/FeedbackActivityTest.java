/*
 * Robolectric test of the feedback page reached from the sixth tab. A submit with only a contact
 * gives a hint, sends nothing and keeps the page open. A submit with padded content and an empty
 * contact reaches the server as one entry with trimmed content and an empty contact, shows a
 * thanks toast and closes the page.
 */
package com.quarevex.purecalendar.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.fragment.FindFragmentTest;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** 关于页 → 意见反馈：内容为空只提示、不提交；有内容时（联系方式可空）提交到服务端，服务端记下两项，页面关闭 */
    @Test
    public void feedbackNeedsContentAndReachesServer() throws Exception {
        CalendarActivity main = Pages.openMain();
        View page = Pages.tab(main, 5).getView();
        Activity feedback = ProgramStart.open(FindFragmentTest.opened(main, page, "意见反馈")).get();
        // Sizes are compared with the count taken here, so only entries added by this test count.
        List<Map<String, String>> got = AppServer.feedback();
        int before = got.size();
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000000");
        feedback.findViewById(R.id.btn_submit).performClick();
        ProgramStart.run(1000);
        assertEquals("请填写反馈内容", toast());
        // No entry was added, because the content field was still empty.
        assertEquals(before, got.size());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_contact)).setText("");
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  天气预报不准  ");
        feedback.findViewById(R.id.btn_submit).performClick();
        // Waits for the server round trip, after which the page finishes itself.
        FindFragmentTest.waitFor(feedback::isFinishing);
        assertEquals(before + 1, got.size());
        assertEquals("天气预报不准", got.get(before).get("content"));
        // An empty contact is kept as an empty string, not left out.
        assertEquals("", got.get(before).get("contact"));
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Reads the text of the latest toast's standard message view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
