/*
 * Binds the activity_check_car layout, whose root is a ConstraintLayout, to eight typed fields,
 * among them a RecyclerView, a SmartRefreshLayout and a plain View. Both inflate methods build the
 * view tree and pass its root to bind, which is the only path to the private constructor. bind
 * tries the eight ids in a fixed order and fails with a NullPointerException naming the first
 * absent one, so every instance it returns has all fields set.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCheckCarBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the received view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView carNoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as a plain View, so any view carrying the id view is accepted.
   */
  @NonNull
  public final View divider;

  private ActivityCheckCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Button submitButton,
      @NonNull TextView carNoText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.submitButton = submitButton;
    this.carNoText = carNoText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // ActivityCarToDeclareBinding also looks up R.id.submit and R.id.tv_car_no, but findViewById
      // searches only under this root, so the two layouts do not interfere.
      id = R.id.submit;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView carNoText = (TextView) rootView.findViewById(id);
      if (carNoText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // No cast is needed here because the field is a View; absence is the only failure.
      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // All eight views were found; the cast of the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ActivityCheckCarBinding((ConstraintLayout) rootView, recyclerView, topLayout,
          smartRefreshLayout, submitButton, carNoText, dateText, timeText, divider);
    }
    // If only tv_time were absent, id would hold R.id.tv_time and the message would end with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
