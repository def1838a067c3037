/*
 * Holds typed references to the activity_video_play layout: its LinearLayout root, a CheckBox, an
 * ImageView, a MyJzvdStd view, a title LinearLayout and a title TextView. The inflate overloads
 * create the root and pass it to bind. Bind finds the five id-backed children in order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox collectCheckBox;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final MyJzvdStd videoPlayer;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Not looked up by id: bind assigns rootView itself, so container and getRoot() return the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox collectCheckBox,
      @NonNull ImageView leftImage, @NonNull MyJzvdStd videoPlayer,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout container,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.collectCheckBox = collectCheckBox;
    this.leftImage = leftImage;
    this.videoPlayer = videoPlayer;
    this.titleLayout = titleLayout;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and parent only shapes the root's layout params. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five ids are checked, cb_course_details_coll first and tv_course_details_title last. The cast
   * that sets container comes before the title lookup, so a root that is not a LinearLayout raises
   * ClassCastException there even if the title id is also absent.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.cb_course_details_coll;
      CheckBox collectCheckBox = rootView.findViewById(id);
      if (collectCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_course_details_left;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.jz_course_details;
      MyJzvdStd videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.lin_course_details_title;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_course_details_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as container.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, collectCheckBox, leftImage,
          videoPlayer, titleLayout, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
