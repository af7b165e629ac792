// Stand-in for Umeng push's UmengNotifyClickActivity: a vendor-channel click starts it with the message in the "body" extra, which it hands to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("body") != null) {
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
