/*
 * Binds the views of the item_home_notice layout, whose root must be a LinearLayout, to typed
 * final fields. inflate inflates the layout and passes its root to bind, which can also bind an
 * already inflated view. bind looks up five child views in a fixed order and throws at the first
 * absent one with its resource name. It builds the binding only when all five are present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeNoticeBinding implements ViewBinding {
  /**
   * The view handed to bind, which is distinct from mainLayout, the view found by
   * lin_item_home_notice.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemHomeNoticeBinding(@NonNull LinearLayout root, @NonNull LinearLayout mainLayout,
      @NonNull RoundedImageView coverImage, @NonNull TextView numText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.coverImage = coverImage;
    this.numText = numText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params, and the addView below attaches the
    // root when the caller asks.
    View root = inflater.inflate(R.layout.item_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_item_home_notice;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The ID is riv_item_home_notices, plural, unlike the singular notice prefix of the other
      // IDs.
      id = R.id.riv_item_home_notices;
      RoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_item_home_notice_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_notice_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_notice_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomeNoticeBinding((LinearLayout) rootView, mainLayout, coverImage, numText,
          timeText, titleText);
    }
    // Example: if tv_item_home_notice_time is absent, id ends as that ID and the message ends with
    // "id/tv_item_home_notice_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
