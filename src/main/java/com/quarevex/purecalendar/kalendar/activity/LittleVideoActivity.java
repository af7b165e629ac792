/*
 * Hosts a LittleVideoFragment for the url passed in the intent and hands the back key to that
 * fragment. initData pushes the toolbar down by 20 dp, then creates the fragment and adds it to
 * the container. The back view finishes the screen directly, while the back key is passed on to
 * the fragment.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.common.base.ui.BaseActivity;
import com.common.umeng.UmengUtils;
import com.quarevex.purecalendar.kalendar.fragment.LittleVideoFragment;
import com.quarevex.wealthcalendar.R;

public class LittleVideoActivity extends BaseActivity {
    LittleVideoFragment videoFragment;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_container)
    FrameLayout llMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_little_video;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        String url = getIntent().getStringExtra("url");
        // The cast requires the toolbar's parent to be a LinearLayout. The margin is changed on
        // the existing params object.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(20.0F);
        videoFragment = LittleVideoFragment.newInstance(url);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_container, videoFragment).commit();

    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.iv_backto) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here: an analytics event is logged and handleBackPress
        // decides what happens. Since super is skipped, the activity does not finish on its own.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UmengUtils.onEvent("1061", "小视频返回-点击");
            videoFragment.handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
