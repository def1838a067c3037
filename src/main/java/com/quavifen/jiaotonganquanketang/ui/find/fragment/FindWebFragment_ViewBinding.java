/*
 * Binds rootView from the inflated layout and routes clicks on tv_findweb_bt to
 * FindWebFragment.onClick; unbind undoes both and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class FindWebFragment_ViewBinding implements Unbinder {
  private FindWebFragment target;

  private View findwebButton;

  @UiThread
  public FindWebFragment_ViewBinding(final FindWebFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_findweb_bt, "method 'onClick'");
    findwebButton = view;
    // The debouncing listener drops a click that comes right after another, so a double tap opens
    // the activity once.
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
    FindWebFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;

    // The listener is removed so the button no longer refers to the fragment.
    findwebButton.setOnClickListener(null);
    findwebButton = null;
  }
}
