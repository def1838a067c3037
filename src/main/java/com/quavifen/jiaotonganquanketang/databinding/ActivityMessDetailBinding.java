/*
 * Exposes the three TextViews of the activity_mess_detail layout, for the content, time and title
 * ids, from a LinearLayout root. bind performs the lookups in that order and returns a binding
 * only when each succeeds; the inflate overloads inflate the layout and hand the root to bind.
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

public final class ActivityMessDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMessDetailContent;

  @NonNull
  public final TextView tvItemMessDetailTime;

  @NonNull
  public final TextView tvItemMessDetailTitle;

  /**
   * Private, so instances come only through bind or inflate, which have already checked every view
   * for null.
   */
  private ActivityMessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMessDetailContent, @NonNull TextView tvItemMessDetailTime,
      @NonNull TextView tvItemMessDetailTitle) {
    this.rootView = rootView;
    this.tvItemMessDetailContent = tvItemMessDetailContent;
    this.tvItemMessDetailTime = tvItemMessDetailTime;
    this.tvItemMessDetailTitle = tvItemMessDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): a detached root with no parent-derived layout params.
   */
  @NonNull
  public static ActivityMessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mess_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // Trace with time and title both absent: content is found, the time lookup returns null, id
    // still holds tv_item_mess_detail_time, and the title is never looked up.
    missingId: {
      id = R.id.tv_item_mess_detail_content;
      TextView tvItemMessDetailContent = rootView.findViewById(id);
      if (tvItemMessDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_item_mess_detail_time;
      TextView tvItemMessDetailTime = rootView.findViewById(id);
      if (tvItemMessDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_item_mess_detail_title;
      TextView tvItemMessDetailTitle = rootView.findViewById(id);
      if (tvItemMessDetailTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups pass.
      return new ActivityMessDetailBinding((LinearLayout) rootView, tvItemMessDetailContent,
          tvItemMessDetailTime, tvItemMessDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
