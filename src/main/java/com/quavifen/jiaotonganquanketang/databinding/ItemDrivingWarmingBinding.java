/*
 * Binds the item_driving_warming layout, a ConstraintLayout root with one ImageView and three
 * TextViews. The inflate overloads delegate to bind, which looks up the four children in order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ItemDrivingWarmingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTxt;

  @NonNull
  public final TextView tvStatus;

  private ItemDrivingWarmingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvDate, @NonNull TextView tvDateTxt, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDate = tvDate;
    this.tvDateTxt = tvDateTxt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingWarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; whether the root joins it is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.item_driving_warming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingWarmingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: if iv_right and tv_status are both missing, only iv_right is
      // reported.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_txt;
      TextView tvDateTxt = rootView.findViewById(id);
      if (tvDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemDrivingWarmingBinding((ConstraintLayout) rootView, ivRight, tvDate, tvDateTxt,
          tvStatus);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
