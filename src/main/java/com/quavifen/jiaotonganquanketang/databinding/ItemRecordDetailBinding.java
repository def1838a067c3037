/*
 * Binds the item_record_detail layout, whose root is a ShadowLayout from the ashadow library, to
 * typed fields for a delete icon and three text views. A caller inflates through inflate, or binds
 * an existing view through bind, and both routes end in bind. bind resolves each child in order
 * and fails fast with the missing id's name. The binding keeps only final references, so it
 * reflects one inflated view tree for its whole life.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.mosect.ashadow.ShadowLayout;

public final class ItemRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemRecordDetailBinding(@NonNull ShadowLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView formatText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.formatText = formatText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this call returns the layout root. Attachment, when
    // requested, happens by an explicit addView.
    View root = inflater.inflate(R.layout.item_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of every findViewById means a null result exits with id naming the missing
    // view. The lookups run in the order shown.
    missingId: {
      id = R.id.iv_del;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView formatText = (TextView) rootView.findViewById(id);
      if (formatText == null) {
        break missingId;
      }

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

      // bind must be given the ShadowLayout root of this layout; a root of any other type makes
      // this cast throw ClassCastException.
      return new ItemRecordDetailBinding((ShadowLayout) rootView, deleteIcon, formatText, timeText,
          titleText);
    }
    // Runs only after a break; the numeric id becomes a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
