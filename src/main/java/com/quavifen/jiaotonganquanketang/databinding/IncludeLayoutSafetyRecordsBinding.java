/*
 * Gives typed access to the three views of the include_layout_safety_records layout, two EditText
 * fields and one TextView, under a LinearLayout root. Both inflate overloads produce the tree and
 * pass it to bind, which resolves each id and throws if any is absent. bind can also be called on
 * its own with a view that has already been inflated.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * 安全生产情况
 */
public final class IncludeLayoutSafetyRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText safetyContentEdit;

  @NonNull
  public final EditText safetyDepartmentEdit;

  /**
   * Declared as TextView, so bind accepts any TextView subclass that carries the tv_safety_time
   * id.
   */
  @NonNull
  public final TextView safetyTimeView;

  private IncludeLayoutSafetyRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText safetyContentEdit, @NonNull EditText safetyDepartmentEdit,
      @NonNull TextView safetyTimeView) {
    this.rootView = rootView;
    this.safetyContentEdit = safetyContentEdit;
    this.safetyDepartmentEdit = safetyDepartmentEdit;
    this.safetyTimeView = safetyTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSafetyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSafetyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_safety_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSafetyRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order content, department, time; a break leaves id at the first one that
    // came back null.
    missingId: {
      id = R.id.et_safety_content;
      EditText safetyContentEdit = (EditText) rootView.findViewById(id);
      if (safetyContentEdit == null) {
        break missingId;
      }

      id = R.id.et_safety_department;
      EditText safetyDepartmentEdit = (EditText) rootView.findViewById(id);
      if (safetyDepartmentEdit == null) {
        break missingId;
      }

      id = R.id.tv_safety_time;
      TextView safetyTimeView = (TextView) rootView.findViewById(id);
      if (safetyTimeView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the bound tree is some
      // other view type.
      return new IncludeLayoutSafetyRecordsBinding((LinearLayout) rootView, safetyContentEdit,
          safetyDepartmentEdit, safetyTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
