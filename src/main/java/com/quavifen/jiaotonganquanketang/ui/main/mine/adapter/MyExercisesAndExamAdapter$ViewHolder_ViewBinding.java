/*
 * Fills the four TextView fields of MyExercisesAndExamAdapter.ViewHolder from a row view by id,
 * and clears them again in unbind. Each lookup throws if its id is missing or the view is not a
 * TextView.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class MyExercisesAndExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private MyExercisesAndExamAdapter.ViewHolder target;

  @UiThread
  public MyExercisesAndExamAdapter$ViewHolder_ViewBinding(MyExercisesAndExamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_TotalNum = Utils.findRequiredViewAsType(source, R.id.tv_TotalNum, "field 'tv_TotalNum'", TextView.class);
    target.tv_exam_state = Utils.findRequiredViewAsType(source, R.id.tv_exam_state, "field 'tv_exam_state'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExercisesAndExamAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder without references to the row's views.
    target.tv_title = null;
    target.tv_TotalNum = null;
    target.tv_exam_state = null;
    target.tv_btn = null;
  }
}
