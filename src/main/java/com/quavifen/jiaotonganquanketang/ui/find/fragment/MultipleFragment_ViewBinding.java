/*
 * Connects MultipleFragment's view fields to the inflated layout and sends clicks on both
 * condition layouts to its onClick. The constructor fills the eight fields and the two listeners.
 * unbind clears them in turn and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MultipleFragment_ViewBinding implements Unbinder {
  private MultipleFragment target;

  private View condition2Layout;

  private View condition3Layout;

  @UiThread
  public MultipleFragment_ViewBinding(final MultipleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // a null field.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smar_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    target.fsl = Utils.findRequiredViewAsType(source, R.id.fsl, "field 'fsl'", FpShadowLayout.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_course_list_condition2, "field 'tvCondition2'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_course_list_condition3, "field 'tvCondition3'", TextView.class);
    target.ivCondition2 = Utils.findRequiredViewAsType(source, R.id.iv_course_list_condition2, "field 'ivCondition2'", ImageView.class);
    target.ivCondition3 = Utils.findRequiredViewAsType(source, R.id.iv_course_list_condition3, "field 'ivCondition3'", ImageView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Both condition layouts call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_course_list_condition2, "method 'onClick'");
    condition2Layout = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_list_condition3, "method 'onClick'");
    condition3Layout = view;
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
    MultipleFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbind.
    target.smartRefresh = null;
    target.recList = null;
    target.fsl = null;
    target.tvCondition2 = null;
    target.tvCondition3 = null;
    target.ivCondition2 = null;
    target.ivCondition3 = null;
    target.linTop = null;

    // The listeners are removed so the layouts no longer refer to the fragment.
    condition2Layout.setOnClickListener(null);
    condition2Layout = null;
    condition3Layout.setOnClickListener(null);
    condition3Layout = null;
  }
}
