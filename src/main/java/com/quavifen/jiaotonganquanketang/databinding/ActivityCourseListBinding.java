/*
 * Binds the course-list layout, rooted in a LinearLayout, to nineteen typed fields: nine
 * TextViews, two ImageViews, five LinearLayouts, an FpShadowLayout, a RecyclerView and a
 * SmartRefreshLayout. Callers inflate through either inflate overload or hand an existing root to
 * bind. Both paths end in bind, which looks up each view by id in a fixed order. bind returns only
 * when all nineteen views are found, so every field of a returned binding is non-null. Otherwise
 * it throws, naming the first absent id.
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

/**
 * Only bind creates instances, because the constructor is private. The fields are final, so each
 * binding keeps the views it found for its whole life and never queries the tree again.
 */
public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass.
   * findViewById's generic result is cast to this type, and a mismatch fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final TextView edSearch1Course;

  @NonNull
  public final FpShadowLayout fslCourseListTop;

  @NonNull
  public final ImageView ivCourseListCondition2;

  @NonNull
  public final ImageView ivCourseListCondition3;

  @NonNull
  public final LinearLayout linCourseListTop;

  @NonNull
  public final LinearLayout linCourseListTop2;

  @NonNull
  public final LinearLayout linOnlineTop;

  @NonNull
  public final LinearLayout llCourseListCondition2;

  @NonNull
  public final LinearLayout llCourseListCondition3;

  @NonNull
  public final RecyclerView recCourseList;

  @NonNull
  public final SmartRefreshLayout smarCourseList;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCourseListAddCompany;

  @NonNull
  public final TextView tvCourseListCondition1;

  @NonNull
  public final TextView tvCourseListCondition2;

  @NonNull
  public final TextView tvCourseListCondition3;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvSearch1Course;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine parameters are TextViews and five are LinearLayouts, so swapping two arguments of the
   * same type still compiles and binds a field to the wrong view. The call in bind must keep
   * exactly this order.
   */
  private ActivityCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edSearch1Course, @NonNull FpShadowLayout fslCourseListTop,
      @NonNull ImageView ivCourseListCondition2, @NonNull ImageView ivCourseListCondition3,
      @NonNull LinearLayout linCourseListTop, @NonNull LinearLayout linCourseListTop2,
      @NonNull LinearLayout linOnlineTop, @NonNull LinearLayout llCourseListCondition2,
      @NonNull LinearLayout llCourseListCondition3, @NonNull RecyclerView recCourseList,
      @NonNull SmartRefreshLayout smarCourseList, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCourseListAddCompany, @NonNull TextView tvCourseListCondition1,
      @NonNull TextView tvCourseListCondition2, @NonNull TextView tvCourseListCondition3,
      @NonNull TextView tvCourseMore, @NonNull TextView tvSearch1Course,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSearch1Course = edSearch1Course;
    this.fslCourseListTop = fslCourseListTop;
    this.ivCourseListCondition2 = ivCourseListCondition2;
    this.ivCourseListCondition3 = ivCourseListCondition3;
    this.linCourseListTop = linCourseListTop;
    this.linCourseListTop2 = linCourseListTop2;
    this.linOnlineTop = linOnlineTop;
    this.llCourseListCondition2 = llCourseListCondition2;
    this.llCourseListCondition3 = llCourseListCondition3;
    this.recCourseList = recCourseList;
    this.smarCourseList = smarCourseList;
    this.tvCompanyName = tvCompanyName;
    this.tvCourseListAddCompany = tvCourseListAddCompany;
    this.tvCourseListCondition1 = tvCourseListCondition1;
    this.tvCourseListCondition2 = tvCourseListCondition2;
    this.tvCourseListCondition3 = tvCourseListCondition3;
    this.tvCourseMore = tvCourseMore;
    this.tvSearch1Course = tvSearch1Course;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached; the
   * caller places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view and parent only supplies layout
    // params. The addView below does the attaching, which is why a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field-declaration order, from ed_search1_course down to tv_title. Breaking
    // out of this labelled block skips the return, and control reaches the error path with id set
    // to the failing lookup.
    missingId: {
      id = R.id.ed_search1_course;
      TextView edSearch1Course = rootView.findViewById(id);
      if (edSearch1Course == null) {
        break missingId;
      }

      id = R.id.fsl_course_list_top;
      FpShadowLayout fslCourseListTop = rootView.findViewById(id);
      if (fslCourseListTop == null) {
        break missingId;
      }

      id = R.id.iv_course_list_condition2;
      ImageView ivCourseListCondition2 = rootView.findViewById(id);
      if (ivCourseListCondition2 == null) {
        break missingId;
      }

      id = R.id.iv_course_list_condition3;
      ImageView ivCourseListCondition3 = rootView.findViewById(id);
      if (ivCourseListCondition3 == null) {
        break missingId;
      }

      id = R.id.lin_course_list_top;
      LinearLayout linCourseListTop = rootView.findViewById(id);
      if (linCourseListTop == null) {
        break missingId;
      }

      id = R.id.lin_course_list_top2;
      LinearLayout linCourseListTop2 = rootView.findViewById(id);
      if (linCourseListTop2 == null) {
        break missingId;
      }

      id = R.id.lin_online_top;
      LinearLayout linOnlineTop = rootView.findViewById(id);
      if (linOnlineTop == null) {
        break missingId;
      }

      id = R.id.ll_course_list_condition2;
      LinearLayout llCourseListCondition2 = rootView.findViewById(id);
      if (llCourseListCondition2 == null) {
        break missingId;
      }

      id = R.id.ll_course_list_condition3;
      LinearLayout llCourseListCondition3 = rootView.findViewById(id);
      if (llCourseListCondition3 == null) {
        break missingId;
      }

      id = R.id.rec_course_list;
      RecyclerView recCourseList = rootView.findViewById(id);
      if (recCourseList == null) {
        break missingId;
      }

      id = R.id.smar_course_list;
      SmartRefreshLayout smarCourseList = rootView.findViewById(id);
      if (smarCourseList == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_course_list_add_company;
      TextView tvCourseListAddCompany = rootView.findViewById(id);
      if (tvCourseListAddCompany == null) {
        break missingId;
      }

      id = R.id.tv_course_list_condition1;
      TextView tvCourseListCondition1 = rootView.findViewById(id);
      if (tvCourseListCondition1 == null) {
        break missingId;
      }

      id = R.id.tv_course_list_condition2;
      TextView tvCourseListCondition2 = rootView.findViewById(id);
      if (tvCourseListCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_course_list_condition3;
      TextView tvCourseListCondition3 = rootView.findViewById(id);
      if (tvCourseListCondition3 == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = rootView.findViewById(id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_search1_course;
      TextView tvSearch1Course = rootView.findViewById(id);
      if (tvSearch1Course == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCourseListBinding((LinearLayout) rootView, edSearch1Course,
          fslCourseListTop, ivCourseListCondition2, ivCourseListCondition3, linCourseListTop,
          linCourseListTop2, linOnlineTop, llCourseListCondition2, llCourseListCondition3,
          recCourseList, smarCourseList, tvCompanyName, tvCourseListAddCompany,
          tvCourseListCondition1, tvCourseListCondition2, tvCourseListCondition3, tvCourseMore,
          tvSearch1Course, tvTitle);
    }
    // Example: if tv_course_more is missing but every earlier view exists, id equals
    // R.id.tv_course_more, getResourceName yields its package:id/tv_course_more form, and that
    // string ends the message. A later missing view such as tv_title is not reported until this
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
