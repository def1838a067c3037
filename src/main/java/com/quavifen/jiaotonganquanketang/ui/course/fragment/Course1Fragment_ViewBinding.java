/*
 * Connects Course1Fragment to its inflated layout. The constructor looks up each view by id, casts
 * it, and stores it in the fragment's package-visible fields. It also wires the four collect and
 * like views to the fragment's onClick through debounced listeners. The lookups are required, so a
 * missing id or wrong view type fails at construction rather than on first use. unbind reverses
 * all of this by nulling the fragment's fields and detaching the four listeners, and may run only
 * once.
 */
package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class Course1Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second call can be detected.
   */
  private Course1Fragment target;

  /**
   * These four views are kept only so unbind can remove the click listeners from the same
   * instances.
   */
  private View ivCollectView;
  private View tvCollectView;
  private View ivGiveUpView;
  private View tvGiveUpView;

  @UiThread
  public Course1Fragment_ViewBinding(final Course1Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the one instance gets both the
    // listener and the typed field.
    View view;
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_course1_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvTotalHour = Utils.findRequiredViewAsType(source, R.id.tv_course1_total_hour, "field 'tvTotalHour'", TextView.class);
    target.tvStudyCount = Utils.findRequiredViewAsType(source, R.id.tv_course1_study_count, "field 'tvStudyCount'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course1_name, "field 'tvCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_course1_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_course1_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap sends one collect or like request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course1_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_course1_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course1_give_up, "field 'ivGiveUp' and method 'onClick'");
    target.ivGiveUp = Utils.castView(view, R.id.iv_course1_give_up, "field 'ivGiveUp'", ImageView.class);
    ivGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course1_give_up, "field 'tvGiveUp' and method 'onClick'");
    target.tvGiveUp = Utils.castView(view, R.id.tv_course1_give_up, "field 'tvGiveUp'", TextView.class);
    tvGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_info_details_body, "field 'linWeb'", LinearLayout.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce, "field 'tvCourseIntroduce'", TextView.class);
    // view_expiration_date is declared as a plain View, so no cast is needed.
    target.view_expiration_date = Utils.findRequiredView(source, R.id.view_expiration_date, "field 'view_expiration_date'");
    target.ll_expiration_date = Utils.findRequiredViewAsType(source, R.id.ll_expiration_date, "field 'll_expiration_date'", LinearLayout.class);
    target.tvCourseExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_course_expiration_date, "field 'tvCourseExpirationDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Course1Fragment target = this.target;
    // A second unbind throws instead of running against already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeopleName = null;
    target.tvTotalHour = null;
    target.tvStudyCount = null;
    target.tvCourseName = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.ivGiveUp = null;
    target.tvGiveUp = null;
    target.linWeb = null;
    target.tvCourseIntroduce = null;
    target.view_expiration_date = null;
    target.ll_expiration_date = null;
    target.tvCourseExpirationDate = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose view fields are
    // now null.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    ivGiveUpView.setOnClickListener(null);
    ivGiveUpView = null;
    tvGiveUpView.setOnClickListener(null);
    tvGiveUpView = null;
  }
}
