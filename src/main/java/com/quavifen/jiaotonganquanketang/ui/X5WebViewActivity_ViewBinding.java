/*
 * Assigns the view with id rl_root to X5WebViewActivity.rlRoot, failing if it is missing or is not
 * a RelativeLayout; unbind clears that field and throws if called twice.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class X5WebViewActivity_ViewBinding implements Unbinder {
  private X5WebViewActivity target;

  @UiThread
  public X5WebViewActivity_ViewBinding(X5WebViewActivity target) {
    // Searches the activity's whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebViewActivity_ViewBinding(X5WebViewActivity target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
  }
}
