/*
 * Finds SwitchCityActivity's province list and city grid by id and stores them in its fields.
 * unbind nulls them again and throws if it is called twice.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class SwitchCityActivity_ViewBinding implements Unbinder {
  private SwitchCityActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target, View source) {
    this.target = target;

    target.recProvince = Utils.findRequiredViewAsType(source, R.id.rv_province_list, "field 'recProvince'", RecyclerView.class);
    target.recCity = Utils.findRequiredViewAsType(source, R.id.rv_city_lit, "field 'recCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeat call fail at the check above.
    this.target = null;

    target.recProvince = null;
    target.recCity = null;
  }
}
