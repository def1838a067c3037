/*
 * Binds the activity_excellent_course layout, rooted at a LinearLayout, to five typed view
 * references: a SlidingTabLayout, a ViewPager, a top LinearLayout and two TextViews. inflate
 * delegates to bind, which finds each view by id in order and throws a NullPointerException naming
 * the first missing id, so only a complete set reaches the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityExcellentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout courseTabLayout;

  /**
   * Typed as TextView though its id is ed_search1_course; findViewById's result is cast on
   * assignment, so a view there that is not a TextView throws ClassCastException in bind.
   */
  @NonNull
  public final TextView searchInput;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager coursePager;

  private ActivityExcellentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout courseTabLayout, @NonNull TextView searchInput,
      @NonNull LinearLayout topLayout, @NonNull TextView titleText,
      @NonNull ViewPager coursePager) {
    this.rootView = rootView;
    this.courseTabLayout = courseTabLayout;
    this.searchInput = searchInput;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.coursePager = coursePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcellentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcellentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_excellent_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcellentCourseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById returns the first view with this id in rootView's subtree, rootView itself
      // included, so a duplicated id binds whichever comes first.
      SlidingTabLayout courseTabLayout = rootView.findViewById(R.id.ctb_excellent_course);
      if (courseTabLayout == null) {
        id = R.id.ctb_excellent_course;
        break missingId;
      }

      TextView searchInput = rootView.findViewById(R.id.ed_search1_course);
      if (searchInput == null) {
        id = R.id.ed_search1_course;
        break missingId;
      }

      LinearLayout topLayout = rootView.findViewById(R.id.lin_top);
      if (topLayout == null) {
        id = R.id.lin_top;
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        id = R.id.tv_title;
        break missingId;
      }

      ViewPager coursePager = rootView.findViewById(R.id.vp_course);
      if (coursePager == null) {
        id = R.id.vp_course;
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityExcellentCourseBinding((LinearLayout) rootView, courseTabLayout,
          searchInput, topLayout, titleText, coursePager);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
