/*
 * Binds the item_activity layout: under a LinearLayout root it finds, by id, an inner
 * LinearLayout, a RoundedImageView and three TextView fields. inflate creates the tree and calls
 * bind. bind checks each lookup and only then builds the instance, so every field of a returned
 * binding is set.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by lin_item_activity_main; it is not the root, which is held in
   * rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed as RoundedImageView from the imported library, so the layout must use that class for
   * this id or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView enrollView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView timeView;

  private ItemActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull RoundedImageView iconImage, @NonNull TextView enrollView, @NonNull TextView tagView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.iconImage = iconImage;
    this.enrollView = enrollView;
    this.tagView = tagView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order main layout, icon, enroll, tag, time; the id left at a break is the
    // first of these that is missing.
    missingId: {
      id = R.id.lin_item_activity_main;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.riv_item_activity_icon;
      RoundedImageView iconImage = (RoundedImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_enroll;
      TextView enrollView = (TextView) rootView.findViewById(id);
      if (enrollView == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_tag;
      TextView tagView = (TextView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_time;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast still requires the bound tree's
      // root to be a LinearLayout.
      return new ItemActivityBinding((LinearLayout) rootView, mainLayout, iconImage, enrollView,
          tagView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
