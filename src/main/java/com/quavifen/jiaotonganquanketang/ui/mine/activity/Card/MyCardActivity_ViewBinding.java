/*
 * Connects MyCardActivity to its layout. It binds the recycler and refresh views and sends clicks
 * on the title bar's right view to onClick, and unbind undoes both.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View view1;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
    target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    // This view is bound only for its click and not to a field, so only the listener is stored.
    view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onClick'");
    view1 = view;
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
    MyCardActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCurr = null;
    target.smCurr = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
