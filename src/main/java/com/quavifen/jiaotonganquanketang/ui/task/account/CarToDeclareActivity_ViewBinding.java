/*
 * Links CarToDeclareActivity's annotated fields to views found in its decor view, and routes
 * submit clicks to onViewClicked. Each findRequired call fails if its id is absent or the view has
 * the wrong type. unbind clears every field and the submit listener. It may run only once; a
 * second call throws IllegalStateException.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CarToDeclareActivity_ViewBinding implements Unbinder {
  private CarToDeclareActivity target;

  /**
   * Kept separately so unbind can still reach the submit view after target.submit has been nulled.
   */
  private View submitView;

  @UiThread
  public CarToDeclareActivity_ViewBinding(CarToDeclareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarToDeclareActivity_ViewBinding(CarToDeclareActivity target, View source) {
    this.target = target;

    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    target.etProblemDetail = Utils.findRequiredViewAsType(source, R.id.et_problem_detail, "field 'etProblemDetail'", EditText.class);
    View view;
    // The message names both the field and the method because this one view backs both.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate report
    // submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Hands the clicked view to onViewClicked, which switches on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundedImageView.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    target.tv_problem_detail = Utils.findRequiredViewAsType(source, R.id.tv_problem_detail, "field 'tv_problem_detail'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarToDeclareActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPic = null;
    target.etProblem = null;
    target.etProblemDetail = null;
    target.submit = null;
    target.tv_name = null;
    target.riv_head = null;
    target.tv_problem = null;
    target.tv_problem_detail = null;
    target.tv_car_no = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
