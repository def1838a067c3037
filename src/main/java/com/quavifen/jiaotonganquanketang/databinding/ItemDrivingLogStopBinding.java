/*
 * Holds direct references to the child views of the item_driving_log_stop layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind. bind can
 * also take a view inflated elsewhere. It finds the eight children by id in a fixed order and
 * hands them to the private constructor. It throws instead of returning a partly filled binding.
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

public final class ItemDrivingLogStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvClockInDateTxt;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTxt;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemDrivingLogStopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView progress,
      @NonNull TextView tvClockInDateTxt, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTxt, @NonNull TextView tvSignDate, @NonNull View view5,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvClockInDateTxt = tvClockInDateTxt;
    this.tvLocation = tvLocation;
    this.tvLocationTxt = tvLocationTxt;
    this.tvSignDate = tvSignDate;
    this.view5 = view5;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingLogStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivingLogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent is passed only so its layout parameters
    // apply to the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_driving_log_stop, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingLogStopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById matches the root or any descendant. A match of the wrong type throws
      // ClassCastException at the assignment. Lookups stop at the first null, so if both
      // tv_location and view_top are absent the error names tv_location.
      id = R.id.progress;
      ImageView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_date_txt;
      TextView tvClockInDateTxt = rootView.findViewById(id);
      if (tvClockInDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_txt;
      TextView tvLocationTxt = rootView.findViewById(id);
      if (tvLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ItemDrivingLogStopBinding((ConstraintLayout) rootView, progress,
          tvClockInDateTxt, tvLocation, tvLocationTxt, tvSignDate, view5, viewBottom, viewTop);
    }
    // Reached only by a break. getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
