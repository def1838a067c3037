/*
 * Binds the item_exam_rec layout, whose root is a LinearLayout holding a Button and four
 * TextViews. A caller either inflates through one of the inflate methods or calls bind on an
 * existing view. Both paths end in bind, which resolves each child by id in turn. It then either
 * returns a filled binding or throws a NullPointerException that names the first missing view.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemExamRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTaskMock;

  @NonNull
  public final TextView tvTaskMockName;

  @NonNull
  public final TextView tvTaskMockNum;

  @NonNull
  public final TextView tvTaskMockStartEndTime;

  @NonNull
  public final TextView tvTaskMockTime;

  private ItemExamRecBinding(@NonNull LinearLayout rootView, @NonNull Button btnTaskMock,
      @NonNull TextView tvTaskMockName, @NonNull TextView tvTaskMockNum,
      @NonNull TextView tvTaskMockStartEndTime, @NonNull TextView tvTaskMockTime) {
    this.rootView = rootView;
    this.btnTaskMock = btnTaskMock;
    this.tvTaskMockName = tvTaskMockName;
    this.tvTaskMockNum = tvTaskMockNum;
    this.tvTaskMockStartEndTime = tvTaskMockStartEndTime;
    this.tvTaskMockTime = tvTaskMockTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_exam_rec, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRecBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run from btn_task_mock to tv_task_mock_time and stop at the first null. If
      // tv_task_mock_num is absent, the last two ids are never searched.
      id = R.id.btn_task_mock;
      Button btnTaskMock = rootView.findViewById(id);
      if (btnTaskMock == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_name;
      TextView tvTaskMockName = rootView.findViewById(id);
      if (tvTaskMockName == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_num;
      TextView tvTaskMockNum = rootView.findViewById(id);
      if (tvTaskMockNum == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_start_end_time;
      TextView tvTaskMockStartEndTime = rootView.findViewById(id);
      if (tvTaskMockStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_time;
      TextView tvTaskMockTime = rootView.findViewById(id);
      if (tvTaskMockTime == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another root type throws ClassCastException here.
      return new ItemExamRecBinding((LinearLayout) rootView, btnTaskMock, tvTaskMockName,
          tvTaskMockNum, tvTaskMockStartEndTime, tvTaskMockTime);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
