/*
 * Full-screen dialog for picking a start time and an end time on an hour wheel and a minute wheel,
 * or for choosing no time limit. Two buttons switch which time the wheels edit, and the wheels
 * then move to that time's stored values. Each wheel pick stores its index into the hour or minute
 * being edited and refreshes the matching label. On confirm, the four values, or four zeros when
 * no limit is on, go to the TimeSelectListener as [hour, minute] arrays and the dialog closes.
 * Views are bound in onCreateView and the wheels are set up in onViewCreated, so setup always sees
 * bound views.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.base.ui.Ui;
import com.quarevex.purecalendar.luckymoney.util.WheelDataProvider;
import com.quarevex.purecalendar.luckymoney.wheel.WheelView;
import com.quarevex.wealthcalendar.R;

import java.lang.reflect.Field;

@SuppressLint("ValidFragment")
public class TimeDialogFragment extends DialogFragment {

    @BindView(R.id.wheel_h)
    WheelView wheel_h;
    @BindView(R.id.wheel_mi)
    WheelView wheel_mi;
    @BindView(R.id.btn_open)
    LinearLayout btn_open;
    @BindView(R.id.btn_close)
    LinearLayout btn_close;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.btn_no_time_limit)
    TextView btnnotimelimit;

    private TimeSelectListener listener;

    /**
     * Flipped by the no-limit button; when it is set, confirm sends all zeros whatever the wheels
     * show.
     */
    private boolean noTimeLimit;
    
    // 当前选中的时间
    private boolean editingStart = true;
    /**
     * Wheel indexes are stored directly as hour and minute values, so a pick at hour index 8 makes
     * startHour 8.
     */
    private int startHour = 8;  // 默认起始时间 08:00
    private int startMinute = 0;
    private int endHour = 23;   // 默认结束时间 23:00
    private int endMinute = 0;
    
    // 当前正在编辑的时间值
    private String hourText = "";
    /**
     * Text of the last hour and minute picks, shared by both times; only wheel picks change it,
     * not switching between times.
     */
    private String minuteText = "00";


    Unbinder unbinder;



    /**
     * Sets which time the wheel picks edit, gives its button the tinted shape and turns the other
     * button white.
     */
    private void switchTimeMode(boolean isOpen) {
        if (isOpen) {
            editingStart = true;
            Ui.setBackgroundResource(btn_open,R.drawable.shape_fffae6e6);
            Ui.setBackgroundColor(btn_close,getResources().getColor(com.just.agentweb.R.color.white));
        } else {
            editingStart = false;
            Ui.setBackgroundResource(btn_close,R.drawable.shape_fffae6e6);
            Ui.setBackgroundColor(btn_open,getResources().getColor(com.just.agentweb.R.color.white));
        }

        // 更新滚轮位置到当前时间段的已保存时间
        restoreWheelPositions();
    }
    
    /**
     * 初始化滚轮控件，设置数据源和回调
     */
    private void setupWheels() {
        // 初始化小时和分钟数据
        wheel_h.setData(WheelDataProvider.getData(4));
        // Hour and minute entries both come from WheelDataProvider.
        wheel_mi.setData(WheelDataProvider.getData(5));

        // 初始化为默认时间
        wheel_h.setCurrentItem(startHour);
        // Starts on the start time, matching the initial editingStart value of true.
        wheel_mi.setCurrentItem(startMinute);

        // 小时选择回调
        wheel_h.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelect(int index, String data) {
                // 更新当前编辑的时间
                if (editingStart) {
                    // The index goes to whichever time is being edited at the moment of the pick.
                    startHour = index;
                } else {
                    endHour = index;
                }

                hourText = data;
                updateTimeText(editingStart);
            }
        });

        // 分钟选择回调
        wheel_mi.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelect(int index, String data) {
                // 更新当前编辑的时间
                if (editingStart) {
                    startMinute = index;
                } else {
                    endMinute = index;
                }

                minuteText = data;
                updateTimeText(editingStart);
            }
        });
    }
    
    /**
     * 恢复滚轮位置到当前时间段的已保存时间
     */
    private void restoreWheelPositions() {
        // Moves the wheels to the values stored for the time now being edited, so switching back
        // from the end time shows startHour and startMinute again.
        if (editingStart) {
            wheel_h.setCurrentItem(startHour);
            wheel_mi.setCurrentItem(startMinute);
        } else {
            wheel_h.setCurrentItem(endHour);
            wheel_mi.setCurrentItem(endMinute);
        }
    }

    public static TimeDialogFragment newInstance4() {
        return new TimeDialogFragment();
    }
    
    /**
     * 更新时间显示
     * @param isStartTime 是否为起始时间
     */
    private void updateTimeText(boolean isStartTime) {
        // An empty hour falls back to "08" for the start label or "23" for the end label, matching
        // the field defaults; the minute text starts as "00".
        if (isStartTime) {
            // 更新开始时间显示
            hourText = TextUtils.isEmpty(hourText) ? "08" : hourText;
            Ui.setText(tvStartTime,hourText + ":" + minuteText);
        } else {
            // 更新结束时间显示
            hourText = TextUtils.isEmpty(hourText) ? "23" : hourText;
            Ui.setText(tvCloseTime,hourText + ":" + minuteText);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Applies the full-screen dialog theme before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_time, container, false);
        // Binding here fills the fields that setupWheels uses; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their listeners; a second call would throw.
        unbinder.unbind();

    }

    @Override
    public void onPause() {
        super.onPause();
        
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // The dialog exists by this point, so it can be made closeable by back or by a touch
        // outside.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 初始化时间滚轮
        setupWheels();
    }

    @OnClick
    public void onclick(View v){
        switch (v.getId()){
            case R.id.tv_no:
                // Cancel closes without calling the listener, so nothing is saved.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_yes:
                if (noTimeLimit) {
                    // These zeros overwrite the stored times on this instance, so if the same
                    // dialog is opened again both wheels start at 00:00.
                    startHour = 0;
                    startMinute = 0;
                    endHour = 0;
                    endMinute = 0;
                }

                int[] starttime = new int[2];
                int[] endtime = new int[2];
                
                starttime[0] = startHour;
                starttime[1] = startMinute;
                endtime[0] = endHour;
                endtime[1] = endMinute;
                
                if (listener != null) {
                    // Called before dismissing, so the listener runs while the dialog is still
                    // attached.
                    listener.onTimeSelected(starttime, endtime);
                }
                
                dismissAllowingStateLoss();
                break;
            case R.id.btn_open:
                switchTimeMode(true);
                break;
            case R.id.btn_close:
                switchTimeMode(false);
                break;
            case R.id.btn_no_time_limit:
                noTimeLimit = !noTimeLimit;
                // The button's selected state mirrors the flag.
                Ui.setSelect(btnnotimelimit,noTimeLimit);
                break;
        }
    }
    
    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }
    
    /**
     * 时间选择回调接口
     */
    public interface TimeSelectListener {
        /**
         * 时间选择回调
         * @param startTime 起始时间 [小时, 分钟]
         * @param endTime 结束时间 [小时, 分钟]
         */
        void onTimeSelected(int[] startTime, int[] endTime);
    }

    /**
     * Resets the private DialogFragment flags mDismissed and mShownByMe to false through
     * reflection, then adds this fragment with a commit that tolerates saved state; if either
     * field lookup throws, the stack trace is printed and the add still runs.
     */
    @Override
    public void show(FragmentManager manager,String tag) {
        try {
            Class cls = DialogFragment.class;
            Object obj = this;
            Field dismiss = cls.getDeclaredField("mDismissed");
            dismiss.setAccessible(true);
            dismiss.set(obj, false);
            Field shown = cls.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(obj, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();

    }
}
