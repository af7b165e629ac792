/*
 * Shows the notification settings screen and keeps four on/off preferences in SPUtils under
 * "weather_notify", "calendar_notify", "almanac_notify" and "lock_settings". initData reads each
 * key into an ImageView's selected state or a Switch's checked state, and only then attaches the
 * Switch listeners. Those listeners write the key and then either show or cancel the matching
 * notification, or register or unregister the lock receiver. Clicks on the weather, almanac and
 * lock images go through onViewClicked to toggleNotifyState. Switching the lock image off instead
 * waits for a confirmation dialog, whose OK path is onCloseLockConfirmed. The almanac and lock
 * preferences can each be changed from an image toggle and from a Switch that share one key.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.CustomDialog;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengUtils;
import com.quarevex.purecalendar.kalendar.receiver.ReceiverHelper;
import com.quarevex.wealthcalendar.R;

public class NotifySettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_weather_notify_state)
    TextView tvWeatherNotifyState;
    @BindView(R.id.iv_weather_switch)
    ImageView ivWeatherSwitch;
    @BindView(R.id.tv_caledar_notify_state)
    TextView tvCaledarNotifyState;
    @BindView(R.id.iv_calendar_switch)
    ImageView ivCalendarSwitch;
    @BindView(R.id.tv_almanac_notify_state)
    TextView tvAlmanacNotifyState;
    @BindView(R.id.iv_almanac_switch)
    ImageView ivAlmanacSwitch;
    @BindView(R.id.switch_calendar)
    Switch switchCalendar;
    @BindView(R.id.switch_almanac)
    Switch switchAlmanac;
    @BindView(R.id.switch_lock)
    Switch switchLock;
    @BindView(R.id.tv_lock_state)
    TextView tvLockState;
    @BindView(R.id.iv_lock_switch)
    ImageView ivLockSwitch;

    /**
     * Flips the image's selected state, shows it as open or closed and stores it under prefKey;
     * for the lock image, becoming selected also registers the lock receiver. Example: weather
     * image unselected, click, now selected, text notify_open, "weather_notify" stored true. A
     * selected lock image is left untouched here, so its state changes only if the dialog's OK is
     * pressed.
     */
    private void toggleNotifyState(View imageView, TextView textViw, String prefKey) {
        // Turning the lock screen off needs confirmation first
        if (imageView.getId() == R.id.iv_lock_switch && imageView.isSelected()) {
            showCloseLockDialog(imageView, textViw);
        } else {
            imageView.setSelected(!imageView.isSelected());
            boolean isSelected = imageView.isSelected();
            if (isSelected) {
                setText(textViw, R.string.notify_open);
            } else {
                setText(textViw, R.string.notify_closed);
            }
            LogUtils.i("NotifySettingActivity", "key=" + prefKey + ",isSelected=" + isSelected);
            SPUtils.getInstance().put(prefKey, isSelected);
            if (isSelected && imageView.getId() == R.id.iv_lock_switch) {
                enableLock();
            }
        }
    }

    /**
     * Stores false for the lock preference and unregisters the lock receiver, the reverse of the
     * enable path in toggleNotifyState.
     */
    private void disableLockSettings() {
        SPUtils.getInstance().put("lock_settings", false);
        disableLock();
    }

    /**
     * Cancel only dismisses, leaving the image selected and the stored value true; OK hands the
     * same image and text views to onCloseLockConfirmed.
     */
    private void showCloseLockDialog(final View imageView, final TextView textViw) {
        CustomDialog customDialog = new CustomDialog.Builder(this)
                .setMessage(R.string.ask_close_lock)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> onCloseLockConfirmed(textViw, imageView, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
        customDialog.show();
    }

    /**
     * Sets the Switch and its text from the stored value, using defaultValue when the key was
     * never written. For example, on first launch "almanac_notify" and "lock_settings" read true
     * and "calendar_notify" reads false.
     */
    private void restoreSwitchState(Switch aSwitch, TextView textViw, String notifyKey, boolean defaultValue) {
        boolean calendar_notify = SPUtils.getInstance()
                .getBoolean(notifyKey, defaultValue);
        aSwitch.setChecked(calendar_notify);
        if (calendar_notify) {
            setText(textViw, R.string.notify_open);
        } else {
            setText(textViw, R.string.notify_closed);
        }
    }

    /**
     * Same as restoreSwitchState but for an image toggle and with a fixed default of false, so a
     * key never written shows as closed.
     */
    private void restoreToggleState(View imageView, TextView textViw, String notifyKey) {
        boolean calendar_notify = SPUtils.getInstance()
                .getBoolean(notifyKey, false);
        imageView.setSelected(calendar_notify);
        if (calendar_notify) {
            setText(textViw, R.string.notify_open);
        } else {
            setText(textViw, R.string.notify_closed);
        }
    }

    /**
     * Updates text and selection by hand because toggleNotifyState skipped them for this case,
     * then persists false, unregisters the receiver and logs an analytics event before dismissing.
     */
    private void onCloseLockConfirmed(TextView textViw, View imageView, DialogInterface dialog, int which) {
        LogUtils.i("NotifySettingActivity", "setPositiveButton 确定");
        setText(textViw, R.string.notify_closed);
        imageView.setSelected(false);
        disableLockSettings();
        UmengUtils.onEvent("4928", "关闭锁屏");
        dialog.dismiss();
    }

    /**
     * Stores the new value first, then posts or cancels the calendar notification with the
     * application context and updates the state text.
     */
    private void onCalendarSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("calendar_notify", isChecked);
        if (isChecked) {
            NotifyUtil.showCalendarNotify(getApplication());
            setText(tvCaledarNotifyState, R.string.notify_open);
        } else {
            NotifyUtil.cancelCalendarNotify(getApplication());
            setText(tvCaledarNotifyState, R.string.notify_closed);
        }
    }

    /**
     * Same pattern for the almanac Switch: turning on calls showNextNotifyStay, turning off
     * cancels the stay notification.
     */
    private void onAlmanacSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("almanac_notify", isChecked);
        if (isChecked) {
            NotifyUtil.showNextNotifyStay();
            setText(tvAlmanacNotifyState, R.string.notify_open);
        } else {
            NotifyUtil.cancelStayNotify(getApplication());
            setText(tvAlmanacNotifyState, R.string.notify_closed);
        }
    }


    /**
     * Unlike the lock image, turning the lock Switch off takes effect at once, with no
     * confirmation dialog.
     */
    private void onLockSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("lock_settings", isChecked);
        if (isChecked) {
            enableLock();
            setText(tvLockState, R.string.notify_open);
        } else {
            disableLock();
            setText(tvLockState, R.string.notify_closed);
        }
    }

    /**
     * All lock receiver changes in this activity go through enableLock and disableLock.
     */
    private void enableLock() {
        ReceiverHelper.registerLockReceiver();
    }

    private void disableLock() {
        ReceiverHelper.unregisterLockReceiver();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setText(tvTitle, R.string.noti_settings);
        restoreToggleState(ivWeatherSwitch, tvWeatherNotifyState, "weather_notify");
        restoreSwitchState(switchCalendar, tvCaledarNotifyState, "calendar_notify", false);
        restoreSwitchState(switchAlmanac, tvAlmanacNotifyState, "almanac_notify", true);
        restoreSwitchState(switchLock, tvLockState, "lock_settings", true);

        // Listeners are attached only after the restore calls above, so the initial setChecked
        // calls write nothing and show, cancel or register nothing.
        switchCalendar.setOnCheckedChangeListener((buttonView, isChecked) -> onCalendarSwitchChanged(buttonView, isChecked));
        switchAlmanac.setOnCheckedChangeListener((buttonView, isChecked) ->onAlmanacSwitchChanged(buttonView, isChecked));
        switchLock.setOnCheckedChangeListener((buttonView, isChecked) -> onLockSwitchChanged(buttonView, isChecked));
    }

    @Override
    protected void onResume() {
        // Logged on every resume, before super.onResume runs.
        UmengUtils.onEvent("8006", "通知栏设置");
        super.onResume();
        setLightStateMode();
    }

    @OnClick({R.id.iv_back, R.id.iv_weather_switch, R.id.iv_calendar_switch, R.id.iv_almanac_switch, R.id.iv_lock_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_weather_switch:
                toggleNotifyState(ivWeatherSwitch, tvWeatherNotifyState, "weather_notify");
                break;
            case R.id.iv_almanac_switch:
                toggleNotifyState(ivAlmanacSwitch, tvAlmanacNotifyState, "almanac_notify");
                // Checked after the toggle: if the almanac image just became unselected, the stay
                // notification is cancelled and an event logged; turning it on posts nothing here.
                if (!ivAlmanacSwitch.isSelected()) {
                    NotifyUtil.cancelStayNotify(this);
                    UmengUtils.onEvent("4927", "关闭通知栏黄历天气");
                }
                break;
            case R.id.iv_lock_switch:
                toggleNotifyState(ivLockSwitch, tvLockState, "lock_settings");
                if ((!ivLockSwitch.isSelected())) {
                    UmengUtils.onEvent("4928", "关闭锁屏");
                }
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_setting;
    }
}
