/*
 * Binds item_driving_log, a ConstraintLayout with an ImageView at iv_right and two text views at
 * tv_date and tv_date_txt. inflate creates the tree and passes it to bind. bind finds the three
 * children in that order and builds the binding, or throws with the resource name of the first one
 * absent. getRoot returns the root for the caller to attach.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemDrivingLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTxtText;

  /**
   * The constructor is private, so bind is the only way in, and all three child references are
   * non-null once it succeeds.
   */
  private ItemDrivingLogBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView dateText, @NonNull TextView dateTxtText) {
    this.root = root;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.dateTxtText = dateTxtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDrivingLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driving_log, parent, false);
    // The view is added only after inflation, so a true flag requires a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingLogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with iv_right present but tv_date missing,
    // the second check breaks, id equals tv_date, and the exception message ends with that
    // resource's name.
    missingId: {
      id = R.id.iv_right;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_date_txt;
      TextView dateTxtText = rootView.findViewById(id);
      if (dateTxtText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other root type throws ClassCastException.
      return new ItemDrivingLogBinding((ConstraintLayout) rootView, iconImage, dateText,
          dateTxtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
