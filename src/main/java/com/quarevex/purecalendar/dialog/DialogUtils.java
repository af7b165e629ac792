/*
 * Shows full-screen custom dialogs for an activity and reports button taps through three small
 * callback interfaces. Each method follows the same steps: build an AlertDialog with the Dialog
 * style, show it, size its window to the display, then install a layout and wire its views. The
 * back key cancels any of these dialogs, but touches outside do not. Callers get no dialog
 * reference back, so a dialog closes only through its own buttons or the back key, and back-key
 * cancel fires no callback.
 */
package com.quarevex.purecalendar.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.Ui;
import com.common.util.ClipboardUtils;
import com.quarevex.wealthcalendar.R;

public class DialogUtils {



    /**
     * The sure button reports clickPositive and the exit button clickNegative, and each dismisses
     * the dialog after its callback returns.
     */
    public static void showConfirmDialog(Activity activity, ConfirmListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        builder.setCancelable(true);//允许返回键取消
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//点击周围不消失
        // show() comes first because AlertDialog builds its own content on first show;
        // setContentView on the window after that replaces it, and calling it earlier would be
        // overwritten.
        dialog.show();

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // size receives the display width and height in pixels, which become the window size so
        // the layout fills the screen.
        display.getSize(size);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = size.x;    //宽高可设置具体大小
        p.height = size.y;
        window.setAttributes(p);



        window.setContentView(R.layout.dialog_show_out_private);
        TextView tvSure = Ui.findViewById(window, R.id.tv_sure);
        TextView tvExit = Ui.findViewById(window, R.id.tv_exit);
        Ui.setOnClickListener(tvSure, view -> {
            confirmListener.clickPositive();
            dialog.dismiss();
        });
        Ui.setOnClickListener(tvExit, view -> {
            confirmListener.clickNegative();
            dialog.dismiss();
        });
    }




    public static void showShortcutPermissionDialog(Activity activity, ShortcutCallback shortcutCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        builder.setCancelable(true);//允许返回键取消
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//点击周围不消失
        dialog.show();

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = size.x;    //宽高可设置具体大小
        p.height = size.y;
        window.setAttributes(p);
        // Only the start button calls onConfirm; the close icon just dismisses.
        window.setContentView(R.layout.dialog_show_shortcut_permission);

        TextView tvTiPs = Ui.findViewById(window, R.id.tv_get_coin_tip);
        Button btnStart = Ui.findViewById(window, R.id.btn_go_see_video);
        ImageView ivClose = Ui.findViewById(window, R.id.btn_close);


        String tips = "需要打开“创建桌面快捷方式”\n权限，可提高90%的红包提醒\n速度哦~";
        SpannableString spannableString = new SpannableString(tips);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FF5151));
        // Colors from the character after the first full-width comma to the end of the text: here
        // the comma sits at index 17, so the span covers 18 to 34. If the comma were missing,
        // indexOf would return -1 and the whole text would be colored.
        spannableString.setSpan(foregroundColorSpan, tips.indexOf("，") + 1, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Ui.setText(tvTiPs, spannableString);
        Ui.setOnClickListener(btnStart, view -> {
            shortcutCallback.onConfirm();
            dialog.dismiss();
        });
        Ui.setOnClickListener(ivClose, view -> {
            dialog.dismiss();
        });
    }




    //提现成功弹窗
    @SuppressLint("SetTextI18n")
    public static void showWithdrawSuccessDialog(Activity activity,String wechat, ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        builder.setCancelable(true);//允许返回键取消
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//点击周围不消失
        dialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = size.x;    //宽高可设置具体大小
        p.height = size.y;
        window.setAttributes(p);
        window.setContentView(R.layout.dialog_withdraw_success);

        TextView tvwechat=Ui.findViewById(window, R.id.tv_wechat_id);
        TextView tvcopy=Ui.findViewById(window, R.id.btn_copy);
        Button btnGetMore=Ui.findViewById(window, R.id.btn_get_more);

        // The copy button copies the same wechat string and shows a toast but leaves the dialog
        // open; only btnGetMore dismisses it, after callback.onConfirm.
        Ui.setText(tvwechat,wechat);
        Ui.setOnClickListener(tvcopy , view -> {
            ClipboardUtils.copyText(wechat);
            ToastUtils.showShort("微信号复制成功");

        });

        Ui.setOnClickListener(btnGetMore, view -> {
            callback.onConfirm();
            dialog.dismiss();
        });
    }


    //开启通知弹窗
    public static void showOpenNotifyDialog(Activity activity,ConfirmListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        builder.setCancelable(true);//允许返回键取消
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//点击周围不消失
        dialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = size.x;    //宽高可设置具体大小
        p.height = size.y;
        window.setAttributes(p);
        window.setContentView(R.layout.dialog_open_notify);

        TextView noSetting=Ui.findViewById(window, R.id.btn_no_setting);
        Button btnSetting=Ui.findViewById(window, R.id.btn_go_setting);
        // Here the go-to-settings button reports clickNegative and the decline button
        // clickPositive, the reverse pairing of names from showConfirmDialog's sure and exit
        // buttons.
        Ui.setOnClickListener(btnSetting, view -> {
            confirmListener.clickNegative();
            dialog.dismiss();
        });

        Ui.setOnClickListener(noSetting, view -> {
            confirmListener.clickPositive();
            dialog.dismiss();
        });
    }

    //开启通知栏权限弹窗
    public static void showNotifyPermissionDialog(Activity activity, ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog);
        builder.setCancelable(true);//允许返回键取消
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//点击周围不消失
        dialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = size.x;    //宽高可设置具体大小
        p.height = size.y;
        window.setAttributes(p);
        // Same pattern as the shortcut dialog: the start button calls onConfirm and dismisses,
        // while the close icon dismisses without any callback.
        window.setContentView(R.layout.dialog_show_notify_permission);

        Button btnStart=Ui.findViewById(window, R.id.btn_go_start);
        ImageView ivClose=Ui.findViewById(window, R.id.iv_close);

        Ui.setOnClickListener(btnStart, view -> {
            callback.onConfirm();
            dialog.dismiss();
        });
        Ui.setOnClickListener(ivClose, view -> {
            dialog.dismiss();
        });
    }

    /**
     * Used by both showConfirmDialog and showOpenNotifyDialog, which bind these two methods to
     * different buttons.
     */
    public interface ConfirmListener {
        void clickPositive();

        void clickNegative();
    }
    /**
     * Fired only by the start button of the shortcut permission dialog, never by its close icon or
     * the back key.
     */
    public interface ShortcutCallback {
        void onConfirm();
    }
    /**
     * Fired by the get-more button of the withdraw dialog and the start button of the notify
     * permission dialog, in each case before dismiss.
     */
    public interface ActionCallback {
        void onConfirm();
    }

}
