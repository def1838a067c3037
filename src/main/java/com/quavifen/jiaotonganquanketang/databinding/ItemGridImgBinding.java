/*
 * Binds the item_grid_img layout, a LinearLayout root holding one RoundedImageView from the
 * roundedimageview library. The inflate overloads go through bind, which looks up iv_add_pic and
 * throws a NullPointerException with its resource name if it is absent.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAddPic;

  private ItemGridImgBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAddPic) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout parameters without being attached. The attachToParent
    // flag is handled below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add_pic;
      // A view with this id that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemGridImgBinding((LinearLayout) rootView, ivAddPic);
    }
    // id is set to iv_add_pic only when its lookup failed, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
