/*
 * Dialog fragment exposing two text views and a button, assigned by
 * SignSuccessDialogFragment_ViewBinding, which also forwards the button's clicks to onClick.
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

@SuppressLint("ValidFragment")
public class SignSuccessDialogFragment extends DialogFragment {

    @OnClick({R.id.btn_sign_to_notice})
    public void onClick(View view) {
        throw null;
    }

    @BindView(R.id.tv_sign_get_coin)
    public TextView tvSignGetGold;

    /**
     * Despite the get prefix this is a TextView field, not a getter; the binding assigns it
     * directly.
     */
    @BindView(R.id.tv_sign_coin_exchange)
    public TextView getTvSignExchange;

    @BindView(R.id.btn_sign_to_notice)
    public Button signNotice;
}
