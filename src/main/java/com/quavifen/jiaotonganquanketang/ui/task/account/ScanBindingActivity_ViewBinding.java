/*
 * Wires ScanBindingActivity's annotated view fields to the views of its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. Each lookup fails with an exception naming the field
 * when the id is missing or the view has another type. unbind releases the references and may run
 * only once.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScanBindingActivity_ViewBinding implements Unbinder {
  private ScanBindingActivity target;

  @UiThread
  public ScanBindingActivity_ViewBinding(ScanBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBindingActivity_ViewBinding(ScanBindingActivity target, View source) {
    this.target = target;

    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.iv_binding = Utils.findRequiredViewAsType(source, R.id.iv_binding, "field 'iv_binding'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_sign_out = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'tv_sign_out'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBindingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the activity drops its layout.
    target.riv_head = null;
    target.tv_name = null;
    target.tv_card_no = null;
    target.iv_binding = null;
    target.tv_status = null;
    target.tv_sign = null;
    target.tv_sign_out = null;
  }
}
