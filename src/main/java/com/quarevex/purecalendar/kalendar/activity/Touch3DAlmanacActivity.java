package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.umeng.UmengUtils;

public class Touch3DAlmanacActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UmengUtils.onEvent("4934", "快捷入口每日宜忌");
        // The extras tell FlashUI which entry was used (notify_type 1) and the flash ad mode.
        ActivityUtils.startActivity(new Intent(this, FlashUI.class).putExtra("notify_type", 1).putExtra("flash_ad_type", "flash_ad_type_single"));
        finish();
    }
}
