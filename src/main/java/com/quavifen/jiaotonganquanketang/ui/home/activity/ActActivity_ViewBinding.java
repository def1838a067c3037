/*
 * Uses ButterKnife to bind ActActivity's list and refresh-layout fields to views by id, and clears
 * them again on unbind.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActActivity_ViewBinding implements Unbinder {
  private ActActivity target;

  @UiThread
  public ActActivity_ViewBinding(ActActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActActivity_ViewBinding(ActActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is of a different
    // type.
    target.recAct = Utils.findRequiredViewAsType(source, R.id.rec_act, "field 'recAct'", RecyclerView.class);
    target.smAct = Utils.findRequiredViewAsType(source, R.id.sm_act, "field 'smAct'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recAct = null;
    target.smAct = null;
  }
}
