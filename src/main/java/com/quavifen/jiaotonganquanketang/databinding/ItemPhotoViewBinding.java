/*
 * Gives typed access to the item_photo_view layout, whose only view is a PhotoView from the
 * chrisbanes photoview library, so photoView and getRoot return the same object. inflate builds
 * the view, and bind casts it without any ID lookup.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private ItemPhotoViewBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would reject null before the cast, so this check makes
    // the exception name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed is not a PhotoView.
    PhotoView photoView = (PhotoView) rootView;

    return new ItemPhotoViewBinding((PhotoView) rootView, photoView);
  }
}
