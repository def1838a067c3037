/*
 * Gives typed access to the fragment_course_excellent layout: a LinearLayout root with one
 * ImageView, two RecyclerViews and a SmartRefreshLayout. inflate builds the tree and passes it to
 * bind. bind resolves the four children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCourseExcellentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourse1Excellent;

  @NonNull
  public final RecyclerView recCourseList;

  @NonNull
  public final RecyclerView recTag;

  @NonNull
  public final SmartRefreshLayout smarCourseList;

  private FragmentCourseExcellentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourse1Excellent, @NonNull RecyclerView recCourseList,
      @NonNull RecyclerView recTag, @NonNull SmartRefreshLayout smarCourseList) {
    this.rootView = rootView;
    this.ivCourse1Excellent = ivCourse1Excellent;
    this.recCourseList = recCourseList;
    this.recTag = recTag;
    this.smarCourseList = smarCourseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_excellent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseExcellentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // The two RecyclerViews differ only by id, rec_course_list then rec_tag. A layout missing both
    // reports rec_course_list, since the block is left at the first failure.
    missingId: {
      id = R.id.iv_course1_excellent;
      ImageView ivCourse1Excellent = rootView.findViewById(id);
      if (ivCourse1Excellent == null) {
        break missingId;
      }

      id = R.id.rec_course_list;
      RecyclerView recCourseList = rootView.findViewById(id);
      if (recCourseList == null) {
        break missingId;
      }

      id = R.id.rec_tag;
      RecyclerView recTag = rootView.findViewById(id);
      if (recTag == null) {
        break missingId;
      }

      id = R.id.smar_course_list;
      SmartRefreshLayout smarCourseList = rootView.findViewById(id);
      if (smarCourseList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentCourseExcellentBinding((LinearLayout) rootView, ivCourse1Excellent,
          recCourseList, recTag, smarCourseList);
    }
    // getResourceName gives a package:id/entry name such as ...:id/smar_course_list, which tells
    // more in the message than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
