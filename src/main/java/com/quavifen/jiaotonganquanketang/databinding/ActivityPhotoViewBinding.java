/*
 * Inflates activity_photo_view and holds typed references to its RelativeLayout root, the
 * SuperButton with id sb_page and the PhotoViewPager with id vp. Each inflate overload routes
 * through bind, which checks the two ids in order and stops at the first one not found, so the
 * exception names only that view.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.PhotoViewPager;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton pageButton;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton pageButton, @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.pageButton = pageButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      SuperButton pageButton = rootView.findViewById(id = R.id.sb_page);
      if (pageButton == null) {
        break missingId;
      }

      PhotoViewPager viewPager = rootView.findViewById(id = R.id.vp);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead of returning a holder.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, pageButton, viewPager);
    }
    // Reached only by a break, so id is the lookup that returned null; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
