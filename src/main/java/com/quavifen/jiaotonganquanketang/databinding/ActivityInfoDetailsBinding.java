/*
 * Binds activity_info_details and keeps typed references to four inner LinearLayouts, one
 * RecyclerView and six TextViews below a LinearLayout root. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves the eleven views by id in the same order as the
 * fields and constructor parameters, then builds an immutable binding. If any view is absent, bind
 * throws naming the first missing id, so callers never receive a binding with a null field.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linInfoDetailsBody;

  @NonNull
  public final LinearLayout linInfoDetailsBottom;

  @NonNull
  public final LinearLayout linInfoDetailsExoneration;

  @NonNull
  public final LinearLayout linInfoDetailsStyle1;

  @NonNull
  public final RecyclerView recInfoDetailsMore;

  @NonNull
  public final TextView tvInfoDetailsFrom;

  @NonNull
  public final TextView tvInfoDetailsOpen;

  @NonNull
  public final TextView tvInfoDetailsRule;

  @NonNull
  public final TextView tvInfoDetailsTime;

  @NonNull
  public final TextView tvInfoDetailsTitle;

  @NonNull
  public final TextView tvInfoDetailsVolum;

  /**
   * Parameters follow the lookup order in bind. Because many neighbours share a type, such as the
   * four LinearLayouts and the six TextViews, swapping two of them would still compile but would
   * wire views to the wrong fields.
   */
  private ActivityInfoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linInfoDetailsBody, @NonNull LinearLayout linInfoDetailsBottom,
      @NonNull LinearLayout linInfoDetailsExoneration, @NonNull LinearLayout linInfoDetailsStyle1,
      @NonNull RecyclerView recInfoDetailsMore, @NonNull TextView tvInfoDetailsFrom,
      @NonNull TextView tvInfoDetailsOpen, @NonNull TextView tvInfoDetailsRule,
      @NonNull TextView tvInfoDetailsTime, @NonNull TextView tvInfoDetailsTitle,
      @NonNull TextView tvInfoDetailsVolum) {
    this.rootView = rootView;
    this.linInfoDetailsBody = linInfoDetailsBody;
    this.linInfoDetailsBottom = linInfoDetailsBottom;
    this.linInfoDetailsExoneration = linInfoDetailsExoneration;
    this.linInfoDetailsStyle1 = linInfoDetailsStyle1;
    this.recInfoDetailsMore = recInfoDetailsMore;
    this.tvInfoDetailsFrom = tvInfoDetailsFrom;
    this.tvInfoDetailsOpen = tvInfoDetailsOpen;
    this.tvInfoDetailsRule = tvInfoDetailsRule;
    this.tvInfoDetailsTime = tvInfoDetailsTime;
    this.tvInfoDetailsTitle = tvInfoDetailsTitle;
    this.tvInfoDetailsVolum = tvInfoDetailsVolum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent. The
    // parent still shapes the root's LayoutParams, and attachToParent set to true needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The eleven lookups run in field order, and each one runs only if every earlier one
      // succeeded. Adding a view to the layout therefore means adding a step here, a field and a
      // constructor parameter in matching positions.
      id = R.id.lin_info_details_body;
      LinearLayout linInfoDetailsBody = rootView.findViewById(id);
      if (linInfoDetailsBody == null) {
        break missingId;
      }

      id = R.id.lin_info_details_bottom;
      LinearLayout linInfoDetailsBottom = rootView.findViewById(id);
      if (linInfoDetailsBottom == null) {
        break missingId;
      }

      id = R.id.lin_info_details_exoneration;
      LinearLayout linInfoDetailsExoneration = rootView.findViewById(id);
      if (linInfoDetailsExoneration == null) {
        break missingId;
      }

      id = R.id.lin_info_details_style1;
      LinearLayout linInfoDetailsStyle1 = rootView.findViewById(id);
      if (linInfoDetailsStyle1 == null) {
        break missingId;
      }

      // rec_info_details_more is the only RecyclerView. The generic findViewById infers its type
      // from this declaration, so a view of a different class under this id would throw
      // ClassCastException rather than return null.
      id = R.id.rec_info_details_more;
      RecyclerView recInfoDetailsMore = rootView.findViewById(id);
      if (recInfoDetailsMore == null) {
        break missingId;
      }

      id = R.id.tv_info_details_from;
      TextView tvInfoDetailsFrom = rootView.findViewById(id);
      if (tvInfoDetailsFrom == null) {
        break missingId;
      }

      id = R.id.tv_info_details_open;
      TextView tvInfoDetailsOpen = rootView.findViewById(id);
      if (tvInfoDetailsOpen == null) {
        break missingId;
      }

      id = R.id.tv_info_details_rule;
      TextView tvInfoDetailsRule = rootView.findViewById(id);
      if (tvInfoDetailsRule == null) {
        break missingId;
      }

      id = R.id.tv_info_details_time;
      TextView tvInfoDetailsTime = rootView.findViewById(id);
      if (tvInfoDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_info_details_title;
      TextView tvInfoDetailsTitle = rootView.findViewById(id);
      if (tvInfoDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_details_volum;
      TextView tvInfoDetailsVolum = rootView.findViewById(id);
      if (tvInfoDetailsVolum == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eleven lookups pass. A root of any other type
      // throws ClassCastException here.
      return new ActivityInfoDetailsBinding((LinearLayout) rootView, linInfoDetailsBody,
          linInfoDetailsBottom, linInfoDetailsExoneration, linInfoDetailsStyle1, recInfoDetailsMore,
          tvInfoDetailsFrom, tvInfoDetailsOpen, tvInfoDetailsRule, tvInfoDetailsTime,
          tvInfoDetailsTitle, tvInfoDetailsVolum);
    }
    // For example, if only tv_info_details_volum is missing, the ten earlier lookups succeed and
    // id still holds R.id.tv_info_details_volum, so the message ends in id/tv_info_details_volum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
