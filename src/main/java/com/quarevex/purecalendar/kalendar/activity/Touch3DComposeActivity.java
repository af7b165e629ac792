/*
 * Shortcut entry that records an analytics event, then opens FlashUI with notify_type 8,
 * AppConfig.composeUrl as "url" and the single flash ad mode, and finishes at once so it shows no
 * screen of its own.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.umeng.UmengUtils;

import app.constants.AppConfig;

public class Touch3DComposeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UmengUtils.onEvent("4904", "\t设置桌面快捷方式用户数");
        startActivity(new Intent(this, FlashUI.class).putExtra("notify_type", 8).putExtra("url", AppConfig.composeUrl).putExtra("flash_ad_type", "flash_ad_type_single"));
        finish();
    }
}
