/*
 * Assigns MainActivity's viewPager and tab fields from a view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it can succeed only
 * after the activity's content view is set.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.NoTouchViewPager;
import com.quavifen.jiaotonganquanketang.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Wires MainActivity's pager and tab bar. Both ids must exist in activity_main, because the
 * findRequired calls throw when a view is missing.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PageNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.viewPager = null;
    target.tab = null;
  }
}
