/*
 * Robolectric test that opens the about-us entry from the main page's sixth tab. It checks the
 * version line and the up-to-date toast from the update check. It then opens the user agreement
 * and, through privacy settings, the privacy policy. For each page it checks the URL the WebView
 * loaded and that the bundled asset starts with the right title. It also checks that the
 * permission entry opens the system app details screen.
 */
package com.quarevex.purecalendar.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.constants.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /** 关于页 → 关于我们：版本号；本渠道没有新版本时检查更新提示已是最新；用户协议与（经隐私设置的）隐私政策是包内的纯文本页 */
    @Test
    public void aboutUsAndPolicyPages() throws Exception {
        CalendarActivity main = Pages.openMain();
        // Index 5 is the sixth tab, which AppStartTest lists as AboutFragment.
        View page = Pages.tab(main, 5).getView();
        Activity about = ProgramStart.open(FindFragmentTest.opened(main, page, "关于我们")).get();
        assertEquals("版本号 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.tv_check_update).performClick();
        // The toast may show only after the clock has run, so the test waits until one exists.
        FindFragmentTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.newest_version),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        Activity agreement = ProgramStart.open(FindFragmentTest.opened(about, about.findViewById(R.id.tv_user_agreement))).get();
        // The shadow WebView records the URL it was asked to load rather than rendering it, so the
        // text is read from assets.
        assertEquals(AppConfig.USER_AGREEMENT_URL, shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(asset(agreement, AppConfig.USER_AGREEMENT_URL).startsWith("财富万年历 用户协议"));

        Activity yinsi = ProgramStart.open(FindFragmentTest.opened(main, page, "隐私设置")).get();
        Activity policy = ProgramStart.open(FindFragmentTest.opened(yinsi, yinsi.findViewById(R.id.tv_privacy_policy))).get();
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(asset(policy, AppConfig.privacyPolicyUrl).startsWith("财富万年历 隐私政策"));
        // Only the action of the started intent is checked; the app details screen itself is not
        // opened.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                FindFragmentTest.opened(yinsi, yinsi.findViewById(R.id.tv_permission)).getAction());
    }

    /** file:///android_asset/ 下的页面正文 */
    private static String asset(Activity a, String url) throws Exception {
        // Only the URL's last path segment is used, so the page must sit at the top of the assets
        // folder.
        try (InputStream in = a.getAssets().open(Uri.parse(url).getLastPathSegment())) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
