/*
 * Binds the driving-accident-detail layout, rooted in a NestedScrollView, to ten typed fields: a
 * RecyclerView, seven TextViews and two plain Views. Both inflate overloads end in bind. bind
 * looks up all ten children in a fixed order and either returns a binding with every field set or
 * throws for the first id it cannot find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityDrivingAccidentDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccidentDate;

  @NonNull
  public final TextView tvAccidentDetail;

  @NonNull
  public final TextView tvAccidentDetailTxt;

  @NonNull
  public final TextView tvAccidentProblem;

  @NonNull
  public final TextView tvAccidentProblemTxt;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup; no more specific type
   * is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Seven TextView parameters sit next to each other, so swapping two still compiles and routes
   * text to the wrong view. bind's call must keep this order.
   */
  private ActivityDrivingAccidentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvAccidentDate,
      @NonNull TextView tvAccidentDetail, @NonNull TextView tvAccidentDetailTxt,
      @NonNull TextView tvAccidentProblem, @NonNull TextView tvAccidentProblemTxt,
      @NonNull TextView tvCarNo, @NonNull TextView tvTime, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvAccidentDate = tvAccidentDate;
    this.tvAccidentDetail = tvAccidentDetail;
    this.tvAccidentDetailTxt = tvAccidentDetailTxt;
    this.tvAccidentProblem = tvAccidentProblem;
    this.tvAccidentProblemTxt = tvAccidentProblemTxt;
    this.tvCarNo = tvCarNo;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout params and left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityDrivingAccidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added by hand,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_driving_accident_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingAccidentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.rv is also used by the driving-log list layout. findViewById searches only rootView
      // and its descendants, so each binding gets the view from its own tree.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_accident_date;
      TextView tvAccidentDate = rootView.findViewById(id);
      if (tvAccidentDate == null) {
        break missingId;
      }

      id = R.id.tv_accident_detail;
      TextView tvAccidentDetail = rootView.findViewById(id);
      if (tvAccidentDetail == null) {
        break missingId;
      }

      id = R.id.tv_accident_detail_txt;
      TextView tvAccidentDetailTxt = rootView.findViewById(id);
      if (tvAccidentDetailTxt == null) {
        break missingId;
      }

      id = R.id.tv_accident_problem;
      TextView tvAccidentProblem = rootView.findViewById(id);
      if (tvAccidentProblem == null) {
        break missingId;
      }

      id = R.id.tv_accident_problem_txt;
      TextView tvAccidentProblemTxt = rootView.findViewById(id);
      if (tvAccidentProblemTxt == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Returned only after all ten lookups pass. The root must be a NestedScrollView, or the cast
      // throws ClassCastException.
      return new ActivityDrivingAccidentDetailBinding((NestedScrollView) rootView, rv,
          tvAccidentDate, tvAccidentDetail, tvAccidentDetailTxt, tvAccidentProblem,
          tvAccidentProblemTxt, tvCarNo, tvTime, view1, view2);
    }
    // If view1 is missing, id is R.id.view1 and the message names it. view2 is never checked in
    // that case, so at most one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
