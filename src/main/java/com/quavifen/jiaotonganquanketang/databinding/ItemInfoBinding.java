/*
 * Gives typed access to the item_info layout: a LinearLayout root holding a RoundedImageView and
 * four TextViews, each reached through a final field. inflate builds the tree and delegates to
 * bind. bind casts the root, finds each child by ID, and throws on the first missing one. bind
 * assigns both infoLayout and the value returned by getRoot from the one root view, so they are
 * the same object.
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

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvReadNum, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivIcon = ivIcon;
    this.tvReadNum = tvReadNum;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists. This same object is later passed as both
      // rootView and infoLayout.
      LinearLayout infoLayout = (LinearLayout) rootView;

      // Field names differ from the resource IDs (ivIcon comes from riv_item_info_icon), so
      // renaming an ID in the layout means updating the matching lookup here.
      id = R.id.riv_item_info_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_info_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_item_info_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_item_info_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_item_info_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInfoBinding((LinearLayout) rootView, infoLayout, ivIcon, tvReadNum, tvTag,
          tvTime, tvTitle);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
