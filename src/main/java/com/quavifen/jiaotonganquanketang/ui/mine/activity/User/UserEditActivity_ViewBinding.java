/*
 * Binds the views of UserEditActivity's layout into its fields and sends taps on the delete icon
 * and on the title bar's right area to the activity's onClick. The constructor does every lookup
 * at once. unbind later nulls the same fields, detaches both listeners, and may run only once per
 * binding.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class UserEditActivity_ViewBinding implements Unbinder {
  private UserEditActivity target;

  /**
   * Held here as well as in target.ivDel, so unbind can still detach the listener after the
   * activity's field has been nulled.
   */
  private View viewIvDel;

  /**
   * The title bar's right area has no field in the activity, so this reference is the only handle
   * unbind has on it.
   */
  private View viewTitleBarRight;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // Uses the window's decor view as the search root, so the ids must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_user_edit_name, "field 'linName'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_user_edit_name, "field 'edName'", EditText.class);
    // One lookup serves both the field and the click handler. The required-view helpers throw if
    // the id is absent, and the message names the field or method.
    view = Utils.findRequiredView(source, R.id.iv_user_edit_name_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_user_edit_name_del, "field 'ivDel'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edHomeAddress = Utils.findRequiredViewAsType(source, R.id.ed_user_edit_home_address, "field 'edHomeAddress'", EditText.class);
    target.edHomePeople = Utils.findRequiredViewAsType(source, R.id.ed_user_edit_home_people, "field 'edHomePeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onClick'");
    viewTitleBarRight = view;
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
    UserEditActivity target = this.target;
    // A second unbind throws instead of running on cleared state. target is nulled next, so this
    // check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linName = null;
    target.edName = null;
    target.ivDel = null;
    target.edHomeAddress = null;
    target.edHomePeople = null;

    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
  }
}
