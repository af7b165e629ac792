/*
 * Builds a themed update-prompt dialog through a fluent Builder. The setters store the title,
 * version name, size, message and button texts with their listeners; build then inflates
 * dialog_update_layout, fills the text views from those fields and wires the two buttons. Clicks
 * are forwarded to the stored DialogInterface.OnClickListener with the dialog and BUTTON_POSITIVE
 * or BUTTON_NEGATIVE. Nothing here dismisses the dialog, so a listener must do that if needed. The
 * setters must be called before build, since build reads the fields once.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

public class UpdateDialog extends Dialog {


    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Fields are protected so subclass builders can read them while supplying their own layout.
     */
    public static class Builder {
        protected Context context;
        protected String versionName;
        protected String versionSize;
        protected String message;
        protected String title;
        protected String positiveText;
        protected String negativeText;

        protected DialogInterface.OnClickListener positiveListener;
        protected DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Each call creates a new dialog from the current field values, so one builder can produce
         * several dialogs.
         */
        public UpdateDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UpdateDialog dialog = new UpdateDialog(context, R.style.Dialog);
            // Inflated with no parent, so the LayoutParams passed below give it full width and
            // content height.
            View layout = inflater.inflate(R.layout.dialog_update_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_title), title);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_version_name), versionName);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_version_size), versionSize);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_message), message);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_positiveButton), positiveText);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_negativeButton), negativeText);

            // A button with no listener gets no click handler from this builder.
            if (positiveListener != null) {
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_positiveButton), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Passes the built dialog rather than the clicked view, so the callback
                        // can dismiss or inspect it.
                        positiveListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);

                    }
                });
            }

            if (negativeListener != null) {
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_negativeButton), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        negativeListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }


        public Builder setTitle(int title) {
            // Takes a string resource id, resolved immediately through the builder's context; the
            // CharSequence from getText is cast to String.
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setVersionSize(String versionSize) {
            this.versionSize = versionSize;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Text and listener are stored together; a null listener leaves the button without a
         * handler in build.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

    }
}
