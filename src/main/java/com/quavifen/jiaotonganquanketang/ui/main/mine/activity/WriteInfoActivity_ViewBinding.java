/*
 * Binds WriteInfoActivity's toolbar, three input fields, input container and submit button to the
 * views with matching ids under a source view, and routes submit clicks to the activity's
 * onViewClicked through a debouncing listener. unbind undoes this by nulling each field and
 * detaching the click listener. It can run only once, because the target is cleared first and a
 * second call throws.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;

public class WriteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here is how unbind detects that bindings were
   * already cleared.
   */
  private WriteInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View sbSubmitView;

  @UiThread
  public WriteInfoActivity_ViewBinding(WriteInfoActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteInfoActivity_ViewBinding(final WriteInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", ClearEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearEditText.class);
    target.lyInput = Utils.findRequiredViewAsType(source, R.id.ly_input, "field 'lyInput'", LinearLayout.class);
    // Throws if the id is absent, and the description names both the field and the click method so
    // the error shows which binding failed.
    View view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    sbSubmitView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteInfoActivity target = this.target;
    // A second unbind fails loudly instead of acting on an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.etContent = null;
    target.lyInput = null;
    target.sbSubmit = null;

    // Detaching the listener drops the anonymous class's reference to the activity along with the
    // view.
    sbSubmitView.setOnClickListener(null);
    sbSubmitView = null;
  }
}
