/*
 * Looks up MineOrderActivity's three bound views under a root view, defaulting to the window's
 * decor view, and stores them in its fields; unbind nulls them again.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.recCUrr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCUrr'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
    target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCUrr = null;
    target.viewTop = null;
    target.smCurr = null;
  }
}
