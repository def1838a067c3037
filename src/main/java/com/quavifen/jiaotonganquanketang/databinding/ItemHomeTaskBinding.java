/*
 * Gives typed access to the views of the item_home_task layout: a RelativeLayout root and ten
 * child views, each held in a final field. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each child by ID and stops at the first one absent with a
 * NullPointerException naming it. Otherwise it passes the root and all ten children to the private
 * constructor, and getRoot later returns that same root.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

/**
 * Instances come only from bind, so each public field is non-null once a binding is returned, and
 * the final fields keep pointing at the same views for the binding's lifetime.
 */
public final class ItemHomeTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnTaskMock;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskMockName;

  @NonNull
  public final TextView tvTaskMockStartEndTime;

  @NonNull
  public final TextView tvTaskMockStatus;

  @NonNull
  public final TextView tvTaskMockTitle;

  private ItemHomeTaskBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnTaskMock,
      @NonNull ImageView ivType, @NonNull LinearLayout linProgress, @NonNull LinearLayout linTop,
      @NonNull ProgressBar progress, @NonNull TextView tvProgress, @NonNull TextView tvTaskMockName,
      @NonNull TextView tvTaskMockStartEndTime, @NonNull TextView tvTaskMockStatus,
      @NonNull TextView tvTaskMockTitle) {
    this.rootView = rootView;
    this.btnTaskMock = btnTaskMock;
    this.ivType = ivType;
    this.linProgress = linProgress;
    this.linTop = linTop;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tvTaskMockName = tvTaskMockName;
    this.tvTaskMockStartEndTime = tvTaskMockStartEndTime;
    this.tvTaskMockStatus = tvTaskMockStatus;
    this.tvTaskMockTitle = tvTaskMockTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root takes no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies layout params and the returned
    // root is the item view itself rather than the parent. Attaching happens separately below, and
    // when attachToParent is true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view in check order. For example, if btn_task_mock is found but iv_type is not, the
    // message names iv_type even when later views are also absent.
    missingId: {
      id = R.id.btn_task_mock;
      SuperButton btnTaskMock = rootView.findViewById(id);
      if (btnTaskMock == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = rootView.findViewById(id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_name;
      TextView tvTaskMockName = rootView.findViewById(id);
      if (tvTaskMockName == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_start_end_time;
      TextView tvTaskMockStartEndTime = rootView.findViewById(id);
      if (tvTaskMockStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_status;
      TextView tvTaskMockStatus = rootView.findViewById(id);
      if (tvTaskMockStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_mock_title;
      TextView tvTaskMockTitle = rootView.findViewById(id);
      if (tvTaskMockTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ItemHomeTaskBinding((RelativeLayout) rootView, btnTaskMock, ivType, linProgress,
          linTop, progress, tvProgress, tvTaskMockName, tvTaskMockStartEndTime, tvTaskMockStatus,
          tvTaskMockTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
