/*
 * Finds the refresh layout and the list in the activity's view tree and assigns them to
 * AccountRecordsActivity's bound fields, failing if an id is missing or of the wrong type. unbind
 * clears them again.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountRecordsActivity_ViewBinding implements Unbinder {
  private AccountRecordsActivity activity;

  @UiThread
  public AccountRecordsActivity_ViewBinding(AccountRecordsActivity activityParam) {
    // With only the activity given, the window's decor view is the root, so the ids are searched
    // across the whole window.
    this(activityParam, activityParam.getWindow().getDecorView());
  }

  @UiThread
  public AccountRecordsActivity_ViewBinding(AccountRecordsActivity source, View rootView) {
    this.activity = source;

    source.smartRefresh = Utils.findRequiredViewAsType(rootView, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    source.rv = Utils.findRequiredViewAsType(rootView, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRecordsActivity target = this.activity;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.smartRefresh = null;
    target.rv = null;
  }
}
