/*
 * Connects ExamRecActivity to its list and refresh views. The constructors look up both views by
 * id under the given root, which by default is the window's decor view, and store them in the
 * activity's fields. unbind clears those fields again.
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

public class ExamRecActivity_ViewBinding implements Unbinder {
  private ExamRecActivity target;

  @UiThread
  public ExamRecActivity_ViewBinding(ExamRecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRecActivity_ViewBinding(ExamRecActivity target, View source) {
    this.target = target;

    // This is a required lookup; the quoted text names the field when the view is missing or has
    // the wrong type.
    target.recCUrr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCUrr'", RecyclerView.class);
    target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRecActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCUrr = null;
    target.smCurr = null;
  }
}
