/*
 * Attaches PhotoViewActivity's vp and sb_page fields to the views with those ids, searched from
 * the window decor view by default, and nulls them in unbind, which throws if called a second
 * time.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.PhotoViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the named type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", PhotoViewPager.class);
    target.sb_page = Utils.findRequiredViewAsType(source, R.id.sb_page, "field 'sb_page'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.sb_page = null;
  }
}
