/*
 * Binds the training fragment's tab bar, ViewPager, top bar and type label by resource id when
 * constructed, and clears all four on unbind through ButterKnife's Unbinder contract. The quoted
 * field names let a failed lookup report which field was missing, and each lookup also checks the
 * view's class.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.CommonTabLayout;

public class TaskTrainFragment_ViewBinding implements Unbinder {
  private TaskTrainFragment target;

  @UiThread
  public TaskTrainFragment_ViewBinding(TaskTrainFragment target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or a view of the wrong class, so the fragment never
    // receives a null view here.
    target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_task_train, "field 'sTab'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_task_train, "field 'vpMain'", ViewPager.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", RelativeLayout.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTrainFragment target = this.target;
    // Nulling target before the fields makes any repeated unbind throw instead of clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTab = null;
    target.vpMain = null;
    target.linTop = null;
    target.tvTaskType = null;
  }
}
