/*
 * Gives typed access to the item_mine_order layout, a LinearLayout holding eight TextViews that
 * callers reach through final fields. Either inflate overload builds the tree and hands it to
 * bind. bind finds each TextView by ID in declaration order and stops at the first missing one
 * with a NullPointerException naming it. Otherwise it passes the root and all eight views to the
 * private constructor, and getRoot returns the same LinearLayout bind received.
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

/**
 * All fields are final and set once by the constructor, so a binding always refers to the one tree
 * it was built from. A fresh tree needs a new binding.
 */
public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMethodDes;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeDes;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemMineOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPayMethodDes, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeDes) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMethodDes = tvPayMethodDes;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeDes = tvPayTimeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it. addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then searches. If tv_order_no is missing, for example, the
    // break leaves id equal to R.id.tv_order_no, so the message reports that name, and the two
    // views already found are discarded.
    missingId: {
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_des;
      TextView tvPayMethodDes = rootView.findViewById(id);
      if (tvPayMethodDes == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_des;
      TextView tvPayTimeDes = rootView.findViewById(id);
      if (tvPayTimeDes == null) {
        break missingId;
      }

      return new ItemMineOrderBinding((LinearLayout) rootView, tvCourseName, tvCoursePrice,
          tvOrderNo, tvOrderStatus, tvPayMethod, tvPayMethodDes, tvPayTime, tvPayTimeDes);
    }
    // getResourceName resolves the ID against the root's resources to give a readable name in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
