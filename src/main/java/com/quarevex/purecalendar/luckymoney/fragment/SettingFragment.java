/*
 * Shows and stores the red-packet alert settings: four on/off switches, a volume seek bar, a grid
 * of voice choices, an alert time window and a shortcut button. initData reads each value from
 * SPUtils, puts it on screen and attaches listeners. Each later change is written straight back
 * under the same key, so the stored value and the screen stay in step. The time window is picked
 * in a TimeDialogFragment and saved as "h,m,h,m" under RED_ALA_TIME, where four zeros mean no
 * limit. Creating the shortcut may first send the user to grant a permission, and then finishes in
 * onResume through the pendingShortcut flag.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.util.InitUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.dialog.DialogUtils;
import com.quarevex.purecalendar.luckymoney.fragment.adapter.VoiceAdapter;
import com.quarevex.purecalendar.luckymoney.activity.RedNotipActivity;
import com.quarevex.purecalendar.luckymoney.shortcut.ShortcutHelper;
import com.quarevex.purecalendar.luckymoney.setting.ShortcutStatusChecker;
import com.quarevex.purecalendar.luckymoney.sound.SoundLoader;
import com.quarevex.purecalendar.luckymoney.util.PermissionUtils;
import com.quarevex.purecalendar.luckymoney.util.RedPacketUtils;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.tv_voice_notify_check)
    TextView notifyCheck;
    @BindView(R.id.rv_red)
    RecyclerView rv_red;
    @BindView(R.id.tv_shake_notify_check)
    TextView notifyshakeCheck;
    @BindView(R.id.tv_wechat_check)
    TextView tvWechatCeck;
    @BindView(R.id.tv_qq_check)
    TextView tvQQcheck;
    @BindView(R.id.tv_go_tip)
    TextView tv_go_tip;
    @BindView(R.id.seek_voice)
    SeekBar mSeekBar;
    @BindView(R.id.tv_limit_time)
    TextView tvlimittime;
    @BindView(R.id.tv_go_shortcut)
    TextView tvgoshortcut;
    /**
     * Cached copies of the four switches, loaded in initData; each click flips a copy and saves
     * it.
     */
    private boolean haveVoice = true, haveShake = true, haveWechat = true, haveQq = true;
    /**
     * Created on the first voice pick and reused for every later preview.
     */
    private SoundLoader voicePlayer;
    private VoiceAdapter voiceAdapter;
    private FragmentActivity context;
    /**
     * Volume read from RED_VOICE_NUM in initData, 100 when nothing was saved.
     */
    private int seekProgress;
    /**
     * Set when the user confirms the permission dialog so onResume retries creation; it is cleared
     * only when creation actually runs.
     */
    private boolean pendingShortcut = false;

    /**
     * Created on the first time-window click and reused afterwards; only its listener is replaced
     * on each open.
     */
    private TimeDialogFragment timedialog;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_setting;
    }

    /**
     * 尝试选中已保存的语音设置
     */
    private void selectSavedVoice() {
        // Falls back to the default voice name when nothing is saved; the loop then selects the
        // first entry with the same text, and selects nothing if no entry matches.
        String savedVoiceName = SPUtils.getInstance().getString("voice", "默认");
        List<String> voiceList = InitUtils.getList();
        
        for (int i = 0; i < voiceList.size(); i++) {
            if (savedVoiceName.equals(voiceList.get(i))) {
                voiceAdapter.setSelectedPosition(i);
                break;
            }
        }
    }

    /**
     * 初始化语音列表
     */
    private void setupVoiceList() {
        // Four voices per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        rv_red.setLayoutManager(layoutManager);
        
        // The adapter shows the entries of InitUtils.getList(); selectSavedVoice searches that
        // call's result for the saved position.
        voiceAdapter = new VoiceAdapter(context, R.layout.item_red_voice, InitUtils.getList());
        voiceAdapter.attachTo(rv_red);
        voiceAdapter.setOnVoiceSelectListener(new VoiceAdapter.OnVoiceSelectListener() {
            @Override
            public void onVoiceSelect(int position, String voiceName) {
                // 更新选择状态
                voiceAdapter.setSelectedPosition(position);
                
                // 保存语音设置
                SPUtils.getInstance().put("voice", voiceName);
                
                // 播放试听
                if (voicePlayer == null) {
                    voicePlayer = new SoundLoader();
                }
                // Plays the sound App.voiceSoundMap holds for the chosen name, so the user hears
                // the voice right after the choice is saved.
                voicePlayer.loadSound(getActivity(), App.voiceSoundMap.get(voiceName));
            }
        });

        // Runs after the adapter is attached, so the saved voice is highlighted when the page
        // opens.
        selectSavedVoice();
    }
    
    /**
     * Pads each part to two digits and joins them as start~end, e.g. (8, 5, 23, 0) gives
     * "08:05~23:00".
     */
    private void updateTimeLimitText(int sh, int sm, int eh, int em) {
        String shh = sh < 10 ? "0" + sh : "" + sh;
        String smm = sm < 10 ? "0" + sm : sm + "";
        String ehh = eh < 10 ? "0" + eh : eh + "";
        String emm = em < 10 ? "0" + em : "" + em;
        Ui.setText(tvlimittime,shh + ":" + smm + "~" + ehh + ":" + emm);
    }

    /**
     * 创建快捷方式
     */
    private void createShortcut() {
        // Statuses 0 and 2 go straight to creation; any other value shows the permission dialog
        // first.
        int status = ShortcutStatusChecker.getStatus(getActivity());
        if (status != 0 && status != 2) {
            // 确认后标记正在等待权限设置
            DialogUtils.showShortcutPermissionDialog(getActivity(), new DialogUtils.ShortcutCallback() {
                @Override
                public void onConfirm() {
                    // Sets the wait flag before leaving for the permission screen, so onResume
                    // checks again when the user returns.
                    pendingShortcut = true;
                    ShortcutHelper.getInstance().requestPermission(getActivity());
                }
            });
            // Written as soon as the dialog is shown, before the user confirms or declines.
            SPUtils.getInstance().put("HAVE_CREATE_SHORTCUT_PERMISSION", true);

        } else {
            // Clears the wait flag so later resumes do not create the shortcut again.
            pendingShortcut = false;
            PermissionUtils.createShortcut(getActivity());
            SPUtils.getInstance().put("HAVE_CREATE_SHORTCUT", true);
        }

    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The host activity is kept for the grid layout and adapter built in setupVoiceList.
        context = getActivity();
        // Each switch defaults to on when its key was never saved.
        haveVoice = SPUtils.getInstance().getBoolean("Have_voice", true);
        Ui.setSelect(notifyCheck,haveVoice);

        haveShake = SPUtils.getInstance().getBoolean("Have_shake", true);
        Ui.setSelect(notifyshakeCheck,haveShake);

        haveWechat = SPUtils.getInstance().getBoolean("Have_wechat", true);
        Ui.setSelect(tvWechatCeck,haveWechat);

        haveQq = SPUtils.getInstance().getBoolean("Have_qq", true);
        Ui.setSelect(tvQQcheck,haveQq);

        seekProgress = SPUtils.getInstance().getInt("RED_VOICE_NUM", 100);
        // Progress is set before the listener is attached, so loading the saved value does not
        // write it straight back.
        mSeekBar.setProgress(seekProgress);

        // All four values zero is the no-limit marker, the same one the dialog callback in onclick
        // stores.
        int[] times = RedPacketUtils.loadAlarmTime();
        if (times[0] == 0 && times[1] == 0 && times[2] == 0 && times[3] == 0) {
            Ui.setText(tvlimittime, "不限时间");
        } else {
            updateTimeLimitText(times[0],times[1],times[2],times[3]);
        }


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every change, including during a drag, so the last position is kept
                // without waiting for onStopTrackingTouch.
                SPUtils.getInstance().put("RED_VOICE_NUM", progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 初始化语音列表
        setupVoiceList();

    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 提醒小助手的权限申请回来，在onResume中查询是否成功
        if (pendingShortcut) {
            int status = ShortcutStatusChecker.getStatus(getActivity());
            if (status == 0 || status == 2) {
                // The status now passes, so createShortcut takes its direct branch and clears the
                // flag.
                createShortcut();
            }
        }
    }

    @OnClick
    public void onclick(View v){

        switch (v.getId()){

            case R.id.tv_voice_notify_check:
                // Each switch flips its cached flag, updates the selected state and saves it under
                // the key initData reads.
                haveVoice =  !haveVoice;
                Ui.setSelect(notifyCheck,haveVoice);
                SPUtils.getInstance().put("Have_voice", haveVoice);
                break;
            case R.id.tv_shake_notify_check:
                haveShake = !haveShake;
                Ui.setSelect(notifyshakeCheck,haveShake);
                SPUtils.getInstance().put("Have_shake", haveShake);
                break;
            case R.id.tv_wechat_check:
                haveWechat = !haveWechat;
                Ui.setSelect(tvWechatCeck,haveWechat);
                SPUtils.getInstance().put("Have_wechat", haveWechat);
                break;
            case R.id.tv_qq_check:
                haveQq = !haveQq;
                Ui.setSelect(tvQQcheck,haveQq);
                SPUtils.getInstance().put("Have_qq", haveQq);
                break;

            case R.id.tv_go_tip:

                ActivityUtils.startActivity(new Intent(getActivity(),RedNotipActivity.class));
                break;
            case R.id.tv_limit_time:

                if (timedialog == null) {
                    timedialog = TimeDialogFragment.newInstance4();
                }
                // The listener is set again on every open, so the callback updates this fragment's
                // current label.
                timedialog.setListener(new TimeDialogFragment.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(int[] start, int[] end) {

                        // 全为0表示不限时间，不做先后校验
                        if (!(start[0] == 0 && start[1] == 0 && end[0] == 0 && end[1] == 0)
                                && ((start[0] == end[0] && start[1] >= end[1]) || start[0] > end[0])) {
                            // Rejects a start that is not before the end unless all four values
                            // are zero; e.g. 22:30 to 08:00 fails because 22 > 8, and 09:15 to
                            // 09:15 fails on the minute check. The dialog closes after this
                            // callback anyway, so the rejected choice is dropped.
                            ToastUtils.showShort("开始时间需要小于结束时间");
                            return;
                        }
                        // Four zeros are stored as the no-limit marker; any other choice is stored
                        // as the comma list and shown padded.
                        if (start[0] == 0 && start[1] == 0 && end[0] == 0 && end[1] == 0) {
                            SPUtils.getInstance().put("RED_ALA_TIME", "0,0,0,0");
                            Ui.setText(tvlimittime, "不限时间");
                        } else {
                            SPUtils.getInstance().put("RED_ALA_TIME", start[0] + "," + start[1] + "," + end[0] + "," + end[1]);
                            updateTimeLimitText(start[0],start[1],end[0],end[1]);
                        }

                    }
                });
                // Added with commitAllowingStateLoss, so the transaction still goes through if the
                // activity state was already saved.
                getActivity().getSupportFragmentManager().beginTransaction().add(timedialog, "time").commitAllowingStateLoss();



                break;

            case R.id.tv_go_shortcut :
                createShortcut();
                break;
        }
    }
}
