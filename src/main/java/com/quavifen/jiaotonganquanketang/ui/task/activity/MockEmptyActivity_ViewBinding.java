/*
 * Wires MockEmptyActivity's back button to its onClick method and removes that wiring on unbind.
 * The one-argument constructor searches the activity window's decor view; the button is kept so
 * unbind can clear its listener, and a second unbind throws.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class MockEmptyActivity_ViewBinding implements Unbinder {
  private MockEmptyActivity target;

  private View backView;

  @UiThread
  public MockEmptyActivity_ViewBinding(MockEmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockEmptyActivity_ViewBinding(final MockEmptyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_back; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    // Debouncing listener that drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MockEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
