/*
 * Binds CancelActivity's phone label, code and password inputs and its two buttons from a view
 * tree, and sends taps on the get-code and cancel buttons to the activity's onClick through
 * debouncing listeners. Each lookup is required, so the constructor must run after the activity's
 * content view holds all these ids. unbind clears the activity's fields and detaches both
 * listeners, and it may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class CancelActivity_ViewBinding implements Unbinder {
  private CancelActivity target;

  private View viewGetCode;

  private View viewCancel;

  @UiThread
  public CancelActivity_ViewBinding(CancelActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_cancel_phone, "field 'tvPhone'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_cancel_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_cancel_get_code, "field 'tvGetCode'", TextView.class);
    // Kept here as well as in tvGetCode so unbind can still detach the listener after it has
    // nulled the activity's fields.
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_cancel_password, "field 'edPassword'", EditText.class);
    // The cancel button is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_cancel_bt, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.edPassword = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
