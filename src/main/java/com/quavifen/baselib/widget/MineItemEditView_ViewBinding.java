/*
 * Looks up the five child views of a MineItemEditView row by id, stores them in its fields, and
 * clears them again on unbind. The one-argument constructor searches the target itself, and the
 * two-argument one searches a given source view.
 */
package com.quavifen.baselib.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.baselib.R;

public class MineItemEditView_ViewBinding implements Unbinder {
  private MineItemEditView target;

  @UiThread
  public MineItemEditView_ViewBinding(MineItemEditView target) {
    this(target, target);
  }

  @UiThread
  public MineItemEditView_ViewBinding(MineItemEditView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the field name
    // goes into the message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.tRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'tRightIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemEditView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.tvSubtitle = null;
    target.et = null;
    target.rightIcon = null;
    target.tRightIcon = null;
  }
}
