/*
 * Connects QmActivity to its views through Butter Knife. The constructor stores the view with ID
 * cv in the activity's field, then gives both submit buttons a debouncing click listener that
 * forwards to onClick. It keeps the two button views so unbind can remove those listeners and drop
 * every reference. unbind may run once; a second call throws IllegalStateException.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.CustomView;

public class QmActivity_ViewBinding implements Unbinder {
  private QmActivity target;

  private View viewTvSumbit;

  private View viewTvSumbit2;

  @UiThread
  public QmActivity_ViewBinding(QmActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QmActivity_ViewBinding(final QmActivity target, View source) {
    this.target = target;

    View view;
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CustomView.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "method 'onClick'");
    viewTvSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumbit2, "method 'onClick'");
    viewTvSumbit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;

    // Each listener captures target, so clearing them stops the buttons from keeping the activity
    // reachable after unbind.
    viewTvSumbit.setOnClickListener(null);
    viewTvSumbit = null;
    viewTvSumbit2.setOnClickListener(null);
    viewTvSumbit2 = null;
  }
}
