/*
 * Butter Knife binding for MessFragment: the constructor fills the three bound fields from the
 * inflated view. It uses findRequiredViewAsType for the typed views and findRequiredView for
 * viewTop, which stays a plain View, and each lookup throws if the id is missing. unbind clears
 * the fields and throws if it is called twice.
 */
package com.quavifen.jiaotonganquanketang.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessFragment_ViewBinding implements Unbinder {
  private MessFragment target;

  @UiThread
  public MessFragment_ViewBinding(MessFragment target, View source) {
    this.target = target;

    target.recCUrr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCUrr'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
    target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCUrr = null;
    target.viewTop = null;
    target.smCurr = null;
  }
}
