/*
 * Wires HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to
 * HomeFragment.onClick. The clicked views are also kept here so that unbind can detach their
 * listeners and clear every reference. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.quavifen.jiaotonganquanketang.ui.home;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is held only so that unbind can remove its listener.
   */
  private View viewHomeMess;

  private View viewActivityMore;

  private View viewHotActivity;

  private View viewCourseMore;

  private View viewOnlineMore;

  private View viewInfoMore;

  private View viewNoticeMore;

  private View viewTaskMore;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.smHome = Utils.findRequiredViewAsType(source, R.id.sm_home, "field 'smHome'", SmartRefreshLayout.class);
    target.recCourse1 = Utils.findRequiredViewAsType(source, R.id.rec_home_course, "field 'recCourse1'", RecyclerView.class);
    target.recTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'recTask'", RecyclerView.class);
    target.recCourse2 = Utils.findRequiredViewAsType(source, R.id.rec_home_online, "field 'recCourse2'", RecyclerView.class);
    target.recNotice = Utils.findRequiredViewAsType(source, R.id.rec_home_notice, "field 'recNotice'", RecyclerView.class);
    target.recInfo = Utils.findRequiredViewAsType(source, R.id.rec_home_info, "field 'recInfo'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ban_home, "field 'banner'", Banner.class);
    target.ivHomeHotAct = Utils.findRequiredViewAsType(source, R.id.iv_home_hot_activity, "field 'ivHomeHotAct'", ImageView.class);
    target.tvMessCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessCount'", TextView.class);
    target.recCourse5 = Utils.findRequiredViewAsType(source, R.id.rv_hot_act, "field 'recCourse5'", RecyclerView.class);
    target.linTask = Utils.findRequiredViewAsType(source, R.id.lin_task, "field 'linTask'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_mess, "method 'onClick'");
    viewHomeMess = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for each remaining id, all forwarding to the single onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_home_activity_more, "method 'onClick'");
    viewActivityMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_home_hot_activity, "method 'onClick'");
    viewHotActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_course_more, "method 'onClick'");
    viewCourseMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_online_more, "method 'onClick'");
    viewOnlineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_info_more, "method 'onClick'");
    viewInfoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_notice_more, "method 'onClick'");
    viewNoticeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_task_more, "method 'onClick'");
    viewTaskMore = view;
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
    // A local copy is taken first because the field is cleared before the fragment's views are
    // released.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the injected fields so the fragment holds no views from a destroyed layout.
    target.smHome = null;
    target.recCourse1 = null;
    target.recTask = null;
    target.recCourse2 = null;
    target.recNotice = null;
    target.recInfo = null;
    target.banner = null;
    target.ivHomeHotAct = null;
    target.tvMessCount = null;
    target.recCourse5 = null;
    target.linTask = null;

    // Each listener is removed before its view reference is dropped, so the view no longer reaches
    // the fragment.
    viewHomeMess.setOnClickListener(null);
    viewHomeMess = null;
    viewActivityMore.setOnClickListener(null);
    viewActivityMore = null;
    viewHotActivity.setOnClickListener(null);
    viewHotActivity = null;
    viewCourseMore.setOnClickListener(null);
    viewCourseMore = null;
    viewOnlineMore.setOnClickListener(null);
    viewOnlineMore = null;
    viewInfoMore.setOnClickListener(null);
    viewInfoMore = null;
    viewNoticeMore.setOnClickListener(null);
    viewNoticeMore = null;
    viewTaskMore.setOnClickListener(null);
    viewTaskMore = null;
  }
}
