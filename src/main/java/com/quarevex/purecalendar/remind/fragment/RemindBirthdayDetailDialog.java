/*
 * Shows a bottom-anchored, full-width detail sheet for a birthday or memorial-day reminder and
 * lets the user delete or edit it. The constructor inflates the layout, binds the views and fills
 * them from the RemindEvent in bindData. Delete opens a separate confirmation dialog. On
 * confirmation, the alarm is cancelled, the stored record is removed and storage is reloaded, and
 * only then is the ActionListener told, so its owner can rebuild its list. Edit sends the event to
 * NewRemindActivity with a mode string chosen from the event's type.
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

/**
 * 生日与纪念日提醒详情
 */
public   class RemindBirthdayDetailDialog extends BaseDialog {
    String pendingTags;

    /**
     * Must be non-null when the constructor runs, because bindData reads it at once.
     * onDeleteConfirmed still checks for null and then only closes the dialog.
     */
    RemindEvent remindItem;

    @BindView(R.id.remind_delete)
    public Button remind_delete;
    @BindView(R.id.remind_desc)
    public TextView remind_desc;
    @BindView(R.id.remind_edit)
    public Button remind_edit;


    @BindView(R.id.remind_swtich)
    public TextView remind_swtich;
    @BindView(R.id.remind_time)
    public TextView remind_time;
    @BindView(R.id.remind_time2)
    public TextView remind_time2;
    @BindView(R.id.repeat_type)
    public TextView repeat_type;

    @BindView(R.id.remind_type)
    public TextView remind_type;
    Context context2;
    public RemindBirthdayDetailDialog(Context context, RemindEvent remindItem) {
        super(context, R.style.Dialog_halfscreen );
        this.context2 = context;
        View inflate = View.inflate(context , R.layout.dialog_remind_item, null);
        setContentView(inflate);

        // remindItem is assigned and the views are bound before bindData, because bindData reads
        // both.
        this.remindItem = remindItem;
        ButterKnife.bind(this, inflate);
        setGravity(Gravity.BOTTOM);


        bindData();
    }




    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (remindItem == null) {
            dialog.dismiss();
            return;
        }
        CalendarRemindService.cancelBell(remindItem);
        // The record key is the description followed by the remind-time string. RemindMyFragment
        // uses the same key when it re-saves past events as history.
        AlarmStorage.removeRecord(this.remindItem.getDesc()   +this.remindItem.getRemindTimeString());
        AlarmStorage.reloadRecordLists();

        // The owner is notified only after storage has been reloaded, so a rebuild done in
        // onAction sees the deletion.
        if (listener!=null){
            listener.onAction();
        }
        dialog.dismiss();
    }

    public void showDeleteDialog(String no_record) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context2);
        builder.setMessage(no_record);
        builder.setTitle(R.string.delete_data);
        builder.setPositiveButton("确定", (dialog, which) -> {
            onDeleteConfirmed(dialog, which);
        });

        builder.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }


  public   void bindData(){

         remind_desc.setText(remindItem.getDesc());
         remind_time.setText(remindItem.getRemindTimeString());
         remind_type.setText( remindItem.getRemindType( ));
        // This dialog uses the remind-type row. It hides the repeat and switch rows together with
        // their parent containers, so no empty row is left behind.
        remind_type.setVisibility(View.VISIBLE);
        repeat_type.setVisibility(View.GONE);
        remind_swtich.setVisibility(View.GONE);
        ((ViewGroup)remind_type.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup)repeat_type.getParent()).setVisibility(View.GONE);
        ((ViewGroup)remind_swtich.getParent()).setVisibility(View.GONE);

         if (pendingTags!=null){
             pendingTags.split(",");

         }
     }


     @OnClick
     public void onClick(View view) {
         switch (view.getId()) {
             case R.id.remind_delete:
                 // The confirmation dialog is built on context2 as a dialog of its own, so this
                 // sheet can be dismissed right after showing it.
                 String numberToDelete = getContext().getString(R.string.delete_notice);
                 showDeleteDialog(numberToDelete);
                 this.dismiss();
                 break;
             case R.id.remind_edit:
                 Intent intent = new Intent(context2, NewRemindActivity.class);
                 intent.putExtra("mything",remindItem);

                 // Any type other than 生日, including 纪念日, opens the editor in memoryday mode.
                 if("生日".equals(remindItem.getType())) {
                     intent.putExtra("type", "birthday");
                 }else{
                     intent.putExtra("type", "memoryday");
                 }
                 context2.startActivity(intent);
                 this.dismiss();
                 break;
             case R.id.cancel:
                 this.dismiss();
                 break;

         }


     }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }




}
