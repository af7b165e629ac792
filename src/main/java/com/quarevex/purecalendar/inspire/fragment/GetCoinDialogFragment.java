/*
 * Dialog fragment declaring a coin text view and a button; its ButterKnife binding class fills
 * both fields and forwards the button's clicks to onClick.
 */
package com.quarevex.purecalendar.inspire.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevex.wealthcalendar.R;

/**
 * Suppresses the lint check on fragment constructors.
 */
@SuppressLint("ValidFragment")
public class GetCoinDialogFragment extends DialogFragment {


    @OnClick({R.id.btn_known, })
    public void onClick(View view) {
        throw null;
    }

    @BindView(R.id.tv_finish_get_coin)
    public TextView tvgetCoin;

    @BindView(R.id.btn_known)
    public Button btn_known;


}
