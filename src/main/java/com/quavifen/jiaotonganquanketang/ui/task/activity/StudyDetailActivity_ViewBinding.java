/*
 * Fills the six view fields of StudyDetailActivity from a view tree and clears them again. Each
 * lookup requires the id to exist and checks the view's class, so a missing or wrongly typed view
 * fails at bind time rather than on first use. No click listeners are set, so unbind only nulls
 * the fields.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyDetailActivity_ViewBinding implements Unbinder {
  private StudyDetailActivity target;

  @UiThread
  public StudyDetailActivity_ViewBinding(StudyDetailActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDetailActivity_ViewBinding(StudyDetailActivity target, View source) {
    this.target = target;

    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_close_date, "field 'tvCloseDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvProgressSpeed = Utils.findRequiredViewAsType(source, R.id.tv_progress_speed, "field 'tvProgressSpeed'", TextView.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'smRefresh'", SmartRefreshLayout.class);
    target.recStudy = Utils.findRequiredViewAsType(source, R.id.rec_study, "field 'recStudy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is cleared, so its fields can
    // still be nulled; a second call finds this.target null and throws.
    StudyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReleaseTime = null;
    target.tvCloseDate = null;
    target.progressBar = null;
    target.tvProgressSpeed = null;
    target.smRefresh = null;
    target.recStudy = null;
  }
}
