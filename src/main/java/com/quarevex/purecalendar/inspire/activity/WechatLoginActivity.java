/*
 * Screen that takes OAuth tokens from a new intent and runs them through a chain of HTTP calls to
 * the WeChat sns endpoints. The chain checks the token, refreshes it if the check reports an
 * error, then fetches the profile and avatar. Each request goes through HttpUtil with a number
 * matching one case of the handler's switch on msg.what, and that case sends the next request.
 * Tokens and the handler sit in static fields so the static WechatLoginHandler class can read and
 * replace them. initData must run before onNewIntent, because it creates the handler that every
 * request is sent to.
 */
package com.quarevex.purecalendar.inspire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.quarevex.purecalendar.util.net.HttpUtil;
import com.quarevex.wealthcalendar.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatLoginActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView ivBack;

    @BindView(R.id.ck_agree)
    CheckBox ck_agree;

    @BindView(R.id.tv_agree)
    TextView tv_agree;

    @BindView(R.id.tv_proto)
    TextView tv_proto;

    @BindView(R.id.tv_secret)
    TextView tv_secret;

    /**
     * Log tag for the JSON failures caught in the handler.
     */
    private static String tag = "WechatLoginActivity";
    /**
     * openId, accessToken and refreshToken come from the incoming intent; they are static so the
     * static handler class can read and overwrite them between requests.
     */
    private static String openId;
    private static String accessToken;
    private static String refreshToken;
    /**
     * Holds the openid from a token refresh reply; only the user-info request after a refresh uses
     * it, while the direct path uses openId.
     */
    private static String userOpenId;
    /**
     * Shared with the handler class, which passes this field back to HttpUtil to chain the next
     * request.
     */
    private static WechatLoginHandler handler;
    /**
     * Mirrors the agreement checkbox; written only by the listener set in initData.
     */
    private boolean agreed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_login;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Recreated on each initData, replacing whatever handler an earlier instance left in the
        // static field.
        handler = new WechatLoginHandler(this);
        ck_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                agreed = b;
            }
        });
    }

    @OnClick({R.id.btn_wechat_login, R.id.tv_proto, R.id.tv_secret, R.id.icon_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    private void checkAuth() {
        // Both values go into the auth URL; refreshToken is not needed unless the check fails.
        if (accessToken != null && openId != null) {
            String url = String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s", accessToken, openId);
            // Code 2 brings the reply back to the case that reads errcode.
            HttpUtil.sendRequest(handler, url, 2);
        } else {
            Toast.makeText(this, "请先获取code", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 如何从乱码中分类出正确编码格式呢？
     * 目前的情况想到了最笨的方法，就是逐个去试所有你可能出现的编码格式，
     */
    private static String detectEncoding(String Str) {
        // Charsets are tried in this order and the first one that round-trips wins, so plain ASCII
        // such as "Tom" returns GB2312, the first entry.
        String encoding[] = {"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};
        for (String eF : encoding) {
            try {
                // A string that does not survive encoding and decoding in this charset fails the
                // comparison, and the next charset is tried; an exception, such as an unsupported
                // name, also moves on.
                String s = new String(Str.getBytes(eF), eF);
                if (Str.equals(s)) {
                    return eF;
                }
            } catch (Exception ex) {
            }
        }
        // An empty result means no listed charset reproduced the string.
        return "";
    }

    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that ran initData.
     */
    private static class WechatLoginHandler extends Handler {

        public WechatLoginHandler(WechatLoginActivity activity) {
            WeakReference<WechatLoginActivity> ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();

            // Codes chain: 2 leads to 4 either directly or through 3, and 4 requests the avatar
            // with code 5.
            switch (msg.what) {
                // refreshed token
                case 3:
                    try {
                        // "result" holds the raw response body. A missing key raises
                        // JSONException, which is logged and ends the chain here.
                        JSONObject response = new JSONObject(data.getString("result"));
                        // A refresh reply replaces all three token fields, so a later checkAuth
                        // uses the new access token but still the openId from the intent.
                        userOpenId = response.getString("openid");
                        accessToken = response.getString("access_token");
                        refreshToken = response.getString("refresh_token");
                        String scope = response.getString("scope");
                        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, userOpenId);
                        // User info is requested with the refreshed token and the openid from this
                        // same reply.
                        HttpUtil.sendRequest(handler, url, 4);
                    } catch (JSONException e) {
                        Log.e(tag, e.getMessage());
                    }
                    break;
                // result of the token check
                case 2:
                    try {
                        JSONObject response = new JSONObject(data.getString("result"));
                        // getInt throws JSONException when errcode is absent, which ends the chain
                        // in the catch below.
                        int errCode = response.getInt("errcode");
                        // Zero means the token passed the check; any other code goes to the
                        // refresh branch.
                        if (errCode == 0) {
                            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
                            HttpUtil.sendRequest(handler, url, 4);
                        } else {
                            String url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", "YOUR_WECHAT_APP_ID", refreshToken);
                            // The refreshed tokens come back as code 3.
                            HttpUtil.sendRequest(handler, url, 3);
                        }
                    } catch (JSONException e) {
                        Log.e(tag, e.getMessage());
                    }
                    break;
                // user info
                case 4:
                    try {
                        JSONObject response = new JSONObject(data.getString("result"));
                        String headimgurl = response.getString("headimgurl");
                        // The avatar is requested before the text fields are read, so it is
                        // fetched even if a later getString throws.
                        HttpUtil.getImage(handler, headimgurl, 5);

                        String nickNameEncoding = detectEncoding(response.getString("nickname"));
                        // The nickname is re-encoded in the detected charset and decoded with it.
                        // For "Tom" via GB2312 the bytes 54 6F 6D decode back to "Tom".
                        String result = "nickname: " + new String(response.getString("nickname").getBytes(nickNameEncoding), nickNameEncoding);
                        // Each getString throws JSONException for a missing key, so the log below
                        // runs only when every one of these fields is present.
                        String sex = "sex: " + response.getString("sex");
                        String province = "province: " + response.getString("province");
                        String city = "city: " + response.getString("city");
                        String country = "country: " + response.getString("country");
                        Log.e("alex", result + headimgurl);
                    } catch (JSONException e) {
                        Log.e(tag, e.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.e(tag, e.getMessage());
                    }
                    break;
            }
        }
    }


    /**
     * Start of the chain: every extra read here replaces the stored value, with null when the
     * extra is absent, so an intent without openId or accessToken ends in checkAuth's toast.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the one that started the
        // activity.
        setIntent(intent);
        openId = intent.getStringExtra("openId");
        accessToken = intent.getStringExtra("accessToken");
        refreshToken = intent.getStringExtra("refreshToken");
        String scope = intent.getStringExtra("scope");
        checkAuth();
    }
}
