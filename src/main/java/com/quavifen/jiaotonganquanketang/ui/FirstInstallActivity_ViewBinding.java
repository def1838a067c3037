/*
 * Connects FirstInstallActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by ID inside the given root,
 * failing when one is absent or of the wrong type, and routes both the agree and disagree taps to
 * onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class FirstInstallActivity_ViewBinding implements Unbinder {
  private FirstInstallActivity target;

  private View disagreeView;
  private View agreeView;

  @UiThread
  public FirstInstallActivity_ViewBinding(FirstInstallActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstInstallActivity_ViewBinding(final FirstInstallActivity target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_disagree, "field 'tvClickDisagree' and method 'onViewClicked'");
    target.tvClickDisagree = Utils.castView(view, R.id.tv_click_disagree, "field 'tvClickDisagree'", TextView.class);
    disagreeView = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_agree, "field 'tvClickAgree' and method 'onViewClicked'");
    target.tvClickAgree = Utils.castView(view, R.id.tv_click_agree, "field 'tvClickAgree'", TextView.class);
    agreeView = view;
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
    FirstInstallActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvMain = null;
    target.tvAgreement = null;
    target.tvClickDisagree = null;
    target.tvClickAgree = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held through
    // these views.
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
