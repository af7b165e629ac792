/*
 * Gives every screen a fixed creation sequence, page-level analytics and status-bar styling.
 * onCreate calls setContentViewBefore ahead of super.onCreate, then inflates getLayoutId, binds
 * ButterKnife fields, notifies the push agent, reports the page and finally calls initData, so
 * subclasses see bound views there. onPause and onResume report the page to UmengUtils and
 * EventReporter, and onDestroy releases the binding. The status-bar helpers pick a window path by
 * API level: either a translucent bar laid out under content, or a solid colour with light or dark
 * text. Before Lollipop a tagged coloured view stands in for the bar. The remaining public helpers
 * pass their arguments unchanged to Ui.
 */
package com.common.base.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.common.umeng.UmengUtils;
import com.common.util.StatusBarUtils;
import com.quarevex.purecalendar.App;
import com.umeng.message.PushAgent;

import app.constants.EventReporter;

public abstract class BaseActivity extends FragmentActivity {
    private Unbinder mUnbinder;
    /**
     * Bit toggled by setOPPOStatusTextColor only on API 21 and 22, where
     * View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR does not exist yet.
     */
    private final static int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;
    /**
     * Marks the bar view that setStatusBar adds below Lollipop, so later calls find and recolour
     * it instead of adding another.
     */
    private final static String STATUS_BAR_VIEW_TAG = "base_status_bar_view";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so subclass window setup happens before any content view
        // exists.
        setContentViewBefore();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks up the annotated views in
        // the inflated content.
        mUnbinder = ButterKnife.bind(this);
        PushAgent.getInstance(App.getInstance()).onAppStart();
        EventReporter.reportPage(this.getClass().getSimpleName(), "create");
        // Called last, so subclasses can use bound views and the push and page reports have
        // already run.
        initData(savedInstanceState);
    }

    protected abstract void setContentViewBefore();

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the binder after unbinding keeps a repeated call from unbinding twice.
        if (null != mUnbinder) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengUtils.onPause(this);
        EventReporter.reportPage(this.getClass().getSimpleName(), "pause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengUtils.onResume(this);
        EventReporter.reportPage(this.getClass().getSimpleName(), "resume");
    }

    /**
     * On Lollipop and later the bar is made transparent and content is laid out beneath it. On
     * KitKat the translucent-status flag is used instead, and earlier releases skip the window
     * change. Light mode is then switched on through StatusBarUtils on every version.
     */
    public void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            // setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, hence both flag changes come first.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * Uses the same window setup as setTranslucentStatus, but switches light mode off, and does so
     * first, before the version check.
     */
    public void setTranslucentStatusWhiteText() {
        StatusBarUtils.setStatusBarLightMode(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setRedStateMode() {
    }

    protected void setDarkStateMode(int colorId) {
        setStateMode(colorId, false);
    }

    protected void setLightStateMode(int colorId) {
        setStateMode(colorId, true);
    }

    /**
     * On Marshmallow and later this uses the theme-aware getColor overload and BarUtils. Below
     * that it uses the older getColor, and setOPPOStatusTextColor toggles a single visibility bit.
     * use_light chooses the text style on both paths: setLightStateMode passes true and
     * setDarkStateMode passes false.
     */
    private void setStateMode(int colorId, boolean use_light) {
        //设置状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setStatusBarLightMode(this, use_light);
            setStatusBar(this, getResources().getColor(colorId, null));
        } else {
            setStatusBar(this, getResources().getColor(colorId));
            setOPPOStatusTextColor(use_light, this);
        }

    }

    /**
     * Colours the bar white and turns light mode on, through the same two version paths as
     * setStateMode.
     */
    protected void setLightStateMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBar(this, getResources().getColor(android.R.color.white, null));
            BarUtils.setStatusBarLightMode(this, true);
        } else {
            setStatusBar(this, getResources().getColor(android.R.color.white));
            setOPPOStatusTextColor(true, this);
        }
    }

    /**
     * On Lollipop and later, the window colours the bar directly. Below that, a view of status bar
     * height with the colour is added to the decor view once and reused on later calls.
     */
    private void setStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        } else {
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            View v = contentView.findViewWithTag(STATUS_BAR_VIEW_TAG);
            if (v != null) {
                Ui.setBackgroundColor(v, color);
                return;
            }
            v = new View(activity);
            v.setTag(STATUS_BAR_VIEW_TAG);
            // The height comes from the platform's status_bar_height dimension. If the identifier
            // lookup returns 0, the view is still added, with height 0.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            Ui.setBackgroundColor(v, color);
            Ui.addView(contentView, v, params);
        }
    }

    /**
     * Reads the decor view's current flags and changes only one bit, so layout flags such as those
     * set by setTranslucentStatus survive. On Marshmallow and later dark=true sets
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, on API 21 and 22 it sets SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT,
     * and below that the flags are written back unchanged. Example: on API 23 with LAYOUT_STABLE
     * and LAYOUT_FULLSCREEN set, dark=true yields those two plus LIGHT_STATUS_BAR.
     */
    protected static void setOPPOStatusTextColor(boolean dark, Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        View decorView = window.getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (dark) {
                vis |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                vis &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * This and the helpers below it pass their arguments to Ui unchanged and return its result
     * where there is one, so subclasses can call them without naming Ui.
     */
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        Ui.setImageBitmap(imageView, bitmap);
    }

    public void addView(ViewGroup viewGroup, View v) {
        Ui.addView(viewGroup, v);
    }

    public void addView(ViewGroup viewGroup, View v, ViewGroup.LayoutParams params) {
        Ui.addView(viewGroup, v, params);
    }

    public boolean checkVisibility(View v, int visibility) {
        return Ui.checkVisibility(v, visibility);
    }

    /**
     * Adding FLAG_ALT_FOCUSABLE_IM keeps the soft keyboard from attaching to this window's focused
     * fields, and enableSoftInput clears the same flag to undo it.
     */
    public void disableSoftInput() {
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void enableSoftInput() {
        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Because it takes a parent View as well as the ID, it overloads Activity.findViewById rather
     * than overriding it. final stops subclasses from replacing it.
     */
    public final <T extends View> T findViewById(View parent, int resId) {
        return Ui.findViewById(parent, resId);
    }

    public int getHeight(View v) {
        return Ui.getHeight(v);
    }

    public String getText(TextView tv) {
        return Ui.getText(tv);
    }

    public void removeAllViews(ViewGroup viewGroup) {
        Ui.removeAllViews(viewGroup);
    }

    public void scrollTo(NestedScrollView scrollView, int x, int y) {
        Ui.scrollTo(scrollView, x, y);
    }

    public void setBackgroundColor(View v, int colorId) {
        Ui.setBackgroundColor(v, colorId);
    }

    public void setBackgroundResource(View view, int drawableId) {
        Ui.setBackgroundResource(view, drawableId);
    }

    public void setImageResource(ImageView imageView, int redId) {
        Ui.setImageResource(imageView, redId);
    }

    public void setOnClickListener(View view, View.OnClickListener l) {
        Ui.setOnClickListener(view, l);
    }

    public void setText(TextView tv, int res) {
        Ui.setText(tv, res);
    }

    public void setText(TextView tv, String text) {
        Ui.setText(tv, text);
    }

    public void setText(TextView tv, Spanned text) {
        Ui.setText(tv, text);
    }

    public void setText(TextView tv, SpannableString text) {
        Ui.setText(tv, text);
    }

    public void setTextSize(TextView tv, int size) {
        Ui.setTextSize(tv, size);
    }

    public void setVisibility(View v, int visibleFlag) {
        Ui.setVisibility(v, visibleFlag);
    }
}
