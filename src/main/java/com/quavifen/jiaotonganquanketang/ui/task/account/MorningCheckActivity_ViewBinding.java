/*
 * Connects MorningCheckActivity to its layout. The constructor looks up each bound field by id and
 * assigns it into the activity. It then attaches click listeners to the submit and back buttons
 * that forward to onViewClicked. It keeps the activity and both button views so unbind can null
 * the fields and remove the listeners. unbind works once; a second call throws.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class MorningCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MorningCheckActivity target;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public MorningCheckActivity_ViewBinding(MorningCheckActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorningCheckActivity_ViewBinding(final MorningCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.et_temperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'et_temperature'", TextView.class);
    target.et_diastolic_blood_pressure = Utils.findRequiredViewAsType(source, R.id.et_diastolic_blood_pressure, "field 'et_diastolic_blood_pressure'", TextView.class);
    target.et_systolic_blood_pressure = Utils.findRequiredViewAsType(source, R.id.et_systolic_blood_pressure, "field 'et_systolic_blood_pressure'", TextView.class);
    target.et_alcohol_strength = Utils.findRequiredViewAsType(source, R.id.et_alcohol_strength, "field 'et_alcohol_strength'", TextView.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MorningCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_temperature = null;
    target.et_diastolic_blood_pressure = null;
    target.et_systolic_blood_pressure = null;
    target.et_alcohol_strength = null;
    target.ll_success = null;
    target.cl_content = null;

    // Listeners capture target, so they are removed to stop the views from keeping the activity
    // reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
