/*
 * Connects the activity's fields to views in its layout and routes every tap on the photo, the
 * four selector rows and the submit button to the activity's onClick. Each listener drops repeated
 * taps fired in quick succession. unbind reverses the setup by nulling the target's fields and
 * removing every click listener, and a second unbind throws.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VocationActivity_ViewBinding implements Unbinder {
  private VocationActivity target;

  /**
   * Click-bearing views are kept here, including the selector rows that have no field on the
   * target, so unbind can remove their listeners.
   */
  private View viewZhiYeProve;

  private View viewSelectDueDate;

  private View viewSelectInitialDate;

  private View viewSelectOfficeCity;

  private View viewSelectVocationType;

  private View viewSummit;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set.
   */
  @UiThread
  public VocationActivity_ViewBinding(VocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VocationActivity_ViewBinding(final VocationActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent from the layout; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_zhi_ye_prove, "field 'ivZhiYeProve' and method 'onClick'");
    target.ivZhiYeProve = Utils.castView(view, R.id.iv_zhi_ye_prove, "field 'ivZhiYeProve'", RoundedImageView.class);
    viewZhiYeProve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvVocationType = Utils.findRequiredViewAsType(source, R.id.tv_vocation_type, "field 'tvVocationType'", TextView.class);
    target.tvVocationNumber = Utils.findRequiredViewAsType(source, R.id.tv_vocation_number, "field 'tvVocationNumber'", EditText.class);
    target.tvInitialDate = Utils.findRequiredViewAsType(source, R.id.tv_initial_date, "field 'tvInitialDate'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvOfficeCity = Utils.findRequiredViewAsType(source, R.id.tv_office_city, "field 'tvOfficeCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_summit, "field 'btnSummit' and method 'onClick'");
    target.btnSummit = Utils.castView(view, R.id.btn_summit, "field 'btnSummit'", Button.class);
    viewSummit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four selector rows are looked up only to attach listeners; the activity keeps no
    // reference to them.
    view = Utils.findRequiredView(source, R.id.rl_select_vocation_type, "method 'onClick'");
    viewSelectVocationType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_initial_date, "method 'onClick'");
    viewSelectInitialDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_due_date, "method 'onClick'");
    viewSelectDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_office_city, "method 'onClick'");
    viewSelectOfficeCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is cleared first, so a repeated call hits the null check and throws instead of
   * touching released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    VocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZhiYeProve = null;
    target.tvName = null;
    target.tvVocationType = null;
    target.tvVocationNumber = null;
    target.tvInitialDate = null;
    target.tvDueDate = null;
    target.tvOfficeCity = null;
    target.btnSummit = null;

    // Removing listeners keeps the views from holding the activity through the anonymous listeners
    // after unbind.
    viewZhiYeProve.setOnClickListener(null);
    viewZhiYeProve = null;
    viewSummit.setOnClickListener(null);
    viewSummit = null;
    viewSelectVocationType.setOnClickListener(null);
    viewSelectVocationType = null;
    viewSelectInitialDate.setOnClickListener(null);
    viewSelectInitialDate = null;
    viewSelectDueDate.setOnClickListener(null);
    viewSelectDueDate = null;
    viewSelectOfficeCity.setOnClickListener(null);
    viewSelectOfficeCity = null;
  }
}
