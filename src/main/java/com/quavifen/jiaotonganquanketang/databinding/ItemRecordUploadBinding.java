/*
 * Binds the item_record_upload layout: a ShadowLayout root with two text views and a plain view
 * held as divider. inflate and bind both lead to bind, which resolves the three children in order
 * and constructs the binding only when all are found. A missing child ends in an exception naming
 * it. The binding holds final references and no other state.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.mosect.ashadow.ShadowLayout;

public final class ItemRecordUploadBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private ItemRecordUploadBinding(@NonNull ShadowLayout rootView, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root that bind needs. parent only
    // shapes the layout params until addView runs.
    View root = inflater.inflate(R.layout.item_record_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id pointing at the first view that was not
    // found.
    missingId: {
      id = R.id.tv_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups, this one has no cast, so any view type found under this id is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ItemRecordUploadBinding((ShadowLayout) rootView, timeText, titleText, divider);
    }
    // Reached only by a break; the missing id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
