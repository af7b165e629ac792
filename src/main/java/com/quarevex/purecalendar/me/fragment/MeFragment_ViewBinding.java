/*
 * Looks up views of a MeFragment layout by id, stores the five displayed ones into the fragment's
 * fields, and attaches a listener to seven views that forwards clicks to MeFragment.onClick. The
 * constructor runs on the UI thread against the inflated root view. unbind reverses all of it
 * once, clearing the fragment fields and listeners so the views no longer point back at the
 * fragment. The money-income and nickname views are both fields and click sources, so each is
 * found once and then cast.
 */
package com.quarevex.purecalendar.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
     * released.
     */
    private MeFragment target;

    /**
     * Each view* field keeps a click source so unbind can remove its listener; five of them are
     * only clickable and are held nowhere else.
     */
    private View viewMoneyIncome;

    private View viewMeNick;

    private View viewGoLogin;

    private View viewMeAvatar;

    private View viewTitleMoneyIncome;

    private View viewMoney;

    private View viewWithdrawLogo;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        target.tvCoinIncome = Utils.findRequiredViewAsType(source, R.id.tv_coin_income, "field 'tvCoinIncome'", TextView.class);
        // Found untyped first because the same view needs both a cast into tvMoneyIncome and a
        // listener; a missing id fails with an exception carrying this description.
        view = Utils.findRequiredView(source, R.id.tv_money_income, "field 'tvMoneyIncome' and method 'onClick'");
        target.tvMoneyIncome = Utils.castView(view, R.id.tv_money_income, "field 'tvMoneyIncome'", TextView.class);
        viewMoneyIncome = view;
        // The debouncing listener drops repeat taps that arrive before its reset runs on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_me_nick, "field 'tvMeNick' and method 'onClick'");
        target.tvMeNick = Utils.castView(view, R.id.tv_me_nick, "field 'tvMeNick'", TextView.class);
        viewMeNick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvapps = Utils.findRequiredViewAsType(source, R.id.rv_apps, "field 'rvapps'", RecyclerView.class);
        target.rvtools = Utils.findRequiredViewAsType(source, R.id.rv_other_tools, "field 'rvtools'", RecyclerView.class);
        // Views bound only for clicks are not stored on the fragment, only in the view* fields for
        // later unbinding.
        view = Utils.findRequiredView(source, R.id.tv_go_login, "method 'onClick'");
        viewGoLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_avatar, "method 'onClick'");
        viewMeAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_money_income, "method 'onClick'");
        viewTitleMoneyIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money, "method 'onClick'");
        viewMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_logo, "method 'onClick'");
        viewWithdrawLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MeFragment target = this.target;
        // A second call to unbind throws, because target is nulled below during the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCoinIncome = null;
        target.tvMoneyIncome = null;
        target.tvMeNick = null;
        target.rvapps = null;
        target.rvtools = null;

        // Listeners are removed before the references are dropped; otherwise these views would
        // still reach the fragment through the anonymous listeners that capture target.
        viewMoneyIncome.setOnClickListener(null);
        viewMoneyIncome = null;
        viewMeNick.setOnClickListener(null);
        viewMeNick = null;
        viewGoLogin.setOnClickListener(null);
        viewGoLogin = null;
        viewMeAvatar.setOnClickListener(null);
        viewMeAvatar = null;
        viewTitleMoneyIncome.setOnClickListener(null);
        viewTitleMoneyIncome = null;
        viewMoney.setOnClickListener(null);
        viewMoney = null;
        viewWithdrawLogo.setOnClickListener(null);
        viewWithdrawLogo = null;
    }
}
