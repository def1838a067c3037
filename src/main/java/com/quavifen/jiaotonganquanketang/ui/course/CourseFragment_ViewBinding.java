/*
 * Connects CourseFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view and casts it into the fragment's field. For clickable
 * views it also installs a DebouncingOnClickListener that forwards to the fragment's onClick, and
 * it keeps its own reference to each of those views. unbind reverses this, and a second unbind
 * throws because target is already null.
 */
package com.quavifen.jiaotonganquanketang.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder; unbind undoes each assignment and listener the constructor makes.
 */
public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are cleared.
   */
  private CourseFragment target;

  /**
   * Views that got a click listener are held here so unbind can detach those listeners later.
   */
  private View viewCompanyName;

  private View viewSearchCourse;

  private View viewCondition1;

  private View viewCondition2;

  private View viewCondition3;

  private View viewAddCompany;

  private View viewCourseMore;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // tv_company_name is both a field and a click target, so it is found once and then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    viewCompanyName = view;
    // The debouncing wrapper drops taps that arrive while an earlier tap is still being
    // dispatched, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.fsl_course_list_top = Utils.findRequiredViewAsType(source, R.id.fsl_course_list_top, "field 'fsl_course_list_top'", FpShadowLayout.class);
    target.linTop2 = Utils.findRequiredViewAsType(source, R.id.lin_course_list_top2, "field 'linTop2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ed_search1_course, "field 'edSearchCourse' and method 'onClick'");
    target.edSearchCourse = Utils.castView(view, R.id.ed_search1_course, "field 'edSearchCourse'", TextView.class);
    viewSearchCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_list_condition1, "field 'tvCondition1' and method 'onClick'");
    target.tvCondition1 = Utils.castView(view, R.id.tv_course_list_condition1, "field 'tvCondition1'", TextView.class);
    viewCondition1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_course_list_condition2, "field 'tvCondition2'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_course_list_condition3, "field 'tvCondition3'", TextView.class);
    target.ivCondition2 = Utils.findRequiredViewAsType(source, R.id.iv_course_list_condition2, "field 'ivCondition2'", ImageView.class);
    target.ivCondition3 = Utils.findRequiredViewAsType(source, R.id.iv_course_list_condition3, "field 'ivCondition3'", ImageView.class);
    target.recCenter = Utils.findRequiredViewAsType(source, R.id.rec_course_list, "field 'recCenter'", RecyclerView.class);
    target.smarCenter = Utils.findRequiredViewAsType(source, R.id.smar_course_list, "field 'smarCenter'", SmartRefreshLayout.class);
    // These containers only get a click listener; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.ll_course_list_condition2, "method 'onClick'");
    viewCondition2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_list_condition3, "method 'onClick'");
    viewCondition3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_list_add_company, "method 'onClick'");
    viewAddCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_more, "method 'onClick'");
    viewCourseMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; then each stored view loses its listener and is dropped.
    target.tvCompanyName = null;
    target.fsl_course_list_top = null;
    target.linTop2 = null;
    target.edSearchCourse = null;
    target.tvCondition1 = null;
    target.tvCondition2 = null;
    target.tvCondition3 = null;
    target.ivCondition2 = null;
    target.ivCondition3 = null;
    target.recCenter = null;
    target.smarCenter = null;

    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewSearchCourse.setOnClickListener(null);
    viewSearchCourse = null;
    viewCondition1.setOnClickListener(null);
    viewCondition1 = null;
    viewCondition2.setOnClickListener(null);
    viewCondition2 = null;
    viewCondition3.setOnClickListener(null);
    viewCondition3 = null;
    viewAddCompany.setOnClickListener(null);
    viewAddCompany = null;
    viewCourseMore.setOnClickListener(null);
    viewCourseMore = null;
  }
}
