/*
 * Shows one reminder as a full-width dialog at the bottom of the screen and lets the user delete
 * or edit it. The constructor inflates the layout, binds the views through the matching binding
 * class, stores the item and then fills the labels in bindData. Taps on delete, edit and cancel
 * all reach onClick. Delete opens a separate confirmation whose OK button runs onDeleteConfirmed,
 * which removes the reminder and then notifies the listener.
 */
package com.quarevex.purecalendar.remind.fragment;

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

public class RemindMythingDetailDialog extends BaseDialog {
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

    RemindEvent item = null;

    public RemindMythingDetailDialog(Context context, RemindEvent item) {
        super(context, R.style.Dialog_halfscreen);

        View view = View.inflate(getContext(), R.layout.dialog_remind_item, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        this.item = item;
        this.setGravity(Gravity.BOTTOM);

        bindData();
    }
    /**
     * Runs from the confirmation's OK button. The alarm is cancelled before its record is removed,
     * and the lists are reloaded before the listener runs, so anything the listener reads no
     * longer holds the deleted reminder.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (item == null) {
            dialog.dismiss();
            return;
        }
        CalendarRemindService.cancelBell(item);
        // The key is the description joined directly to the time string, so "Gym" and "08:00"
        // remove only a record stored under "Gym08:00".
        AlarmStorage.removeRecord(item.getDesc() + item.getRemindTimeString());
        AlarmStorage.reloadRecordLists();
        if (listener != null) listener.onAction();
        dialog.dismiss();
    }
    /**删除确认**/
    public void showDeleteConfirm(String message){
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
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
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Reads item without a null check, so a null item passed to the constructor throws here.
     */
    public void bindData(){
        remind_desc.setText(item.getDesc());
        remind_time.setText(item.getRemindTimeString());

        // Hiding the parent as well removes the whole type row, not just its text.
        remind_type.setVisibility(View.GONE);
        ((ViewGroup)remind_type.getParent()).setVisibility(View.GONE);

        // Any value other than 0 shows the open text.
        if(item.getIsRemind()==0){
            remind_swtich.setText(context.getResources().getString(R.string.remind_close));
        }else {
            remind_swtich.setText(context.getResources().getString(R.string.remind_open));
        }

        repeat_type.setText(item.getRepeatType());

        if (ids != null) {
            String[] idlist = ids.split(",");
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            // This dialog closes at once while the confirmation stays on screen. Its OK callback
            // still works after that because it only uses this object's item and listener.
            case R.id.remind_delete: {
                showDeleteConfirm(getContext().getString(R.string.delete_notice));
                this.dismiss();
            }
            break;
            case R.id.remind_edit: {//编辑
                // This putExtra overload needs RemindEvent to be Serializable or Parcelable. The
                // "type" extra marks the edit as "important".
                Intent intent = new Intent(context, NewRemindActivity.class);
                intent.putExtra("mything",item);
                intent.putExtra("type","important");
                context.startActivity(intent);
                this.dismiss();
            }
            break;
            // cancel has no field here; it is wired for clicks only in the binding class.
            case R.id.cancel: {
                this.dismiss();
            }
            break;
        }
    }
}
