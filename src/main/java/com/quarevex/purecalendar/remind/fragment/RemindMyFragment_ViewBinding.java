/*
 * Binds RemindMyFragment to its layout. rvRemind is looked up as a RecyclerView, and eight views
 * get click handlers, two for each reminder kind. For birthday, jinian, stroke and important, both
 * the ll_add_remind container and the stv_remind label call the same fragment method, so tapping
 * either one opens the same editor. Every handler is a DebouncingOnClickListener, which drops
 * further clicks that come in quick succession. unbind nulls rvRemind, detaches all eight
 * listeners, and throws if it is called twice.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RemindMyFragment_ViewBinding implements Unbinder {
  private RemindMyFragment target;

  /**
   * Each view below is kept only so unbind can remove its click listener. None of these views is
   * stored in the fragment.
   */
  private View addBirthdayView;

  private View birthdayLabelView;

  private View addJiNianView;

  private View jiNianLabelView;

  private View addStrokeView;

  private View strokeLabelView;

  private View addImportantView;

  private View importantLabelView;

  @UiThread
  public RemindMyFragment_ViewBinding(final RemindMyFragment target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is the only view stored in a fragment field. The lookup throws if rv_remind
    // is absent or is not a RecyclerView.
    target.rvRemind = Utils.findRequiredViewAsType(source, R.id.rv_remind, "field 'rvRemind'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source, and the exception message names the
    // handler method.
    view = Utils.findRequiredView(source, R.id.ll_add_remind_birthday, "method 'onBirthdayClick'");
    addBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_remind_birthday, "method 'onBirthdayClick'");
    birthdayLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_remind_jinian, "method 'onJiNianClick'");
    addJiNianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiNianClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_remind_jinian, "method 'onJiNianClick'");
    jiNianLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiNianClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_remind_stroke, "method 'onStrokeClick'");
    addStrokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStrokeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_remind_stroke, "method 'onStrokeClick'");
    strokeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStrokeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_remind_important, "method 'onImportantClick'");
    addImportantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportantClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_remind_important, "method 'onImportantClick'");
    importantLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportantClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the check above, not on
    // views that are already nulled.
    this.target = null;

    target.rvRemind = null;

    // Listeners are removed as well as the references, so these views no longer call into the
    // fragment.
    addBirthdayView.setOnClickListener(null);
    addBirthdayView = null;
    birthdayLabelView.setOnClickListener(null);
    birthdayLabelView = null;
    addJiNianView.setOnClickListener(null);
    addJiNianView = null;
    jiNianLabelView.setOnClickListener(null);
    jiNianLabelView = null;
    addStrokeView.setOnClickListener(null);
    addStrokeView = null;
    strokeLabelView.setOnClickListener(null);
    strokeLabelView = null;
    addImportantView.setOnClickListener(null);
    addImportantView = null;
    importantLabelView.setOnClickListener(null);
    importantLabelView = null;
  }
}
