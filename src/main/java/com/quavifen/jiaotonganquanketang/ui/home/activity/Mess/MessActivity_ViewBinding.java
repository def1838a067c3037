/*
 * Binds MessActivity's tab strip and pager fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. A binding can be unbound once.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity.Mess;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MessActivity_ViewBinding implements Unbinder {
  private MessActivity target;

  @UiThread
  public MessActivity_ViewBinding(MessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessActivity_ViewBinding(MessActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_mess, "field 'sTab'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_mess, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTab = null;
    target.vpMain = null;
  }
}
