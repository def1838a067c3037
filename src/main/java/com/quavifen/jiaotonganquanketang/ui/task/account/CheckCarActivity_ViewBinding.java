/*
 * Finds the check screen's submit button and list view in the layout and assigns them to the
 * activity's fields, then clears them again on unbind.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class CheckCarActivity_ViewBinding implements Unbinder {
  private CheckCarActivity target;

  @UiThread
  public CheckCarActivity_ViewBinding(CheckCarActivity target) {
    // Uses the window's decor view as the root to search for the views, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCarActivity_ViewBinding(CheckCarActivity target, View source) {
    this.target = target;

    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.recyclerView = null;
  }
}
