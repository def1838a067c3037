/*
 * Gives typed access to the item_task_study_course layout, a LinearLayout root holding two inner
 * LinearLayouts, a RelativeLayout, a RoundedImageView and five TextViews. The inflate methods
 * build the tree and pass it to bind, which finds all nine children by id in a fixed order. bind
 * returns a binding only when every child exists. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers can rely on every public field being non-null.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskStudyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RoundedImageView courseImage;

  @NonNull
  public final TextView notLearningText;

  @NonNull
  public final TextView studyText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemTaskStudyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout rightLayout,
      @NonNull RelativeLayout mainLayout, @NonNull RoundedImageView courseImage,
      @NonNull TextView notLearningText, @NonNull TextView studyText, @NonNull TextView tagText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.rightLayout = rightLayout;
    this.mainLayout = mainLayout;
    this.courseImage = courseImage;
    this.notLearningText = notLearningText;
    this.studyText = studyText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params because attach is forced off here; the addView
    // below throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_task_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStudyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching the root and its descendants, so a break leaves
      // id naming the view that failed and later steps are never reached.
      id = R.id.lin_item_course;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.lin_item_course_right;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rel_item_course_main;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.riv_item_course;
      // A view with this id that is not a RoundedImageView fails with ClassCastException here, not
      // with the missing-view message.
      RoundedImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.tv_item_course_not_learning;
      TextView notLearningText = rootView.findViewById(id);
      if (notLearningText == null) {
        break missingId;
      }

      id = R.id.tv_item_course_study;
      TextView studyText = rootView.findViewById(id);
      if (studyText == null) {
        break missingId;
      }

      id = R.id.tv_item_course_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_item_course_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all nine lookups succeed, and it throws
      // ClassCastException if the root is another type.
      return new ItemTaskStudyCourseBinding((LinearLayout) rootView, itemLayout, rightLayout,
          mainLayout, courseImage, notLearningText, studyText, tagText, timeText, titleText);
    }
    // Example: with tv_item_course_tag absent and the rest present, id holds that id and the
    // message ends in id/tv_item_course_tag; later ids such as tv_item_course_time are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
