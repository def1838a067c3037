/*
 * Binds the contact-info layout, a RelativeLayout root holding one RoundedImageView and five
 * TextViews, to typed final fields. Callers either inflate the layout and bind it in one step, or
 * pass an already inflated root to bind; both paths end in bind and then the private constructor.
 * bind checks every required view in a fixed order and throws at the first one absent, so a
 * returned binding has all six fields non-null.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityContactsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivContactsInfoAvatar;

  @NonNull
  public final TextView tvContactsInfoName;

  @NonNull
  public final TextView tvContactsInfoName2;

  @NonNull
  public final TextView tvContactsInfoName3;

  @NonNull
  public final TextView tvContactsInfoPhone;

  @NonNull
  public final TextView tvContactsInfoRealName;

  private ActivityContactsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivContactsInfoAvatar, @NonNull TextView tvContactsInfoName,
      @NonNull TextView tvContactsInfoName2, @NonNull TextView tvContactsInfoName3,
      @NonNull TextView tvContactsInfoPhone, @NonNull TextView tvContactsInfoRealName) {
    this.rootView = rootView;
    this.rivContactsInfoAvatar = rivContactsInfoAvatar;
    this.tvContactsInfoName = tvContactsInfoName;
    this.tvContactsInfoName2 = tvContactsInfoName2;
    this.tvContactsInfoName3 = tvContactsInfoName3;
    this.tvContactsInfoPhone = tvContactsInfoPhone;
    this.tvContactsInfoRealName = tvContactsInfoRealName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the root is added by hand below, and parent only
    // supplies layout params. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control reaches the error path with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.riv_contacts_info_avatar;
      RoundedImageView rivContactsInfoAvatar = rootView.findViewById(id);
      if (rivContactsInfoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contacts_info_name;
      TextView tvContactsInfoName = rootView.findViewById(id);
      if (tvContactsInfoName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_info_name2;
      TextView tvContactsInfoName2 = rootView.findViewById(id);
      if (tvContactsInfoName2 == null) {
        break missingId;
      }

      id = R.id.tv_contacts_info_name3;
      TextView tvContactsInfoName3 = rootView.findViewById(id);
      if (tvContactsInfoName3 == null) {
        break missingId;
      }

      id = R.id.tv_contacts_info_phone;
      TextView tvContactsInfoPhone = rootView.findViewById(id);
      if (tvContactsInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_contacts_info_real_name;
      TextView tvContactsInfoRealName = rootView.findViewById(id);
      if (tvContactsInfoRealName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactsInfoBinding((RelativeLayout) rootView, rivContactsInfoAvatar,
          tvContactsInfoName, tvContactsInfoName2, tvContactsInfoName3, tvContactsInfoPhone,
          tvContactsInfoRealName);
    }
    // Example: if only tv_contacts_info_phone is absent, getResourceName yields its
    // package:id/tv_contacts_info_phone form, and that string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
