/*
 * Dialog fragment with a gold text view, a RecyclerView and two buttons, assigned by
 * SignDialogFragment_ViewBinding, which sends clicks on both buttons to the one onClick.
 */
package com.quarevex.purecalendar.inspire.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevex.wealthcalendar.R;

@SuppressLint("ValidFragment")
public class SignDialogFragment extends DialogFragment {


    /**
     * One handler serves both buttons, so it has to tell them apart by view id.
     */
    @OnClick({R.id.btn_sign_high, R.id.btn_sign_common})
    public void onClick(View view) {
        throw null;
    }

    @BindView(R.id.tv_sign_gold)
    public TextView tvSignGold;

    @BindView(R.id.rv_sign_day)
    public RecyclerView rvSignDay;

    @BindView(R.id.btn_sign_high)
    public Button btnSignHigh;

    @BindView(R.id.btn_sign_common)
    public Button btnSignCommon;
}
