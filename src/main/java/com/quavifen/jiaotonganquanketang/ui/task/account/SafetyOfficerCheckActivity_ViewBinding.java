/*
 * Binds SafetyOfficerCheckActivity to its layout. The constructor finds three RecyclerViews, the
 * avatar and three text views by id and assigns them into the activity. It then puts click
 * listeners on four card views, all forwarding to the single onViewClicked, which branches on the
 * view id. It holds the activity and the card views so unbind can null every bound field and
 * detach every listener. After unbind the binding cannot be used again.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SafetyOfficerCheckActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings were already released, and a further unbind
   * throws.
   */
  private SafetyOfficerCheckActivity target;

  private View viewCarInfo;

  private View viewCarLog;

  private View viewCarWarning;

  private View viewCarAccident;

  @UiThread
  public SafetyOfficerCheckActivity_ViewBinding(SafetyOfficerCheckActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyOfficerCheckActivity_ViewBinding(final SafetyOfficerCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in that error.
    target.rv_car_log = Utils.findRequiredViewAsType(source, R.id.rv_car_log, "field 'rv_car_log'", RecyclerView.class);
    target.rv_car_waring = Utils.findRequiredViewAsType(source, R.id.rv_car_waring, "field 'rv_car_waring'", RecyclerView.class);
    target.rv_car_accident = Utils.findRequiredViewAsType(source, R.id.rv_car_accident, "field 'rv_car_accident'", RecyclerView.class);
    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_car_info_no = Utils.findRequiredViewAsType(source, R.id.tv_car_info_no, "field 'tv_car_info_no'", TextView.class);
    // The four card listeners are identical apart from the view they sit on. Routing is left to
    // the id switch in onViewClicked, so a new card needs both a listener here and a case there.
    view = Utils.findRequiredView(source, R.id.cv_car_info, "method 'onViewClicked'");
    viewCarInfo = view;
    // Debouncing collapses rapid repeated taps, so a double tap does not open the same screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_car_log, "method 'onViewClicked'");
    viewCarLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_car_warning, "method 'onViewClicked'");
    viewCarWarning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_car_accident, "method 'onViewClicked'");
    viewCarAccident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyOfficerCheckActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so that the guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_car_log = null;
    target.rv_car_waring = null;
    target.rv_car_accident = null;
    target.riv_head = null;
    target.tv_name = null;
    target.tv_car_no = null;
    target.tv_car_info_no = null;

    // Listeners capture target, so each one is detached to stop the card views from holding the
    // activity.
    viewCarInfo.setOnClickListener(null);
    viewCarInfo = null;
    viewCarLog.setOnClickListener(null);
    viewCarLog = null;
    viewCarWarning.setOnClickListener(null);
    viewCarWarning = null;
    viewCarAccident.setOnClickListener(null);
    viewCarAccident = null;
  }
}
