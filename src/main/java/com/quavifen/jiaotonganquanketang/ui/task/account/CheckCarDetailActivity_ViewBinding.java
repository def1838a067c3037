/*
 * Looks up the record screen's views in the layout and stores them in the activity's bound fields.
 * On unbind it drops every reference, so the activity no longer holds the views. Each lookup
 * throws if the id is missing or the view has another class.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckCarDetailActivity_ViewBinding implements Unbinder {
  private CheckCarDetailActivity target;

  @UiThread
  public CheckCarDetailActivity_ViewBinding(CheckCarDetailActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCarDetailActivity_ViewBinding(CheckCarDetailActivity target, View source) {
    this.target = target;

    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Bound as a plain View, so no type check is made beyond the view existing.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarDetailActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.recyclerView = null;
    target.rl_top = null;
    target.tv_date = null;
    target.tv_car_no = null;
    target.tv_time = null;
    target.view = null;
    target.smartRefresh = null;
  }
}
