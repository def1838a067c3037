/*
 * Connects FindFFragment's view fields to views found in the given root, and routes clicks on the
 * five filter-bar buttons to the fragment's onClick. The clicked views are kept so unbind can
 * detach their listeners and clear every field, after which a second unbind throws.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFFragment_ViewBinding implements Unbinder {
  private FindFFragment target;

  /**
   * Clicked views, held so unbind can remove their listeners.
   */
  private View addressView;

  private View position2View;

  private View position3View;

  private View position4View;

  private View position5View;

  @UiThread
  public FindFFragment_ViewBinding(final FindFFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or the view has another
    // type.
    target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
    target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    target.incTop = Utils.findRequiredView(source, R.id.inc_pos_top, "field 'incTop'");
    View view;
    // tv_pos_top1 is bound as the tvAddress field and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pos_top1, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_pos_top1, "field 'tvAddress'", TextView.class);
    addressView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_pos_top1, "field 'linAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pos_top2, "method 'onClick'");
    position2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pos_top3, "method 'onClick'");
    position3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pos_top4, "method 'onClick'");
    position4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pos_top5, "method 'onClick'");
    position5View = view;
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
    FindFFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCurr = null;
    target.viewTop = null;
    target.smCurr = null;
    target.incTop = null;
    target.tvAddress = null;
    target.linAddress = null;

    // Detaching the listeners stops the views from calling back into the released fragment.
    addressView.setOnClickListener(null);
    addressView = null;
    position2View.setOnClickListener(null);
    position2View = null;
    position3View.setOnClickListener(null);
    position3View = null;
    position4View.setOnClickListener(null);
    position4View = null;
    position5View.setOnClickListener(null);
    position5View = null;
  }
}
