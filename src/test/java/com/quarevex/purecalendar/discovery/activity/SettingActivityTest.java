/*
 * Robolectric test that opens settings from the gear button on the fifth tab and checks its title.
 * It drops a file into the cache directory, and cancelling the clear-cache dialog leaves the file
 * there with no toast. Confirming empties the directory and shows the cleared toast, and the back
 * button finishes the page.
 */
package com.quarevex.purecalendar.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.fragment.FindFragmentTest;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** 发现页右上角进设置：清除缓存先问，取消不提示也不清，确定后清空缓存目录并提示已清除；返回键关页 */
    @Test
    public void clearCacheAsksFirst() throws Exception {
        CalendarActivity main = Pages.openMain();
        // Index 4 is the fifth tab, and opened gives the intent started by clicking its setting
        // button.
        Activity settings = ProgramStart.open(FindFragmentTest.opened(main, Pages.tab(main, 4).getView().findViewById(R.id.btn_iv_setting))).get();
        assertEquals(main.getString(R.string.settings), Pages.text(settings.getWindow().getDecorView(), R.id.tv_title));

        // The toast count before acting shows that cancelling adds no toast.
        int toasts = ShadowToast.shownToastCount();
        // This marker file shows whether clearing really took place.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        Pages.click(settings.getWindow().getDecorView(), "清除缓存");
        // The latest dialog is the confirmation shown by the click.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.delete_data), ((TextView) ask.findViewById(R.id.custom_dialog_title)).getText().toString());
        assertEquals(main.getString(R.string.delete_notice2), ((TextView) ask.findViewById(R.id.custom_dialog_message)).getText().toString());
        ask.findViewById(R.id.custom_dialog_negative).performClick();
        ProgramStart.run(300);
        assertFalse(ask.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(cached.exists());

        Pages.click(settings.getWindow().getDecorView(), "清除缓存");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.custom_dialog_positive).performClick();
        ProgramStart.run(300);
        assertFalse(confirm.isShowing());
        assertEquals(main.getString(R.string.clear_finished),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // The directory must be completely empty after clearing, marker file included.
        assertEquals(0, settings.getCacheDir().list().length);

        settings.findViewById(R.id.iv_back).performClick();
        // The back button only has to put the page into the finishing state.
        assertTrue(settings.isFinishing());
    }
}
