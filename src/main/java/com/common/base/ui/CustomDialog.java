/*
 * Builder collects a title, a message, and two button labels with their listeners. Each setter has
 * a resource-id overload that resolves the text through context.getText. create inflates
 * dialog_custom into a new CustomDialog using the Dialog style. It shows the title view only when
 * a title was set and binds each button to its listener with BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package com.common.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarevex.wealthcalendar.R;

/**
 * 通用确认框：标题、内容和确定/取消两个按钮，由 Builder 组装。点击只转给监听，由监听关闭对话框。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each create builds a new dialog from the fields as they stand, so one builder can produce
     * several dialogs.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The title can only be set from a resource id; a null title leaves the title view as the
         * layout defines it.
         */
        public Builder setTitle(int title) {
            this.title = context.getText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getText(message));
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(text), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(text), listener);
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            TextView tvTitle = layout.findViewById(R.id.custom_dialog_title);
            if (title != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            ((TextView) layout.findViewById(R.id.custom_dialog_message)).setText(message);
            bindButton(dialog, layout.findViewById(R.id.custom_dialog_positive), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, layout.findViewById(R.id.custom_dialog_negative), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private static void bindButton(Dialog dialog, TextView button, CharSequence text,
                                       DialogInterface.OnClickListener listener, int which) {
            // A button without text is hidden, so a listener given with null text never fires.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(v -> {
                // A button with text but no listener is clickable and does nothing, and the dialog
                // stays open.
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
