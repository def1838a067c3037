/*
 * Binds QuesDetailActivity's list, refresh layout and submit button from its layout, and forwards
 * debounced submit clicks to onViewClicked. unbind clears those fields and the listener, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuesDetailActivity_ViewBinding implements Unbinder {
  private QuesDetailActivity target;

  private View spSummitView;

  @UiThread
  public QuesDetailActivity_ViewBinding(QuesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuesDetailActivity_ViewBinding(final QuesDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type fails here, with the quoted text naming the field.
    target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smRefresh'", SmartRefreshLayout.class);
    // The submit view is found once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.sp_summit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.sp_summit, "field 'btnSubmit'", SuperButton.class);
    spSummitView = view;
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
    QuesDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCurr = null;
    target.smRefresh = null;
    target.btnSubmit = null;

    // The listener is removed so clicks no longer reach the activity.
    spSummitView.setOnClickListener(null);
    spSummitView = null;
  }
}
