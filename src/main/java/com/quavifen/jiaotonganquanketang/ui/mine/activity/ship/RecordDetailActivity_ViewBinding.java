/*
 * Wires RecordDetailActivity's sl and rv fields and the sbt_submit click to its onClick, looking
 * views up under the window decor view unless another root is given. unbind clears both fields and
 * detaches the click listener, and it throws if the binding was already cleared.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  private RecordDetailActivity target;

  private View submitView;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The button is only looked up, not stored on the activity, so submitView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.sbt_submit, "method 'onClick'");
    submitView = view;
    // Debounced so that a rapid second tap does not start a second permission check and picker.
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
    RecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl = null;
    target.rv = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
