/*
 * Binds activity_task_study_detail, holding seven children of its LinearLayout root: the
 * LinearLayout ll_progress_view, a ProgressBar, the RecyclerView rec_study, a SmartRefreshLayout
 * and three TextViews. inflate builds the tree and calls bind, which checks each id in turn and
 * passes every found view to the private constructor. The result offers the views as final fields
 * and the root through getRoot.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTaskStudyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recStudy;

  /**
   * Typed as SmartRefreshLayout from the com.scwang library. Because findViewById casts to this
   * type, bind throws ClassCastException if sm_refresh names a view of another class.
   */
  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvCloseDate;

  @NonNull
  public final TextView tvProgressSpeed;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Private, so bind is the only caller. Arguments follow the alphabetical order of the fields and
   * lookups, and the three TextView parameters share a type, so a reordered call would still
   * compile.
   */
  private ActivityTaskStudyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recStudy, @NonNull SmartRefreshLayout smRefresh,
      @NonNull TextView tvCloseDate, @NonNull TextView tvProgressSpeed,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.llProgressView = llProgressView;
    this.progress = progress;
    this.recStudy = recStudy;
    this.smRefresh = smRefresh;
    this.tvCloseDate = tvCloseDate;
    this.tvProgressSpeed = tvProgressSpeed;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params.
    // Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_study_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskStudyDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // If tv_close_date is missing, the four lookups before it succeeded, id is left at
    // R.id.tv_close_date, and tv_progress_speed and tv_release_time are never searched.
    missingId: {
      id = R.id.ll_progress_view;
      LinearLayout llProgressView = rootView.findViewById(id);
      if (llProgressView == null) {
        break missingId;
      }

      // Same id name as the ProgressBar in ActivityTaskMockBinding; each binding resolves it only
      // within its own root.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rec_study;
      RecyclerView recStudy = rootView.findViewById(id);
      if (recStudy == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout smRefresh = rootView.findViewById(id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.tv_close_date;
      TextView tvCloseDate = rootView.findViewById(id);
      if (tvCloseDate == null) {
        break missingId;
      }

      id = R.id.tv_progress_speed;
      TextView tvProgressSpeed = rootView.findViewById(id);
      if (tvProgressSpeed == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, else it throws ClassCastException after all seven
      // lookups passed.
      return new ActivityTaskStudyDetailBinding((LinearLayout) rootView, llProgressView, progress,
          recStudy, smRefresh, tvCloseDate, tvProgressSpeed, tvReleaseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
