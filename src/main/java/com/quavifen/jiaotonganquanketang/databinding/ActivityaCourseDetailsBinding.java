/*
 * Binds the course-details screen: a FrameLayout root holding a video player widget, cover and
 * play images, header layouts, a tab strip, a SurfaceView, three text views and a ViewPager.
 * inflate creates the tree detached and optionally adds it to a parent. bind then finds twelve
 * children by ID in a fixed sequence and stores them in final fields. If any lookup returns null,
 * construction stops at that point, so no partly filled binding is ever returned.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;
import com.flyco.tablayout.CommonTabLayout;

/**
 * 课程详情
 */
public final class ActivityaCourseDetailsBinding implements ViewBinding {
  /**
   * The FrameLayout that inflation returned; getRoot hands it out so callers can place or display
   * the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoPlayer;

  /**
   * Typed as the app's MyJzvdStd class, so the cast in bind throws ClassCastException if the view
   * at that ID is of another class.
   */
  @NonNull
  public final com.quavifen.jiaotonganquanketang.widget.MyJzvdStd courseVideo;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager pager;

  /**
   * Receives every view after bind has checked it is non-null. The constructor is private, so no
   * other path can build a binding with missing references.
   */
  private ActivityaCourseDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoCover, @NonNull ImageView videoPlayer,
      @NonNull MyJzvdStd courseVideo, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull SurfaceView surfaceView,
      @NonNull TextView bottomText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.videoCover = videoCover;
    this.videoPlayer = videoPlayer;
    this.courseVideo = courseVideo;
    this.leftLayout = leftLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.surfaceView = surfaceView;
    this.bottomText = bottomText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityaCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment. With a null parent,
    // the root's own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityaCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself. When attachToParent is true, the
    // following addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activitya_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityaCourseDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Every break leaves this block with id still holding the ID being searched, which the code
    // after the block turns into a readable name. For example, if the tab strip is missing, the
    // first six lookups succeed, id is R.id.stb_course_details at the break, and the message names
    // that ID.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView videoCover = (ImageView) rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      ImageView videoPlayer = (ImageView) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.jz_course_details;
      MyJzvdStd courseVideo = (MyJzvdStd) rootView.findViewById(id);
      if (courseVideo == null) {
        break missingId;
      }

      id = R.id.lin_course_details_left;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.lin_course_details_title;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rel_course_details_top;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.stb_course_details;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.surface_view1;
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_course_details_bt;
      TextView bottomText = (TextView) rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_course_details_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_course_details_title2;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.vp_course_details;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast requires the layout's top
      // element to be a FrameLayout.
      return new ActivityaCourseDetailsBinding((FrameLayout) rootView, videoCover, videoPlayer,
          courseVideo, leftLayout, titleLayout, topLayout, tabLayout, surfaceView, bottomText,
          titleText, subtitleText, pager);
    }
    // getResourceName returns the qualified package:type/name form, so the exception text names
    // the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
