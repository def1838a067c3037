/*
 * Gives typed access to the item_task_ques layout, a LinearLayout root with one Button and five
 * TextViews. The inflate methods build the view tree, then bind looks up all six children by id in
 * turn. It returns a binding holding them all, or throws a NullPointerException naming the first
 * id absent from the tree.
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

public final class ItemTaskQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button quesButton;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeDes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeDes;

  private ItemTaskQuesBinding(@NonNull LinearLayout rootView, @NonNull Button quesButton,
      @NonNull TextView endTime, @NonNull TextView endTimeDes, @NonNull TextView name,
      @NonNull TextView startTime, @NonNull TextView startTimeDes) {
    this.rootView = rootView;
    this.quesButton = quesButton;
    this.endTime = endTime;
    this.endTimeDes = endTimeDes;
    this.name = name;
    this.startTime = startTime;
    this.startTimeDes = startTimeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup records its id first; if a view is missing, the break leaves id pointing at
      // it, which is why the order of assignments matters.
      id = R.id.btn_task_ques;
      Button quesButton = rootView.findViewById(id);
      if (quesButton == null) {
        break missingId;
      }

      id = R.id.tv_task_ques_end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_task_ques_end_time_des;
      TextView endTimeDes = rootView.findViewById(id);
      if (endTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_task_ques_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_task_ques_start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_task_ques_start_time_des;
      TextView startTimeDes = rootView.findViewById(id);
      if (startTimeDes == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the fields be declared
      // NonNull; the root cast still throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ItemTaskQuesBinding((LinearLayout) rootView, quesButton, endTime, endTimeDes, name,
          startTime, startTimeDes);
    }
    // Example: a layout missing tv_task_ques_end_time_des but holding the rest yields a message
    // ending in id/tv_task_ques_end_time_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
