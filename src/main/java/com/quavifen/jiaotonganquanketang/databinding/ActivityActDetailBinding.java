/*
 * View binding for activity_act_detail: eleven child views under a LinearLayout root, held as
 * final public fields. inflate creates the layout, optionally attaches it, and passes the root to
 * bind; bind looks each view up in a fixed order and either builds the binding through the private
 * constructor or throws NullPointerException naming the first id it could not find. Callers
 * therefore get either a complete binding or none.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityActDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActDetail;

  /**
   * Typed as LinearLayout, so a view with this id of another type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout linClockTime;

  @NonNull
  public final TextView tvActDetailActAddress;

  @NonNull
  public final TextView tvActDetailAddress;

  @NonNull
  public final TextView tvActDetailClockTime;

  @NonNull
  public final TextView tvActDetailEndTime;

  @NonNull
  public final TextView tvActDetailEnroll;

  @NonNull
  public final TextView tvActDetailRuleTitle;

  @NonNull
  public final TextView tvActDetailStartTime;

  @NonNull
  public final TextView tvActDetailTitle;

  /**
   * Typed as plain View, so any widget carrying view_act_detail satisfies bind.
   */
  @NonNull
  public final View viewActDetail;

  /**
   * Private: instances come only from bind, which never passes a null view.
   */
  private ActivityActDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActDetail,
      @NonNull LinearLayout linClockTime, @NonNull TextView tvActDetailActAddress,
      @NonNull TextView tvActDetailAddress, @NonNull TextView tvActDetailClockTime,
      @NonNull TextView tvActDetailEndTime, @NonNull TextView tvActDetailEnroll,
      @NonNull TextView tvActDetailRuleTitle, @NonNull TextView tvActDetailStartTime,
      @NonNull TextView tvActDetailTitle, @NonNull View viewActDetail) {
    this.rootView = rootView;
    this.ivActDetail = ivActDetail;
    this.linClockTime = linClockTime;
    this.tvActDetailActAddress = tvActDetailActAddress;
    this.tvActDetailAddress = tvActDetailAddress;
    this.tvActDetailClockTime = tvActDetailClockTime;
    this.tvActDetailEndTime = tvActDetailEndTime;
    this.tvActDetailEnroll = tvActDetailEnroll;
    this.tvActDetailRuleTitle = tvActDetailRuleTitle;
    this.tvActDetailStartTime = tvActDetailStartTime;
    this.tvActDetailTitle = tvActDetailTitle;
    this.viewActDetail = viewActDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and done by hand below, so root is always this layout's own
    // LinearLayout, never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_act_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Views are checked in this order, one id per step; any null breaks out of the block to the
    // error path after it.
    missingId: {
      id = R.id.iv_act_detail;
      // When several views are absent the first in this order is reported; with iv_act_detail and
      // view_act_detail both missing, the message names iv_act_detail.
      ImageView ivActDetail = rootView.findViewById(R.id.iv_act_detail);
      if (ivActDetail == null) {
        break missingId;
      }

      id = R.id.lin_clock_time;
      LinearLayout linClockTime = rootView.findViewById(R.id.lin_clock_time);
      if (linClockTime == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_act_address;
      TextView tvActDetailActAddress = rootView.findViewById(R.id.tv_act_detail_act_address);
      if (tvActDetailActAddress == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_address;
      TextView tvActDetailAddress = rootView.findViewById(R.id.tv_act_detail_address);
      if (tvActDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_clock_time;
      TextView tvActDetailClockTime = rootView.findViewById(R.id.tv_act_detail_clock_time);
      if (tvActDetailClockTime == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_end_time;
      TextView tvActDetailEndTime = rootView.findViewById(R.id.tv_act_detail_end_time);
      if (tvActDetailEndTime == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_enroll;
      TextView tvActDetailEnroll = rootView.findViewById(R.id.tv_act_detail_enroll);
      if (tvActDetailEnroll == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_rule_title;
      TextView tvActDetailRuleTitle = rootView.findViewById(R.id.tv_act_detail_rule_title);
      if (tvActDetailRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_start_time;
      TextView tvActDetailStartTime = rootView.findViewById(R.id.tv_act_detail_start_time);
      if (tvActDetailStartTime == null) {
        break missingId;
      }

      id = R.id.tv_act_detail_title;
      TextView tvActDetailTitle = rootView.findViewById(R.id.tv_act_detail_title);
      if (tvActDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_act_detail;
      // findViewById also matches rootView itself, not only its descendants.
      View viewActDetail = rootView.findViewById(R.id.view_act_detail);
      if (viewActDetail == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityActDetailBinding((LinearLayout) rootView, ivActDetail, linClockTime,
          tvActDetailActAddress, tvActDetailAddress, tvActDetailClockTime, tvActDetailEndTime,
          tvActDetailEnroll, tvActDetailRuleTitle, tvActDetailStartTime, tvActDetailTitle,
          viewActDetail);
    }
    // Gives the full resource name, for example
    // "com.quavifen.jiaotonganquanketang:id/view_act_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that drops one of these ids fails on the
    // first bind instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
