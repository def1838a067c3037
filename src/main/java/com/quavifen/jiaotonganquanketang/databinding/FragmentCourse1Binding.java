/*
 * Binds the fragment_course1 layout to typed fields. Its NestedScrollView root holds two image
 * views, two LinearLayouts, eight text views and one plain View. inflate builds the tree and
 * passes it to bind. bind looks up all thirteen ids in a fixed order and hands the views to the
 * private constructor only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id, so a binding never holds a partial set of views.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class FragmentCourse1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCourse1Collect;

  @NonNull
  public final ImageView ivCourse1GiveUp;

  /**
   * Typed as a LinearLayout, so it can be used as a container for child views without casting.
   */
  @NonNull
  public final LinearLayout linInfoDetailsBody;

  /**
   * Also a LinearLayout, found under ll_expiration_date.
   */
  @NonNull
  public final LinearLayout llExpirationDate;

  @NonNull
  public final TextView tvCourse1Collect;

  @NonNull
  public final TextView tvCourse1GiveUp;

  @NonNull
  public final TextView tvCourse1Name;

  @NonNull
  public final TextView tvCourse1PeopleName;

  @NonNull
  public final TextView tvCourse1StudyCount;

  @NonNull
  public final TextView tvCourse1TotalHour;

  @NonNull
  public final TextView tvCourseExpirationDate;

  @NonNull
  public final TextView tvCourseIntroduce;

  /**
   * Typed only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View viewExpirationDate;

  /**
   * Thirteen views, each already checked non-null by bind. Several share the TextView type, so the
   * argument order in bind must match this parameter order exactly.
   */
  private FragmentCourse1Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCourse1Collect, @NonNull ImageView ivCourse1GiveUp,
      @NonNull LinearLayout linInfoDetailsBody, @NonNull LinearLayout llExpirationDate,
      @NonNull TextView tvCourse1Collect, @NonNull TextView tvCourse1GiveUp,
      @NonNull TextView tvCourse1Name, @NonNull TextView tvCourse1PeopleName,
      @NonNull TextView tvCourse1StudyCount, @NonNull TextView tvCourse1TotalHour,
      @NonNull TextView tvCourseExpirationDate, @NonNull TextView tvCourseIntroduce,
      @NonNull View viewExpirationDate) {
    this.rootView = rootView;
    this.ivCourse1Collect = ivCourse1Collect;
    this.ivCourse1GiveUp = ivCourse1GiveUp;
    this.linInfoDetailsBody = linInfoDetailsBody;
    this.llExpirationDate = llExpirationDate;
    this.tvCourse1Collect = tvCourse1Collect;
    this.tvCourse1GiveUp = tvCourse1GiveUp;
    this.tvCourse1Name = tvCourse1Name;
    this.tvCourse1PeopleName = tvCourse1PeopleName;
    this.tvCourse1StudyCount = tvCourse1StudyCount;
    this.tvCourse1TotalHour = tvCourse1TotalHour;
    this.tvCourseExpirationDate = tvCourseExpirationDate;
    this.tvCourseIntroduce = tvCourseIntroduce;
    this.viewExpirationDate = viewExpirationDate;
  }

  /**
   * Returns NestedScrollView rather than View, so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no container layout parameters and no attachment.
   */
  @NonNull
  public static FragmentCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachment off and attached by addView only when attachToParent is true; that
   * case needs a non-null parent.
   */
  @NonNull
  public static FragmentCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse1Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    // Lookups follow the field order, which is alphabetical by id. For example, if tv_course1_name
    // is missing, the six lookups before it succeed, the block exits, and the last six are never
    // attempted.
    missingId: {
      id = R.id.iv_course1_collect;
      ImageView ivCourse1Collect = rootView.findViewById(id);
      if (ivCourse1Collect == null) {
        break missingId;
      }

      id = R.id.iv_course1_give_up;
      ImageView ivCourse1GiveUp = rootView.findViewById(id);
      if (ivCourse1GiveUp == null) {
        break missingId;
      }

      id = R.id.lin_info_details_body;
      LinearLayout linInfoDetailsBody = rootView.findViewById(id);
      if (linInfoDetailsBody == null) {
        break missingId;
      }

      id = R.id.ll_expiration_date;
      LinearLayout llExpirationDate = rootView.findViewById(id);
      if (llExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_course1_collect;
      TextView tvCourse1Collect = rootView.findViewById(id);
      if (tvCourse1Collect == null) {
        break missingId;
      }

      id = R.id.tv_course1_give_up;
      TextView tvCourse1GiveUp = rootView.findViewById(id);
      if (tvCourse1GiveUp == null) {
        break missingId;
      }

      id = R.id.tv_course1_name;
      TextView tvCourse1Name = rootView.findViewById(id);
      if (tvCourse1Name == null) {
        break missingId;
      }

      id = R.id.tv_course1_people_name;
      TextView tvCourse1PeopleName = rootView.findViewById(id);
      if (tvCourse1PeopleName == null) {
        break missingId;
      }

      id = R.id.tv_course1_study_count;
      TextView tvCourse1StudyCount = rootView.findViewById(id);
      if (tvCourse1StudyCount == null) {
        break missingId;
      }

      id = R.id.tv_course1_total_hour;
      TextView tvCourse1TotalHour = rootView.findViewById(id);
      if (tvCourse1TotalHour == null) {
        break missingId;
      }

      id = R.id.tv_course_expiration_date;
      TextView tvCourseExpirationDate = rootView.findViewById(id);
      if (tvCourseExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_course_introduce;
      TextView tvCourseIntroduce = rootView.findViewById(id);
      if (tvCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.view_expiration_date;
      View viewExpirationDate = rootView.findViewById(id);
      if (viewExpirationDate == null) {
        break missingId;
      }

      // Arguments go in the same order as the constructor parameters. Swapping two TextView
      // arguments would still compile but put views in the wrong fields. A root that is not a
      // NestedScrollView throws ClassCastException at this cast.
      return new FragmentCourse1Binding((NestedScrollView) rootView, ivCourse1Collect,
          ivCourse1GiveUp, linInfoDetailsBody, llExpirationDate, tvCourse1Collect, tvCourse1GiveUp,
          tvCourse1Name, tvCourse1PeopleName, tvCourse1StudyCount, tvCourse1TotalHour,
          tvCourseExpirationDate, tvCourseIntroduce, viewExpirationDate);
    }
    // getResourceName turns the saved id into the full package:type/entry name, so a missing
    // view_expiration_date yields a message ending in "id/view_expiration_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
