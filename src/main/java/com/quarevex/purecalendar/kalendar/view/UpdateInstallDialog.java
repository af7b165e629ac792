/*
 * Variant of the update dialog for the install step. Its Builder reuses the parent's fields and
 * setters but builds from dialog_update_install_layout. Version name, size and message are read at
 * build time from the default SPUtils store under "app_version", "size" and "update_content",
 * replacing any values given to the setters. The title and button texts still come from the
 * builder, and button clicks are forwarded the same way as in UpdateDialog.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

public class UpdateInstallDialog extends UpdateDialog {


    public UpdateInstallDialog(Context context) {
        super(context);
    }

    public UpdateInstallDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends UpdateDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public UpdateInstallDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UpdateInstallDialog dialog = new UpdateInstallDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_update_install_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Overwrites the inherited builder fields, so setVersionName, setVersionSize and
            // setMessage have no effect on this dialog.
            versionName = com.blankj.utilcode.util.SPUtils.getInstance().getString("app_version");
            versionSize = com.blankj.utilcode.util.SPUtils.getInstance().getString("size");
            message = com.blankj.utilcode.util.SPUtils.getInstance().getString("update_content");

            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_title), title);
            // The version text is prefixed with "版本:" (version) before display.
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_version_name), "版本:" + versionName);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_message), message);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_positiveButton), positiveText);
            Ui.setText((TextView) Ui.findViewById(layout, R.id.update_negativeButton), negativeText);

            // As in the parent builder, a button without a listener gets no handler, and clicks
            // pass this dialog with BUTTON_POSITIVE or BUTTON_NEGATIVE.
            if (positiveListener != null) {
                Ui.setOnClickListener(Ui.findViewById(layout, R.id.update_positiveButton), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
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

    }
}
