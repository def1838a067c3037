/*
 * Gives typed access to the item_list_task layout but holds only its root, a com.lihang
 * ShadowLayout. No child views are looked up, so bind accepts any non-null view of that class.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.lihang.ShadowLayout;

public final class ItemListTaskBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private ItemListTaskBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskBinding bind(@NonNull View rootView) {
    // This null check is the only guard. The cast below throws ClassCastException for any other
    // root class, including the com.mosect ShadowLayout that ItemMessBinding uses despite the
    // shared simple name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListTaskBinding((ShadowLayout) rootView);
  }
}
