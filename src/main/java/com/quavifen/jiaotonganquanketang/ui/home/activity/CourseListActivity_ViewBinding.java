/*
 * Connects `CourseListActivity` to its layout: the constructor looks up each bound view by id,
 * assigns it to the activity's field and routes clicks on the title, the three condition labels
 * and the search button to the activity's `onClick`. `unbind` reverses this by clearing the fields
 * and detaching the listeners, and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`, which uses null here to detect a second call.
   */
  private CourseListActivity target;

  /**
   * Views that received click listeners, kept so `unbind` can detach them.
   */
  private View viewTitle;

  private View viewCondition1;

  private View viewCondition2;

  private View viewCondition3;

  private View viewSearch;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    // Fails at once if a required view is missing or of another type, naming the field in the
    // message.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_course_list_top, "field 'linTop'", LinearLayout.class);
    target.linOnlineTop = Utils.findRequiredViewAsType(source, R.id.lin_online_top, "field 'linOnlineTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTitle = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_list_condition1, "field 'tvCondition1' and method 'onClick'");
    target.tvCondition1 = Utils.castView(view, R.id.tv_course_list_condition1, "field 'tvCondition1'", TextView.class);
    viewCondition1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_list_condition2, "field 'tvCondition2' and method 'onClick'");
    target.tvCondition2 = Utils.castView(view, R.id.tv_course_list_condition2, "field 'tvCondition2'", TextView.class);
    viewCondition2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_list_condition3, "field 'tvCondition3' and method 'onClick'");
    target.tvCondition3 = Utils.castView(view, R.id.tv_course_list_condition3, "field 'tvCondition3'", TextView.class);
    viewCondition3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recCenter = Utils.findRequiredViewAsType(source, R.id.rec_course_list, "field 'recCenter'", RecyclerView.class);
    target.smarCenter = Utils.findRequiredViewAsType(source, R.id.smar_course_list, "field 'smarCenter'", SmartRefreshLayout.class);
    target.linTop2 = Utils.findRequiredViewAsType(source, R.id.lin_course_list_top2, "field 'linTop2'", LinearLayout.class);
    // The search button is only a click target and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tv_search1_course, "method 'onClick'");
    viewSearch = view;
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
    CourseListActivity target = this.target;
    // A second call fails here because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.linOnlineTop = null;
    target.tvTitle = null;
    target.tvCompanyName = null;
    target.tvCondition1 = null;
    target.tvCondition2 = null;
    target.tvCondition3 = null;
    target.recCenter = null;
    target.smarCenter = null;
    target.linTop2 = null;

    // Detaching the listeners keeps the views from holding references back to the activity after
    // unbinding.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCondition1.setOnClickListener(null);
    viewCondition1 = null;
    viewCondition2.setOnClickListener(null);
    viewCondition2 = null;
    viewCondition3.setOnClickListener(null);
    viewCondition3 = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
