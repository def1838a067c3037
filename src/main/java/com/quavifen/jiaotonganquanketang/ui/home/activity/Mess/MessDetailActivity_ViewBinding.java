/*
 * Finds MessDetailActivity's title, time and content text views by id under a root view, stores
 * them on the activity, and clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each binding can be unbound once; a second unbind throws.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity.Mess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class MessDetailActivity_ViewBinding implements Unbinder {
  private MessDetailActivity target;

  @UiThread
  public MessDetailActivity_ViewBinding(MessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessDetailActivity_ViewBinding(MessDetailActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_mess_detail_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_mess_detail_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_mess_detail_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
