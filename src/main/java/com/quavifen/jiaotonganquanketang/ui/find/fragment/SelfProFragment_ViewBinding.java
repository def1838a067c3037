/*
 * Wires SelfProFragment to its layout: the constructor finds the three required views, stores them
 * in the fragment's fields, and routes taps on the search view to onClick. unbind clears those
 * fields and the listener, and may run only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class SelfProFragment_ViewBinding implements Unbinder {
  private SelfProFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View searchView;

  @UiThread
  public SelfProFragment_ViewBinding(SelfProFragment target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_content'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    // The debouncing listener drops a tap that follows another too closely, so repeated taps do
    // not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recLabel = Utils.findRequiredViewAsType(source, R.id.rec_label, "field 'recLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfProFragment target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.tvSearch = null;
    target.recLabel = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
