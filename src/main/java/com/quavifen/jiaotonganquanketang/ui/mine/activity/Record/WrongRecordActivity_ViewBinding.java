/*
 * Assigns WrongRecordActivity's recManger and smManger from a view tree and clears them on unbind.
 * findRequiredViewAsType throws when an id is missing or the view has another type. The activity's
 * layout must therefore contain a RecyclerView rec_manger and a SmartRefreshLayout sm_manger.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WrongRecordActivity_ViewBinding implements Unbinder {
  private WrongRecordActivity target;

  @UiThread
  public WrongRecordActivity_ViewBinding(WrongRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongRecordActivity_ViewBinding(WrongRecordActivity target, View source) {
    this.target = target;

    target.recManger = Utils.findRequiredViewAsType(source, R.id.rec_manger, "field 'recManger'", RecyclerView.class);
    target.smManger = Utils.findRequiredViewAsType(source, R.id.sm_manger, "field 'smManger'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recManger = null;
    target.smManger = null;
  }
}
