/*
 * Fills AboutUsActivity's three TextView fields from tv_about_us_1 to tv_about_us_3 and clears
 * them on unbind. Each lookup throws if its id is missing or is not a TextView, so a failure stops
 * the constructor before it returns.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_about_us_1, "field 'tvName'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_about_us_2, "field 'tvBody'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_about_us_3, "field 'tvTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBody = null;
    target.tvTel = null;
  }
}
