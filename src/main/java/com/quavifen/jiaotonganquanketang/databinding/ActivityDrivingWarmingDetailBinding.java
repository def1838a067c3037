/*
 * Holds typed references to the views of the activity_driving_warming_detail layout: a
 * NestedScrollView root, one RecyclerView, eleven TextViews and five plain Views. inflate builds
 * the layout and passes its root to bind. bind looks up each view in a fixed order and throws on
 * the first missing id; otherwise it constructs the binding. All fields are final, so a binding
 * stays tied to the one layout instance it was bound to.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityDrivingWarmingDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccessoryAddress;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarNoTxt;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNameTxt;

  @NonNull
  public final TextView tvIllegalAddress;

  @NonNull
  public final TextView tvIllegalAddressTxt;

  @NonNull
  public final TextView tvIllegalTime;

  @NonNull
  public final TextView tvIllegalTimeTxt;

  @NonNull
  public final TextView tvIllegalType;

  @NonNull
  public final TextView tvIllegalTypeTxt;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so only bind creates instances, after checking every argument for null. Eleven
   * parameters share the TextView type and five share View, so bind must pass its arguments in
   * exactly this order; a swap would compile and silently mismatch the fields.
   */
  private ActivityDrivingWarmingDetailBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAccessoryAddress,
      @NonNull TextView tvCarNo, @NonNull TextView tvCarNoTxt, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNameTxt, @NonNull TextView tvIllegalAddress,
      @NonNull TextView tvIllegalAddressTxt, @NonNull TextView tvIllegalTime,
      @NonNull TextView tvIllegalTimeTxt, @NonNull TextView tvIllegalType,
      @NonNull TextView tvIllegalTypeTxt, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5) {
    this.rootView = rootScrollView;
    this.rv = recyclerView;
    this.tvAccessoryAddress = tvAccessoryAddress;
    this.tvCarNo = tvCarNo;
    this.tvCarNoTxt = tvCarNoTxt;
    this.tvDriverName = tvDriverName;
    this.tvDriverNameTxt = tvDriverNameTxt;
    this.tvIllegalAddress = tvIllegalAddress;
    this.tvIllegalAddressTxt = tvIllegalAddressTxt;
    this.tvIllegalTime = tvIllegalTime;
    this.tvIllegalTimeTxt = tvIllegalTimeTxt;
    this.tvIllegalType = tvIllegalType;
    this.tvIllegalTypeTxt = tvIllegalTypeTxt;
    // view1 through view5 take divider1 through divider5 in the same order.
    this.view1 = divider1;
    this.view2 = divider2;
    this.view3 = divider3;
    this.view4 = divider4;
    this.view5 = divider5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityDrivingWarmingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingWarmingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_driving_warming_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws even when the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingWarmingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id, which skips
    // the constructor. Reaching the return means all seventeen lookups succeeded.
    missingId: {
      // rv is checked first, so if it is absent it is reported before any text view is looked up.
      id = R.id.rv;
      // The result is cast to RecyclerView on assignment, so a view of a different class under
      // this id throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accessory_address;
      TextView tvAccessoryAddress = rootView.findViewById(id);
      if (tvAccessoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_car_no_txt;
      TextView tvCarNoTxt = rootView.findViewById(id);
      if (tvCarNoTxt == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_name_txt;
      TextView tvDriverNameTxt = rootView.findViewById(id);
      if (tvDriverNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_illegal_address;
      TextView tvIllegalAddress = rootView.findViewById(id);
      if (tvIllegalAddress == null) {
        break missingId;
      }

      id = R.id.tv_illegal_address_txt;
      TextView tvIllegalAddressTxt = rootView.findViewById(id);
      if (tvIllegalAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_illegal_time;
      TextView tvIllegalTime = rootView.findViewById(id);
      if (tvIllegalTime == null) {
        break missingId;
      }

      id = R.id.tv_illegal_time_txt;
      TextView tvIllegalTimeTxt = rootView.findViewById(id);
      if (tvIllegalTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_illegal_type;
      TextView tvIllegalType = rootView.findViewById(id);
      if (tvIllegalType == null) {
        break missingId;
      }

      id = R.id.tv_illegal_type_txt;
      TextView tvIllegalTypeTxt = rootView.findViewById(id);
      if (tvIllegalTypeTxt == null) {
        break missingId;
      }

      // The view1 to view5 lookups accept any View subclass, so they fail only when the id is
      // absent.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child view was found.
      return new ActivityDrivingWarmingDetailBinding((NestedScrollView) rootView, recyclerView,
          tvAccessoryAddress, tvCarNo, tvCarNoTxt, tvDriverName, tvDriverNameTxt, tvIllegalAddress,
          tvIllegalAddressTxt, tvIllegalTime, tvIllegalTimeTxt, tvIllegalType, tvIllegalTypeTxt,
          view1, view2, view3, view4, view5);
    }
    // The message carries the full resource name, such as "com.quavifen.jiaotonganquanketang:id/view5"
    // when view5 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
