/*
 * Binds the item_course layout. Its LinearLayout root holds two more LinearLayouts, a
 * RelativeLayout, a RoundedImageView cover and five text views for not-learning, study, tag, time
 * and title. The inflate overloads create the tree and route it to bind. bind checks nine child
 * IDs one after another and returns a binding only if all of them exist; otherwise it throws,
 * naming the first absent ID. Callers read the public final fields to fill an item and use getRoot
 * for the view itself. No field changes after construction.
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

/**
 * getRoot returns this field with the narrower LinearLayout type, which still satisfies the View
 * return type that ViewBinding declares.
 */
public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RoundedImageView coverImage;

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

  /**
   * All ten references are assigned once here. Because the constructor is private, bind is the
   * only path that creates a binding.
   */
  private ItemCourseBinding(@NonNull LinearLayout root, @NonNull LinearLayout courseLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RoundedImageView coverImage, @NonNull TextView notLearningText,
      @NonNull TextView studyText, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.root = root;
    this.courseLayout = courseLayout;
    this.rightLayout = rightLayout;
    this.mainLayout = mainLayout;
    this.coverImage = coverImage;
    this.notLearningText = notLearningText;
    this.studyText = studyText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals the three-argument form with no parent and no attaching, so the returned root is
    // detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers that attach must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, so a required view is found at any
    // nesting depth, not only among direct children.
    missingId: {
      // The order of these checks decides which ID the exception reports when several views are
      // missing: the first failing check wins.
      id = R.id.lin_item_course;
      LinearLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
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
      RoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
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

      // rootView is cast to LinearLayout, so bind must receive the root of this layout. Passing a
      // child view or the root of another layout can throw ClassCastException.
      return new ItemCourseBinding((LinearLayout) rootView, courseLayout, rightLayout, mainLayout,
          coverImage, notLearningText, studyText, tagText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
