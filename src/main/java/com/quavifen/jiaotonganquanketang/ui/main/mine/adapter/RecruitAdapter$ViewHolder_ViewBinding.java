/*
 * Fills the six view fields of RecruitAdapter.ViewHolder, a title and a time TextView, three
 * SuperButton tags and a detail TextView, from a row view by id, and clears them all in unbind.
 * Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public class RecruitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private RecruitAdapter.ViewHolder target;

  @UiThread
  public RecruitAdapter$ViewHolder_ViewBinding(RecruitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names its field so a failed lookup reports which binding broke.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
    target.sb_city = Utils.findRequiredViewAsType(source, R.id.sb_city, "field 'sb_city'", SuperButton.class);
    target.sb_year = Utils.findRequiredViewAsType(source, R.id.sb_year, "field 'sb_year'", SuperButton.class);
    target.sb_num = Utils.findRequiredViewAsType(source, R.id.sb_num, "field 'sb_num'", SuperButton.class);
    target.tv_look_detail = Utils.findRequiredViewAsType(source, R.id.tv_look_detail, "field 'tv_look_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder without references to the row's views.
    target.tv_Title = null;
    target.tv_Time = null;
    target.sb_city = null;
    target.sb_year = null;
    target.sb_num = null;
    target.tv_look_detail = null;
  }
}
