/*
 * Binds the item_home_course5 layout, whose root must be a RelativeLayout, and exposes only its
 * RoundedImageView. inflate inflates the layout and passes the root to bind. bind looks up
 * iv_item_home_course5 and throws with that ID's resource name if it is absent.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeCourse5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundedImageView coverImage;

  private ItemHomeCourse5Binding(@NonNull RelativeLayout root,
      @NonNull RoundedImageView coverImage) {
    this.root = root;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCourse5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params, and the addView below
    // attaches the root when the caller asks.
    View root = inflater.inflate(R.layout.item_home_course5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_home_course5;
      RoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHomeCourse5Binding((RelativeLayout) rootView, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
