/*
 * Binds the accident record screen's eight views by id into the activity's fields and nulls them
 * again on unbind, so the activity stops referencing its views. Each lookup throws if the id is
 * absent from the layout or the view is of another class.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class DrivingAccidentDetailActivity_ViewBinding implements Unbinder {
  private DrivingAccidentDetailActivity target;

  @UiThread
  public DrivingAccidentDetailActivity_ViewBinding(DrivingAccidentDetailActivity target) {
    // Starts the search from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingAccidentDetailActivity_ViewBinding(DrivingAccidentDetailActivity target,
                                                   View source) {
    this.target = target;

    target.tv_accident_date = Utils.findRequiredViewAsType(source, R.id.tv_accident_date, "field 'tv_accident_date'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_accident_problem = Utils.findRequiredViewAsType(source, R.id.tv_accident_problem, "field 'tv_accident_problem'", TextView.class);
    target.tv_accident_detail = Utils.findRequiredViewAsType(source, R.id.tv_accident_detail, "field 'tv_accident_detail'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The two caption views are bound too, because getBundleExtras rewrites them according to the
    // record type.
    target.tv_accident_problem_txt = Utils.findRequiredViewAsType(source, R.id.tv_accident_problem_txt, "field 'tv_accident_problem_txt'", TextView.class);
    target.tv_accident_detail_txt = Utils.findRequiredViewAsType(source, R.id.tv_accident_detail_txt, "field 'tv_accident_detail_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingAccidentDetailActivity target = this.target;
    // Nulling the target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_accident_date = null;
    target.tv_car_no = null;
    target.tv_time = null;
    target.tv_accident_problem = null;
    target.tv_accident_detail = null;
    target.rv = null;
    target.tv_accident_problem_txt = null;
    target.tv_accident_detail_txt = null;
  }
}
