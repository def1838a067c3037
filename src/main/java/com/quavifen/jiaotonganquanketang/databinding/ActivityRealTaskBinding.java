/*
 * Binds activity_real_task, a LinearLayout screen with a sign button and its RelativeLayout,
 * progress views, several duration and rate TextViews, a SlidingTabLayout and a ViewPager, into a
 * holder with thirteen public view fields. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, and pass it to bind. bind checks the thirteen ids in the
 * order the fields are declared and returns a holder only if every one exists. Otherwise the first
 * missing id is named in a NullPointerException and later ids are never checked.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityRealTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout studyDurationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout signLayout;

  /**
   * Found independently of viewPager; this holder does not link the tabs to the pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView requiredDurationText;

  @NonNull
  public final TextView studyDurationText;

  @NonNull
  public final TextView studyRateText;

  @NonNull
  public final TextView trainTimeText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order matches the order of the lookups in bind; several parameters share a type, so
   * swapped arguments would still compile and leave fields pointing at the wrong views.
   */
  private ActivityRealTaskBinding(@NonNull LinearLayout rootView, @NonNull Button signButton,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout studyDurationLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView nameText,
      @NonNull RelativeLayout signLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView progressText, @NonNull TextView requiredDurationText,
      @NonNull TextView studyDurationText, @NonNull TextView studyRateText,
      @NonNull TextView trainTimeText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.signButton = signButton;
    this.progressLayout = progressLayout;
    this.studyDurationLayout = studyDurationLayout;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.signLayout = signLayout;
    this.tabLayout = tabLayout;
    this.progressText = progressText;
    this.requiredDurationText = requiredDurationText;
    this.studyDurationText = studyDurationText;
    this.studyRateText = studyRateText;
    this.trainTimeText = trainTimeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to place getRoot() in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's LinearLayout root, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.activity_real_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTaskBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and each assigns id before testing for null, so after any break
      // id names exactly the view that was missing.
      Button signButton = rootView.findViewById(id = R.id.btn_signame);
      if (signButton == null) {
        break missingId;
      }

      LinearLayout progressLayout = rootView.findViewById(id = R.id.lin_progress);
      if (progressLayout == null) {
        break missingId;
      }

      LinearLayout studyDurationLayout = rootView.findViewById(id = R.id.lin_study_duraing);
      if (studyDurationLayout == null) {
        break missingId;
      }

      // Example: a layout lacking R.id.progress passes the first three checks, breaks here with id
      // set to R.id.progress, and the remaining nine ids are never looked up.
      ProgressBar progressBar = rootView.findViewById(id = R.id.progress);
      if (progressBar == null) {
        break missingId;
      }

      TextView nameText = rootView.findViewById(id = R.id.px_name);
      if (nameText == null) {
        break missingId;
      }

      RelativeLayout signLayout = rootView.findViewById(id = R.id.rl_signame);
      if (signLayout == null) {
        break missingId;
      }

      SlidingTabLayout tabLayout = rootView.findViewById(id = R.id.stb_find);
      if (tabLayout == null) {
        break missingId;
      }

      TextView progressText = rootView.findViewById(id = R.id.tv_progress);
      if (progressText == null) {
        break missingId;
      }

      TextView requiredDurationText = rootView.findViewById(id = R.id.tv_required_duration);
      if (requiredDurationText == null) {
        break missingId;
      }

      TextView studyDurationText = rootView.findViewById(id = R.id.tv_study_duration);
      if (studyDurationText == null) {
        break missingId;
      }

      TextView studyRateText = rootView.findViewById(id = R.id.tv_study_rate);
      if (studyRateText == null) {
        break missingId;
      }

      TextView trainTimeText = rootView.findViewById(id = R.id.tv_train_time);
      if (trainTimeText == null) {
        break missingId;
      }

      ViewPager viewPager = rootView.findViewById(id = R.id.vp_find);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen locals are non-null here and are passed in the same order as the constructor
      // parameters.
      return new ActivityRealTaskBinding((LinearLayout) rootView, signButton, progressLayout,
          studyDurationLayout, progressBar, nameText, signLayout, tabLayout, progressText,
          requiredDurationText, studyDurationText, studyRateText, trainTimeText, viewPager);
    }
    // getResourceName yields the full package:type/entry name of the missing view for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
