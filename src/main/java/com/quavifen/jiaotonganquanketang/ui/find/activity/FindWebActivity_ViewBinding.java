/*
 * Wires FindWebActivity's annotated view fields to the views under a root view and routes clicks
 * on the education field and the submit button to its onClick. unbind clears every field and
 * detaches both click listeners, and it may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class FindWebActivity_ViewBinding implements Unbinder {
  private FindWebActivity target;

  private View eduView;

  private View submitView;

  @UiThread
  public FindWebActivity_ViewBinding(FindWebActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindWebActivity_ViewBinding(final FindWebActivity target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_find_web_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_find_web_phone, "field 'edPhone'", EditText.class);
    // This id is both a field and a click target, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_find_web_edu, "field 'tvEdu' and method 'onClick'");
    target.tvEdu = Utils.castView(view, R.id.tv_find_web_edu, "field 'tvEdu'", TextView.class);
    // eduView and submitView are kept only so unbind can detach their listeners.
    eduView = view;
    // Both listeners debounce rapid repeat taps, and both call the same onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linEdu = Utils.findRequiredViewAsType(source, R.id.lin_find_web_edu, "field 'linEdu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_find_web_bt, "field 'tvFindWebBt' and method 'onClick'");
    target.tvFindWebBt = Utils.castView(view, R.id.tv_find_web_bt, "field 'tvFindWebBt'", TextView.class);
    submitView = view;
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
    FindWebActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.tvEdu = null;
    target.linEdu = null;
    target.tvFindWebBt = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    eduView.setOnClickListener(null);
    eduView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
