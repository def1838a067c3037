/*
 * Binds activity_train_course, whose single named child is a LinearLayout with id rootView,
 * exposed as rootView1 beside the private root. With only one lookup, bind checks it directly
 * instead of using a labeled block, and throws before construction when it is absent.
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

public final class ActivityTrainCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout's root itself has the id rootView, findViewById returns the root, and rootView1
   * and rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout rootView1;

  private ActivityTrainCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCourseBinding bind(@NonNull View rootView) {
    LinearLayout rootView1 = rootView.findViewById(R.id.rootView);
    if (rootView1 == null) {
      // Names the missing entry in package:type/entry form rather than as a raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.rootView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityTrainCourseBinding((LinearLayout) rootView, rootView1);
  }
}
