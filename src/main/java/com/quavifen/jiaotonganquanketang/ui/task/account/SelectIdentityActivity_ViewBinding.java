/*
 * Attaches SelectIdentityActivity's two role image fields and routes clicks on both to its
 * onClick, then undoes this in unbind. Each view is found and cast, and a failure names both the
 * field and the method. Each listener is a DebouncingOnClickListener, which drops clicks that
 * follow another too quickly. The views are kept in driverView and safetyOfficerView so unbind can
 * remove the listeners.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View driverView;
  private View safetyOfficerView;

  @UiThread
  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_driver, "field 'iv_driver' and method 'onClick'");
    target.iv_driver = Utils.castView(view, R.id.iv_driver, "field 'iv_driver'", ImageView.class);
    driverView = view;
    // The listener passes the tapped view through, so the switch on its id in onClick decides the
    // destination.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_safety_officer, "field 'iv_safety_officer' and method 'onClick'");
    target.iv_safety_officer = Utils.castView(view, R.id.iv_safety_officer, "field 'iv_safety_officer'", ImageView.class);
    safetyOfficerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_driver = null;
    target.iv_safety_officer = null;

    // Removing the listeners drops the reference each one holds to the activity.
    driverView.setOnClickListener(null);
    driverView = null;
    safetyOfficerView.setOnClickListener(null);
    safetyOfficerView = null;
  }
}
