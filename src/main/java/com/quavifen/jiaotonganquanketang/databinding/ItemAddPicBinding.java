/*
 * Binds the item_add_pic layout, whose root is a RelativeLayout, to three child views: a
 * RoundedImageView, an ImageView and a TextView. inflate builds the tree, optionally attaches it,
 * and calls bind. bind fails with a NullPointerException naming the first id it cannot find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView picImage;

  /**
   * A plain ImageView from iv_add_pic_del, unlike picImage, which needs the RoundedImageView
   * class.
   */
  @NonNull
  public final ImageView deleteImage;

  /**
   * Found by tv_duration; it is looked up last, so it is reported as missing only if both image
   * views were present.
   */
  @NonNull
  public final TextView durationView;

  private ItemAddPicBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView picImage,
      @NonNull ImageView deleteImage, @NonNull TextView durationView) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.deleteImage = deleteImage;
    this.durationView = durationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_pic;
      RoundedImageView picImage = (RoundedImageView) rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_add_pic_del;
      ImageView deleteImage = (ImageView) rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationView = (TextView) rootView.findViewById(id);
      if (durationView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a tree bound with any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemAddPicBinding((RelativeLayout) rootView, picImage, deleteImage, durationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
