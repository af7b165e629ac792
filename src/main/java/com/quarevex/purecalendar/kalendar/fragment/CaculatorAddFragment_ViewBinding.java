/*
 * Connects CaculatorAddFragment to its layout. The constructor looks up each required view in the
 * source hierarchy, stores it in the fragment's field and attaches click listeners that forward to
 * onViewClicked. The clickable views are also kept in this object's own fields, because the
 * fragment has no fields for ll_start_time and btn_reset, and unbind must detach every listener
 * that was set here. unbind clears the fragment fields and the listeners once; a second call
 * throws.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class CaculatorAddFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind, which is how a repeated unbind is detected.
     */
    private CaculatorAddFragment target;

    private View viewIvAdd;
    private View viewIvLess;
    private View viewTvAdd;
    private View viewTvLess;
    private View viewStartTime;
    private View viewReset;

    @UiThread
    public CaculatorAddFragment_ViewBinding(final CaculatorAddFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view is not
        // of the given type; the message string names the field in that error.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.eTday = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'eTday'", TextView.class);
        target.tvGongliResult = Utils.findRequiredViewAsType(source, R.id.tv_gongli_result, "field 'tvGongliResult'", TextView.class);
        target.tvNongliResult = Utils.findRequiredViewAsType(source, R.id.tv_nongli_result, "field 'tvNongliResult'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        viewIvAdd = view;
        // DebouncingOnClickListener drops a click that comes too quickly after a previous one, so
        // a fast double tap on add, subtract, the start date or reset acts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_less, "field 'iv_less' and method 'onViewClicked'");
        target.iv_less = Utils.castView(view, R.id.iv_less, "field 'iv_less'", ImageView.class);
        viewIvLess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_less, "field 'tv_less' and method 'onViewClicked'");
        target.tv_less = Utils.castView(view, R.id.tv_less, "field 'tv_less'", TextView.class);
        viewTvLess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ll_start_time and btn_reset have no field in the fragment, so only this object holds a
        // reference to them.
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a second call reaches only
        // the check above.
        CaculatorAddFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStartDate = null;
        target.eTday = null;
        target.tvGongliResult = null;
        target.tvNongliResult = null;
        target.iv_add = null;
        target.iv_less = null;
        target.tv_add = null;
        target.tv_less = null;

        // The listeners are cleared before the references are dropped, so the views no longer call
        // back into the released fragment.
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewIvLess.setOnClickListener(null);
        viewIvLess = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvLess.setOnClickListener(null);
        viewTvLess = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
