/*
 * Wires FindSearchActivity's annotated view fields to the views found under a root view and sends
 * cancel clicks to its onClick. unbind reverses this: it nulls the fields and detaches the click
 * listener, and it may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.CommonTabLayout;

public class FindSearchActivity_ViewBinding implements Unbinder {
  private FindSearchActivity target;

  private View cancelView;

  @UiThread
  public FindSearchActivity_ViewBinding(FindSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSearchActivity_ViewBinding(final FindSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.linSearchTop = Utils.findRequiredViewAsType(source, R.id.lin_search3_top, "field 'linSearchTop'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search3_select, "field 'edSearch'", EditText.class);
    target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_find, "field 'sTab'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search3_cancel, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    cancelView = view;
    // The debouncing listener ignores clicks that arrive in quick succession.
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
    FindSearchActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linSearchTop = null;
    target.edSearch = null;
    target.sTab = null;
    target.vpMain = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
