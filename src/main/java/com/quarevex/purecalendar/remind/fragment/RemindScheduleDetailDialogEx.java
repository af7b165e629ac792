/*
 * Shows a schedule reminder in the same bottom detail layout as the other detail dialog. Unlike
 * that dialog, it shows an end-time row and the reminder type and hides the on/off switch row. The
 * constructor stores the item, binds the views and fills them in bindData. Delete goes through a
 * confirmation whose OK button cancels the alarm, removes the stored record, reloads the lists and
 * notifies the listener. Edit opens NewRemindActivity with type "schedule".
 */
package com.quarevex.purecalendar.remind.fragment;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.base.ui.CustomDialog;
import com.quarevex.purecalendar.remind.activity.NewRemindActivity;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.purecalendar.remind.utils.BaseDialog;
import com.quarevex.wealthcalendar.R;

public class RemindScheduleDetailDialogEx extends BaseDialog {
    @BindView(R.id.remind_desc)
    public TextView remind_desc;
    @BindView(R.id.remind_time)
    public TextView remind_time;
    @BindView(R.id.remind_time2)
    public TextView remind_time2;
    @BindView(R.id.remind_swtich)
    public TextView remind_swtich;
    @BindView(R.id.repeat_type)
    public TextView repeat_type;
    @BindView(R.id.remind_type)
    public TextView remind_type;
    @BindView(R.id.remind_delete)
    public Button remind_delete;
    @BindView(R.id.remind_edit)
    public Button remind_edit;
    /**
     * Holds the constructor's context; the confirmation builder and the edit intent both use it.
     */
    Context context3;
    RemindEvent item = null;

    public RemindScheduleDetailDialogEx(Context context1, RemindEvent item) {
        super(context1, R.style.Dialog_halfscreen);

        context3=context1;
        View view = View.inflate(context1, R.layout.dialog_remind_item, null);
        this.setContentView(view);
        this.item=item;
        ButterKnife.bind(this, view);
        this.setGravity(Gravity.BOTTOM);

        bindData();
    }
    /**
     * A null item only closes the confirmation. Otherwise the listener runs last, after the
     * reload, so it sees lists without this reminder.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (item == null) {
            dialog.dismiss();
            return;
        }
        CalendarRemindService.cancelBell(item);
        // The description and start time string are joined with no separator, so "Meeting" and
        // "09:30" remove the record "Meeting09:30".
        AlarmStorage.removeRecord(item.getDesc() + item.getRemindTimeString());
        AlarmStorage.reloadRecordLists();
        if (listener != null) listener.onAction();
        dialog.dismiss();
    }
    /**删除确认**/
    public void showDeleteConfirm(String message){
        CustomDialog.Builder builder = new CustomDialog.Builder(context3);
        builder.setMessage(message);
        builder.setTitle(R.string.delete_data);
        builder.setPositiveButton("确定", (dialog, which) -> {
            onDeleteConfirmed(dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    String ids;
    @Override
    public int getHeight() {
        // ActionBar.LayoutParams inherits these constants from ViewGroup.LayoutParams, so they
        // equal the values the other dialog returns.
        return ActionBar.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ActionBar.LayoutParams.MATCH_PARENT;
    }

    /**
     * item is dereferenced at once, so the constructor must be given a non-null item.
     */
    public void bindData(){
        remind_desc.setText(item.getDesc());
        remind_time.setText(item.getRemindTimeString());

        // The end row is shown when an end string exists and the start string is not empty.
        // Otherwise both the label and its parent row are hidden, so no blank row is left.
        if(item.getRemindTimeStringEnd()!=null&&!item.getRemindTimeString().contentEquals("")){
            remind_time2.setText(item.getRemindTimeStringEnd());
        }else{
            remind_time2.setVisibility(View.GONE);
            ((ViewGroup)remind_time2.getParent()).setVisibility(View.GONE);
        }

        // The layout carries both rows, so the type row is switched on and the switch row off,
        // each at both the label and the parent level.
        remind_type.setVisibility(View.VISIBLE);
        remind_type.setText(item.getRemindType());
        remind_swtich.setVisibility(View.GONE);

        ((ViewGroup)remind_type.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup)remind_swtich.getParent()).setVisibility(View.GONE);

        repeat_type.setText(item.getRepeatType());

        if (ids != null) {
            String[] idlist = ids.split(",");
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remind_delete: {
                // The detail dialog closes while the confirmation stays open. OK still deletes
                // through this object's item and listener.
                showDeleteConfirm(getContext().getString(R.string.delete_notice));
                this.dismiss();
            }
            break;
            case R.id.remind_edit: {//编辑
                // Uses the same "mything" key as the other dialog; only the "type" value
                // "schedule" differs.
                Intent intent = new Intent(context3, NewRemindActivity.class);
                intent.putExtra("mything",item);
                intent.putExtra("type","schedule");
                context3.startActivity(intent);
                this.dismiss();
            }
            break;
            case R.id.cancel: {
                this.dismiss();
            }
            break;
        }
    }
}
