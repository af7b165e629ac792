/*
 * Popup showing one CheckBox per string in R.array.repeat_option_day, with flags mirroring the
 * boxes as 1 or 0. User ticks go through onOptionChecked, which keeps option 0 exclusive and
 * reports a copy of the flags. setSelectedChoices restores state without reporting, and the
 * confirm button joins the ticked labels and reports them with the flags after dismissing. The
 * updating guard keeps setChecked calls made by the dialog itself from re-entering
 * onOptionChecked.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.wealthcalendar.R;

/**
 * 提醒方式多选弹窗，选项为 R.array.repeat_option_day。第0项与其他项互斥。
 * 每次勾选变化回调当前选中标记，确定时回调以逗号连接的选项文字和标记（1为选中）。
 */
public class RemindChoiceDialog extends PopupWindowWithMask {

    private final String[] options;
    private int[] flags;
    private final CheckBox[] boxes;
    private OnRepeatChoiceListener listener;
    private boolean updating;

    public RemindChoiceDialog(Context context) {
        super(context);
        options = context.getResources().getStringArray(R.array.repeat_option_day);
        flags = new int[options.length];
        boxes = new CheckBox[options.length];
        LinearLayout list = getContentView().findViewById(R.id.remind_choice_list);
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            boxes[i] = new CheckBox(context);
            boxes[i].setText(options[i]);
            boxes[i].setTextSize(16);
            // 44dp minimum row height converted to pixels; e.g. at density 3.0 that is 132 px.
            boxes[i].setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
            boxes[i].setOnCheckedChangeListener((b, checked) -> onOptionChecked(index, checked));
            list.addView(boxes[i]);
        }
        getContentView().findViewById(R.id.remind_choice_cancel).setOnClickListener(v -> dismiss());
        getContentView().findViewById(R.id.remind_choice_confirm).setOnClickListener(v -> confirm());
    }

    @Override
    public View setContentView() {
        return View.inflate(context, R.layout.remind_choice_dialog, null);
    }

    @Override
    public int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** 恢复上次的选中标记 */
    public void setSelectedChoices(int[] choiceFlags) {
        // Raised so the setChecked calls below do not reach onOptionChecked, which would clear
        // other options and notify the listener.
        updating = true;
        for (int i = 0; i < flags.length; i++) {
            // A shorter input leaves the remaining options unticked, extra entries are ignored,
            // and only the value 1 counts as ticked.
            flags[i] = i < choiceFlags.length ? choiceFlags[i] : 0;
            boxes[i].setChecked(flags[i] == 1);
        }
        updating = false;
    }

    public void setOnRepeatChoiceListener(OnRepeatChoiceListener listener) {
        this.listener = listener;
    }

    private void onOptionChecked(int index, boolean checked) {
        if (updating) {
            return;
        }
        // setChecked fires onCheckedChanged synchronously, so the guard keeps the unticking below
        // from recursing back into this method.
        updating = true;
        flags[index] = checked ? 1 : 0;
        // 第0项与其他项互斥
        for (int i = 0; checked && i < flags.length; i++) {
            // Runs only when a box was ticked: ticking option 0 clears every other option, while
            // ticking any other option clears only option 0; e.g. {0,1,1} and a tick on 0 gives
            // {1,0,0}, then a tick on 2 gives {0,0,1}.
            if (i != index && (index == 0 || i == 0)) {
                flags[i] = 0;
                boxes[i].setChecked(false);
            }
        }
        updating = false;
        if (listener != null) {
            // A clone is handed out so the listener cannot change the dialog's own flags.
            listener.onRepeatChanged(flags.clone());
        }
    }

    private void confirm() {
        // text stays null when nothing is ticked, so the listener then receives null rather than
        // an empty string; otherwise labels are joined in option order, e.g. options 0 and 2 give
        // "first,third".
        String text = null;
        for (int i = 0; i < flags.length; i++) {
            if (flags[i] == 1) {
                text = text == null ? options[i] : text + "," + options[i];
            }
        }
        // The popup is dismissed even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onRepeatChoiceConfirmed(text, flags.clone());
        }
    }

    public interface OnRepeatChoiceListener {
        void onRepeatChoiceConfirmed(String choice, int[] flags);

        void onRepeatChanged(int[] flags);
    }
}
