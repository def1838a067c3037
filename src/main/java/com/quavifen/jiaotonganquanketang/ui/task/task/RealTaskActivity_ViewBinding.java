/*
 * Connects RealTaskActivity's annotated fields to the views of its layout and routes the sign
 * button's clicks to its onClick. The constructor looks up each id in the source view and fails,
 * naming the quoted field, if a view is absent or of another type. unbind later clears every field
 * and the click listener, and it may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RealTaskActivity_ViewBinding implements Unbinder {
  private RealTaskActivity target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was set on, even after the
   * target's field is nulled.
   */
  private View viewBtnSignName;

  @UiThread
  public RealTaskActivity_ViewBinding(RealTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTaskActivity_ViewBinding(final RealTaskActivity target, View source) {
    this.target = target;

    View view;
    target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_find, "field 'sTab'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpMain'", ViewPager.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    target.tvRequiredDuration = Utils.findRequiredViewAsType(source, R.id.tv_required_duration, "field 'tvRequiredDuration'", TextView.class);
    target.tvStudyDuration = Utils.findRequiredViewAsType(source, R.id.tv_study_duration, "field 'tvStudyDuration'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rlSigname = Utils.findRequiredViewAsType(source, R.id.rl_signame, "field 'rlSigname'", RelativeLayout.class);
    // The plain view is fetched first because it both fills a field and receives a listener.
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_signame, "field 'btnSignName' and method 'onClick'");
    target.btnSignName = Utils.castView(view, R.id.btn_signame, "field 'btnSignName'", Button.class);
    viewBtnSignName = view;
    // The debouncing listener filters rapid repeated clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linStudyDuraing = Utils.findRequiredViewAsType(source, R.id.lin_study_duraing, "field 'linStudyDuraing'", LinearLayout.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTaskActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target reference has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTab = null;
    target.vpMain = null;
    target.tvTrainTime = null;
    target.tvRequiredDuration = null;
    target.tvStudyDuration = null;
    target.tvProgress = null;
    target.progress = null;
    target.rlSigname = null;
    target.btnSignName = null;
    target.linStudyDuraing = null;
    target.linProgress = null;

    viewBtnSignName.setOnClickListener(null);
    viewBtnSignName = null;
  }
}
