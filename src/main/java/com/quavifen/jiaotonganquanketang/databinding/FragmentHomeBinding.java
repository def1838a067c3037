/*
 * Gives typed access to the fragment_home layout: a LinearLayout root and 21 required children,
 * namely a Banner, a RoundedImageView, an ImageView, six RecyclerViews, a RelativeLayout, a
 * LinearLayout, a NestedScrollView, a SmartRefreshLayout and eight TextViews. Both inflate
 * overloads build the tree and hand it to bind. bind finds each child by id in alphabetical order
 * of the id names and builds the holder only if none is missing. A missing child ends binding with
 * a NullPointerException naming its id, so a returned instance never holds a null field.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; linTask is a different LinearLayout, found by id inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banHome;

  @NonNull
  public final RoundedImageView ivHomeHotActivity;

  @NonNull
  public final ImageView ivHomeMess;

  @NonNull
  public final LinearLayout linTask;

  @NonNull
  public final RecyclerView recHomeCourse;

  @NonNull
  public final RecyclerView recHomeInfo;

  @NonNull
  public final RecyclerView recHomeNotice;

  @NonNull
  public final RecyclerView recHomeOnline;

  @NonNull
  public final RelativeLayout relHomeHotActivity;

  @NonNull
  public final RecyclerView rvHotAct;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final NestedScrollView scHome;

  @NonNull
  public final SmartRefreshLayout smHome;

  @NonNull
  public final TextView tvHomeActivityMore;

  @NonNull
  public final TextView tvHomeCourseMore;

  @NonNull
  public final TextView tvHomeHotActivityEnroll;

  @NonNull
  public final TextView tvHomeInfoMore;

  @NonNull
  public final TextView tvHomeNoticeMore;

  @NonNull
  public final TextView tvHomeOnlineMore;

  @NonNull
  public final TextView tvHomeTaskMore;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Children arrive positionally in field order. Six parameters are RecyclerViews and eight are
   * TextViews, so reordering them here without matching the call in bind would still compile but
   * bind views to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banHome,
      @NonNull RoundedImageView ivHomeHotActivity, @NonNull ImageView ivHomeMess,
      @NonNull LinearLayout linTask, @NonNull RecyclerView recHomeCourse,
      @NonNull RecyclerView recHomeInfo, @NonNull RecyclerView recHomeNotice,
      @NonNull RecyclerView recHomeOnline, @NonNull RelativeLayout relHomeHotActivity,
      @NonNull RecyclerView rvHotAct, @NonNull RecyclerView rvTask, @NonNull NestedScrollView scHome,
      @NonNull SmartRefreshLayout smHome, @NonNull TextView tvHomeActivityMore,
      @NonNull TextView tvHomeCourseMore, @NonNull TextView tvHomeHotActivityEnroll,
      @NonNull TextView tvHomeInfoMore, @NonNull TextView tvHomeNoticeMore,
      @NonNull TextView tvHomeOnlineMore, @NonNull TextView tvHomeTaskMore,
      @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.banHome = banHome;
    this.ivHomeHotActivity = ivHomeHotActivity;
    this.ivHomeMess = ivHomeMess;
    this.linTask = linTask;
    this.recHomeCourse = recHomeCourse;
    this.recHomeInfo = recHomeInfo;
    this.recHomeNotice = recHomeNotice;
    this.recHomeOnline = recHomeOnline;
    this.relHomeHotActivity = relHomeHotActivity;
    this.rvHotAct = rvHotAct;
    this.rvTask = rvTask;
    this.scHome = scHome;
    this.smHome = smHome;
    this.tvHomeActivityMore = tvHomeActivityMore;
    this.tvHomeCourseMore = tvHomeCourseMore;
    this.tvHomeHotActivityEnroll = tvHomeHotActivityEnroll;
    this.tvHomeInfoMore = tvHomeInfoMore;
    this.tvHomeNoticeMore = tvHomeNoticeMore;
    this.tvHomeOnlineMore = tvHomeOnlineMore;
    this.tvHomeTaskMore = tvHomeTaskMore;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Each lookup sets id first, and a null result leaves the block, so id names the first missing
    // view. If sc_home and tv_message_count are both absent, sc_home is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.ban_home;
      Banner banHome = rootView.findViewById(id);
      if (banHome == null) {
        break missingId;
      }

      id = R.id.iv_home_hot_activity;
      // The result is cast to RoundedImageView on assignment, so a view of another type under this
      // id throws ClassCastException, not the missing-view error.
      RoundedImageView ivHomeHotActivity = rootView.findViewById(id);
      if (ivHomeHotActivity == null) {
        break missingId;
      }

      id = R.id.iv_home_mess;
      ImageView ivHomeMess = rootView.findViewById(id);
      if (ivHomeMess == null) {
        break missingId;
      }

      id = R.id.lin_task;
      LinearLayout linTask = rootView.findViewById(id);
      if (linTask == null) {
        break missingId;
      }

      id = R.id.rec_home_course;
      RecyclerView recHomeCourse = rootView.findViewById(id);
      if (recHomeCourse == null) {
        break missingId;
      }

      id = R.id.rec_home_info;
      RecyclerView recHomeInfo = rootView.findViewById(id);
      if (recHomeInfo == null) {
        break missingId;
      }

      id = R.id.rec_home_notice;
      RecyclerView recHomeNotice = rootView.findViewById(id);
      if (recHomeNotice == null) {
        break missingId;
      }

      id = R.id.rec_home_online;
      RecyclerView recHomeOnline = rootView.findViewById(id);
      if (recHomeOnline == null) {
        break missingId;
      }

      id = R.id.rel_home_hot_activity;
      // This RelativeLayout and the RoundedImageView above share part of a name but are separate
      // lookups. Removing either id from the layout makes bind fail.
      RelativeLayout relHomeHotActivity = rootView.findViewById(id);
      if (relHomeHotActivity == null) {
        break missingId;
      }

      id = R.id.rv_hot_act;
      RecyclerView rvHotAct = rootView.findViewById(id);
      if (rvHotAct == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.sc_home;
      // The NestedScrollView and SmartRefreshLayout are looked up independently. bind checks only
      // that each id exists somewhere under the root, not how the two are nested.
      NestedScrollView scHome = rootView.findViewById(id);
      if (scHome == null) {
        break missingId;
      }

      id = R.id.sm_home;
      SmartRefreshLayout smHome = rootView.findViewById(id);
      if (smHome == null) {
        break missingId;
      }

      id = R.id.tv_home_activity_more;
      TextView tvHomeActivityMore = rootView.findViewById(id);
      if (tvHomeActivityMore == null) {
        break missingId;
      }

      id = R.id.tv_home_course_more;
      TextView tvHomeCourseMore = rootView.findViewById(id);
      if (tvHomeCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_home_hot_activity_enroll;
      TextView tvHomeHotActivityEnroll = rootView.findViewById(id);
      if (tvHomeHotActivityEnroll == null) {
        break missingId;
      }

      id = R.id.tv_home_info_more;
      TextView tvHomeInfoMore = rootView.findViewById(id);
      if (tvHomeInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_home_notice_more;
      TextView tvHomeNoticeMore = rootView.findViewById(id);
      if (tvHomeNoticeMore == null) {
        break missingId;
      }

      id = R.id.tv_home_online_more;
      TextView tvHomeOnlineMore = rootView.findViewById(id);
      if (tvHomeOnlineMore == null) {
        break missingId;
      }

      id = R.id.tv_home_task_more;
      TextView tvHomeTaskMore = rootView.findViewById(id);
      if (tvHomeTaskMore == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The root must be a LinearLayout for this cast,
      // and the argument order must match the constructor's.
      return new FragmentHomeBinding((LinearLayout) rootView, banHome, ivHomeHotActivity,
          ivHomeMess, linTask, recHomeCourse, recHomeInfo, recHomeNotice, recHomeOnline,
          relHomeHotActivity, rvHotAct, rvTask, scHome, smHome, tvHomeActivityMore,
          tvHomeCourseMore, tvHomeHotActivityEnroll, tvHomeInfoMore, tvHomeNoticeMore,
          tvHomeOnlineMore, tvHomeTaskMore, tvMessageCount);
    }
    // getResourceName turns the integer id into a package:id/entry name, for example
    // ...:id/tv_message_count, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
