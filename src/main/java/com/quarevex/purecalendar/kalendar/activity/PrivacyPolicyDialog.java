/*
 * Shows the first-run consent screen: the policy text, converted to half-width characters and
 * scrolling inside its own view, plus an agreement line, a checkbox and two buttons. On the
 * agreement line, two title segments open the user agreement and privacy policy pages. initData
 * fills these views once they are bound. onViewClick ends the screen with result 777 only when the
 * box is checked, and on that path also clears the stored first-run flag and starts ads and
 * analytics; exit ends it with result 888. Back presses are swallowed.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.umeng.UmengUtils;
import com.common.util.TextSpanUtil;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.discovery.activity.PrivacyPolicyActivity;
import com.quarevex.purecalendar.discovery.activity.UserAgrementActivity;
import com.quarevex.wealthcalendar.R;

import app.constants.AdBootstrap;
import app.constants.AppConfig;
import app.constants.EventReporter;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyDialog extends BaseActivity {
    @BindView(R.id.btn_positiveButton)
    Button btnPositiveButton;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.check_agree)
    CheckBox checkAgree;
    @BindView(R.id.tv_seg1)
    TextView tvSeg1;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void setContentViewBefore() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy_layout;
    }

    /**
     * Maps full-width characters to half-width ones in a copy of the string. The ideographic space
     * 12288 becomes 32, and each char in 65281..65374 is shifted down by 65248, so full-width Ａ
     * (65313) becomes 65, 'A'. Every other char, CJK text included, is kept. A null argument
     * throws NullPointerException at toCharArray; an empty one returns an empty string.
     */
    public static String toHalfWidth(String sbStr) {
        //全角字符unicode编码从65281~65374 空格unicode是12288 半角字符unicode编码从33~126 空格unicode是32
        int Conversion = 65248;
        char[] c = sbStr.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            //全角的ASCII码为0xFF01～0xFF5E 而半角的ASCII码为0x21～0x7E
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - Conversion);
        }
        return new String(c);
    }

    /**
     * Tap callback for the agreement line. Only positions 1 and 3 start a page; in the segment
     * list built by initAgreementText, those indexes hold the two bracketed titles. Any other
     * position does nothing.
     */
    private void openPolicyPage(int position) {
        switch (position) {
            case 1:
                startActivity(new Intent(this, UserAgrementActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the agreement line from three parallel lists (text, color, size), kept the same
     * length with one entry per segment. Adding a segment means adding to all three lists and
     * checking the positions handled in openPolicyPage.
     */
    private void initAgreementText() {
        List<String> strings = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Float> sizes = new ArrayList<>();
        strings.add("请先阅读并同意");
        strings.add("《用户协议》");
        strings.add("和");
        strings.add("《隐私策略》");
        colors.add(0xFF3D3D3D);
        colors.add(0xFF3697C0);
        colors.add(0xFF3D3D3D);
        colors.add(0xFF3697C0);
        sizes.add(16f);
        sizes.add(16f);
        sizes.add(16f);
        sizes.add(16f);
        TextSpanUtil.setText(this, tvXieyi, strings, colors, sizes,
                position -> openPolicyPage(position));
    }

    @Override
    protected void initData(Bundle bundle) {
        // Replaces AppConfig.placeholderText in the first paragraph's layout text with
        // AppConfig.replacementText.
        setText(tvSeg1, getText(tvSeg1).replace(AppConfig.placeholderText, AppConfig.replacementText));
        String privacy = getString(R.string.privacy_policy_msg);
        // The policy resource passes through toHalfWidth before display. The scrolling movement
        // method lets the long text scroll inside the TextView itself.
        Ui.setText(tv_content, toHalfWidth(privacy));
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        initAgreementText();
    }

    /**
     * Left empty, so the back key never closes this screen; only the two buttons end it and set a
     * result.
     */
    @Override
    public void onBackPressed() {
    }


    @OnClick({R.id.btn_positiveButton, R.id.tv_exit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_positiveButton:
                // Consent needs the checkbox. Without it, a toast asks the user to agree and the
                // screen stays open.
                if (checkAgree.isChecked()) {
                    setResult(777);
                    finish();
                    // finish() only schedules the close, so the lines below still run. The
                    // first-run flag is cleared, then ads, Umeng analytics and the splash report
                    // are started here, once consent is given.
                    SPUtils.getInstance().put("IS_FIRST_IN", false);
                    AdBootstrap.init();
                    UmengUtils.init(App.getInstance(), false);
                    EventReporter.reportSplash(30);
                } else {
                    ToastUtils.showShort("请同意用户协议和隐私政策");
                }
                break;
            case R.id.tv_exit:
                // Exit sets result 888 and finishes without touching the stored flag or starting
                // any SDK.
                setResult(888);
                finish();
                break;
            default:
                break;
        }
    }
}
