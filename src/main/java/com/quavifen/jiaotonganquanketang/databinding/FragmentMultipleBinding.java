/*
 * Holds typed references into the fragment_multiple layout, whose root is a LinearLayout holding a
 * RecyclerView, a SmartRefreshLayout and two condition rows of image and text. inflate builds the
 * tree from the resource and delegates to bind. bind resolves each id in a fixed order and only
 * then calls the private constructor. The first absent id ends the lookup and becomes a
 * NullPointerException naming it, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the short id fsl rather than an id matching the field name.
   */
  @NonNull
  public final FpShadowLayout shadowLayout;

  @NonNull
  public final ImageView ivCourseListCondition2;

  @NonNull
  public final ImageView ivCourseListCondition3;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout llCourseListCondition2;

  @NonNull
  public final LinearLayout llCourseListCondition3;

  @NonNull
  public final RecyclerView recList;

  /**
   * Typed LinearLayout, and the cast in bind requires the view with id rl_course_list_top to be
   * one.
   */
  @NonNull
  public final LinearLayout rlCourseListTop;

  /**
   * Looked up by id smar_refresh. It sits below the LinearLayout root and is a different object
   * from it.
   */
  @NonNull
  public final SmartRefreshLayout smarRefresh;

  @NonNull
  public final TextView tvCourseListCondition2;

  @NonNull
  public final TextView tvCourseListCondition3;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private FragmentMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull FpShadowLayout shadowLayout, @NonNull ImageView ivCourseListCondition2,
      @NonNull ImageView ivCourseListCondition3, @NonNull LinearLayout linTop,
      @NonNull LinearLayout llCourseListCondition2, @NonNull LinearLayout llCourseListCondition3,
      @NonNull RecyclerView recList, @NonNull LinearLayout rlCourseListTop,
      @NonNull SmartRefreshLayout smarRefresh, @NonNull TextView tvCourseListCondition2,
      @NonNull TextView tvCourseListCondition3) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.ivCourseListCondition2 = ivCourseListCondition2;
    this.ivCourseListCondition3 = ivCourseListCondition3;
    this.linTop = linTop;
    this.llCourseListCondition2 = llCourseListCondition2;
    this.llCourseListCondition3 = llCourseListCondition3;
    this.recList = recList;
    this.rlCourseListTop = rlCourseListTop;
    this.smarRefresh = smarRefresh;
    this.tvCourseListCondition2 = tvCourseListCondition2;
    this.tvCourseListCondition3 = tvCourseListCondition3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching is done by addView below only when asked. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name whichever one failed.
    int id;
    // Each failed check breaks out of this block past the return. Falling out of the block
    // therefore always means some id was missing.
    missingId: {
      id = R.id.fsl;
      // Searches the root and everything below it. A wrong view class under this id throws
      // ClassCastException rather than the missing-id error.
      FpShadowLayout shadowLayout = (FpShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_list_condition2;
      ImageView ivCourseListCondition2 = (ImageView) rootView.findViewById(id);
      if (ivCourseListCondition2 == null) {
        break missingId;
      }

      id = R.id.iv_course_list_condition3;
      ImageView ivCourseListCondition3 = (ImageView) rootView.findViewById(id);
      if (ivCourseListCondition3 == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = (LinearLayout) rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.ll_course_list_condition2;
      LinearLayout llCourseListCondition2 = (LinearLayout) rootView.findViewById(id);
      if (llCourseListCondition2 == null) {
        break missingId;
      }

      id = R.id.ll_course_list_condition3;
      LinearLayout llCourseListCondition3 = (LinearLayout) rootView.findViewById(id);
      if (llCourseListCondition3 == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = (RecyclerView) rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.rl_course_list_top;
      LinearLayout rlCourseListTop = (LinearLayout) rootView.findViewById(id);
      if (rlCourseListTop == null) {
        break missingId;
      }

      id = R.id.smar_refresh;
      SmartRefreshLayout smarRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smarRefresh == null) {
        break missingId;
      }

      id = R.id.tv_course_list_condition2;
      TextView tvCourseListCondition2 = (TextView) rootView.findViewById(id);
      if (tvCourseListCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_course_list_condition3;
      TextView tvCourseListCondition3 = (TextView) rootView.findViewById(id);
      if (tvCourseListCondition3 == null) {
        break missingId;
      }

      // All eleven views were found. Casting the root throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new FragmentMultipleBinding((LinearLayout) rootView, shadowLayout,
          ivCourseListCondition2, ivCourseListCondition3, linTop, llCourseListCondition2,
          llCourseListCondition3, recList, rlCourseListTop, smarRefresh, tvCourseListCondition2,
          tvCourseListCondition3);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing rec_list gives
    // a message ending in :id/rec_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
