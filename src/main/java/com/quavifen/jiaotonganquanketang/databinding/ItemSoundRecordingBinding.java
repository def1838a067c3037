/*
 * Provides typed references into the item_sound_recording layout: a com.mosect.ashadow
 * ShadowLayout root holding a CheckBox, an ImageView, a top LinearLayout and two TextViews.
 * inflate builds the layout and bind resolves the five children in the order cb, iv_del, ll_top,
 * tv_time, tv_title. A binding is returned only when all five are found. Otherwise a
 * NullPointerException names the first missing id, and later ids are not examined.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.mosect.ashadow.ShadowLayout;

public final class ItemSoundRecordingBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSoundRecordingBinding(@NonNull ShadowLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivDel, @NonNull LinearLayout llTop, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivDel = ivDel;
    this.llTop = llTop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching is done by addView only
    // when requested, leaving bind to work on that root.
    View root = inflater.inflate(R.layout.item_sound_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundRecordingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if a root lacks iv_del but has the others, bind breaks on the second check. The
    // message names iv_del, and the CheckBox already found is discarded.
    missingId: {
      id = R.id.cb;
      CheckBox cb = (CheckBox) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The five children are known to be non-null here. The root cast throws ClassCastException
      // if the view passed in is not a com.mosect.ashadow ShadowLayout.
      return new ItemSoundRecordingBinding((ShadowLayout) rootView, cb, ivDel, llTop, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
