/*
 * Gives typed access to the item_task_mock layout, a LinearLayout root with one Button and four
 * TextViews. Inflating builds the tree and hands it to bind, which finds each child by id and
 * returns a binding only when all five exist; otherwise it throws naming the missing id.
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

public final class ItemTaskMockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mockButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView startEndTime;

  @NonNull
  public final TextView time;

  private ItemTaskMockBinding(@NonNull LinearLayout rootView, @NonNull Button mockButton,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView startEndTime,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.mockButton = mockButton;
    this.name = name;
    this.num = num;
    this.startEndTime = startEndTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; the view is added by hand, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first gets
      // reported, btn_task_mock before tv_task_mock_name and so on.
      id = R.id.btn_task_mock;
      Button mockButton = rootView.findViewById(id);
      if (mockButton == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_start_end_time;
      TextView startEndTime = rootView.findViewById(id);
      if (startEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after every child was found.
      return new ItemTaskMockBinding((LinearLayout) rootView, mockButton, name, num, startEndTime,
          time);
    }
    // For example, if tv_task_mock_num is absent, id still holds that id here and the message ends
    // in id/tv_task_mock_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
