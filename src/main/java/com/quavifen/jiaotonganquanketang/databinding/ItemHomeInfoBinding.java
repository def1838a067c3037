/*
 * Binds the views of the item_home_info layout to typed final fields, with a com.lihang
 * ShadowLayout as root. inflate inflates the layout and passes its root to bind, which can also
 * bind an already inflated view. bind looks up six child views in a fixed order and throws at the
 * first absent one, naming its resource ID. Only when all six are found does it call the private
 * constructor.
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
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView tagText;

  private ItemHomeInfoBinding(@NonNull ShadowLayout root, @NonNull LinearLayout mainLayout,
      @NonNull RoundedImageView coverImage, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView volumeText, @NonNull TextView tagText) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.volumeText = volumeText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so parent only supplies layout params, and addView below attaches
    // the root when the caller asks.
    View root = inflater.inflate(R.layout.item_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInfoBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.lin_item_info_main;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.riv_item_home_info_bg;
      RoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_item_home_info_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_info_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_info_volume;
      TextView volumeText = rootView.findViewById(id);
      if (volumeText == null) {
        break missingId;
      }

      // This ID uses the tv_item_info prefix, not the tv_item_home_info prefix of the other text
      // views, so renames in the layout must keep the two apart.
      id = R.id.tv_item_info_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a com.lihang ShadowLayout.
      return new ItemHomeInfoBinding((ShadowLayout) rootView, mainLayout, coverImage, timeText,
          titleText, volumeText, tagText);
    }
    // Example: if tv_item_home_info_volume is absent, the message ends with
    // "id/tv_item_home_info_volume".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
