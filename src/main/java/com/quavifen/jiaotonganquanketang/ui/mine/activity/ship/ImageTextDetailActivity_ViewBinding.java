/*
 * Connects ImageTextDetailActivity's tv_content and rv_img fields to the views with matching ids,
 * looked up under the window's decor view unless another root is given, and clears them again in
 * unbind, which may run only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class ImageTextDetailActivity_ViewBinding implements Unbinder {
  private ImageTextDetailActivity target;

  @UiThread
  public ImageTextDetailActivity_ViewBinding(ImageTextDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTextDetailActivity_ViewBinding(ImageTextDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is not of the
    // given class, naming the field in its message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTextDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rv_img = null;
  }
}
