/*
 * Looks up StatisticAnalysisActivity's five annotated text views by id, assigns them, and clears
 * them in unbind. The single-argument constructor uses the activity's window decor view as the
 * search root, so the content view must already be set. A missing id or a wrong view type throws
 * an exception naming the field.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class StatisticAnalysisActivity_ViewBinding implements Unbinder {
  private StatisticAnalysisActivity target;

  @UiThread
  public StatisticAnalysisActivity_ViewBinding(StatisticAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticAnalysisActivity_ViewBinding(StatisticAnalysisActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total_days = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tv_total_days'", TextView.class);
    target.tv_mileage_days = Utils.findRequiredViewAsType(source, R.id.tv_mileage_days, "field 'tv_mileage_days'", TextView.class);
    target.tv_illegal_count = Utils.findRequiredViewAsType(source, R.id.tv_illegal_count, "field 'tv_illegal_count'", TextView.class);
    target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticAnalysisActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tv_name = null;
    target.tv_total_days = null;
    target.tv_mileage_days = null;
    target.tv_illegal_count = null;
    target.tv_ranking = null;
  }
}
