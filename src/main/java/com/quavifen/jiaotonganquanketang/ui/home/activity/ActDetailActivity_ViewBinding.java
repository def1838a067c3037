/*
 * Uses ButterKnife to bind ActDetailActivity's ten view fields by id and to send clicks on the
 * enroll button to its onClick. The enroll view is kept in a field so that unbind can remove its
 * listener after nulling the target's fields.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class ActDetailActivity_ViewBinding implements Unbinder {
  private ActDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the target's own field is nulled
   * before that.
   */
  private View enrollView;

  @UiThread
  public ActDetailActivity_ViewBinding(ActDetailActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActDetailActivity_ViewBinding(final ActDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleC = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_title, "field 'tvTitleC'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_address, "field 'tvAddress'", TextView.class);
    // The enroll view is looked up once and then cast, because the same view serves both the
    // tvEnroll field and the onClick handler.
    view = Utils.findRequiredView(source, R.id.tv_act_detail_enroll, "field 'tvEnroll' and method 'onClick'");
    target.tvEnroll = Utils.castView(view, R.id.tv_act_detail_enroll, "field 'tvEnroll'", TextView.class);
    enrollView = view;
    // DebouncingOnClickListener guards against rapid double taps, so a quick double tap does not
    // send two sign-up or sign-in calls at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_end_time, "field 'tvEndTime'", TextView.class);
    target.tvActAddress = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_act_address, "field 'tvActAddress'", TextView.class);
    target.ivActImg = Utils.findRequiredViewAsType(source, R.id.iv_act_detail, "field 'ivActImg'", ImageView.class);
    target.linClockTime = Utils.findRequiredViewAsType(source, R.id.lin_clock_time, "field 'linClockTime'", LinearLayout.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_clock_time, "field 'tvClockTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleC = null;
    target.tvAddress = null;
    target.tvEnroll = null;
    target.tvRuleTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvActAddress = null;
    target.ivActImg = null;
    target.linClockTime = null;
    target.tvClockTime = null;

    // Removing the listener drops the anonymous listener that still holds the activity.
    enrollView.setOnClickListener(null);
    enrollView = null;
  }
}
