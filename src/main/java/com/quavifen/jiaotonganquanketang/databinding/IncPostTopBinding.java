/*
 * Binds the inflated inc_post_top filter bar: one LinearLayout container and five TextViews. As in
 * the other bindings, inflate produces the view tree detached and passes it to bind. bind fetches
 * lin_pos_top1 first, then tv_pos_top1 to tv_pos_top5, throwing on the first absent id. getRoot
 * returns the bar's outer LinearLayout.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * Holds the views of inc_post_top, the filter bar that list layouts include as inc_pos_top.
 */
public final class IncPostTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPosTop1;

  @NonNull
  public final TextView tvPosTop1;

  @NonNull
  public final TextView tvPosTop2;

  @NonNull
  public final TextView tvPosTop3;

  @NonNull
  public final TextView tvPosTop4;

  @NonNull
  public final TextView tvPosTop5;

  private IncPostTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linPosTop1,
      @NonNull TextView tvPosTop1, @NonNull TextView tvPosTop2, @NonNull TextView tvPosTop3,
      @NonNull TextView tvPosTop4, @NonNull TextView tvPosTop5) {
    this.rootView = rootView;
    this.linPosTop1 = linPosTop1;
    this.tvPosTop1 = tvPosTop1;
    this.tvPosTop2 = tvPosTop2;
    this.tvPosTop3 = tvPosTop3;
    this.tvPosTop4 = tvPosTop4;
    this.tvPosTop5 = tvPosTop5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_post_top, parent, false);
    // Attaching needs a non-null parent. With the one-argument overload this branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncPostTopBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path after the block can name it. If
    // tv_pos_top3 is absent, tv_pos_top4 and tv_pos_top5 are never searched.
    missingId: {
      id = R.id.lin_pos_top1;
      // If a view has this id but another class, it throws ClassCastException at this cast rather
      // than being reported as missing.
      LinearLayout linPosTop1 = (LinearLayout) rootView.findViewById(id);
      if (linPosTop1 == null) {
        break missingId;
      }

      id = R.id.tv_pos_top1;
      TextView tvPosTop1 = (TextView) rootView.findViewById(id);
      if (tvPosTop1 == null) {
        break missingId;
      }

      id = R.id.tv_pos_top2;
      TextView tvPosTop2 = (TextView) rootView.findViewById(id);
      if (tvPosTop2 == null) {
        break missingId;
      }

      id = R.id.tv_pos_top3;
      TextView tvPosTop3 = (TextView) rootView.findViewById(id);
      if (tvPosTop3 == null) {
        break missingId;
      }

      id = R.id.tv_pos_top4;
      TextView tvPosTop4 = (TextView) rootView.findViewById(id);
      if (tvPosTop4 == null) {
        break missingId;
      }

      id = R.id.tv_pos_top5;
      TextView tvPosTop5 = (TextView) rootView.findViewById(id);
      if (tvPosTop5 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new IncPostTopBinding((LinearLayout) rootView, linPosTop1, tvPosTop1, tvPosTop2,
          tvPosTop3, tvPosTop4, tvPosTop5);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
