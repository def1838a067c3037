/*
 * Binds the layout_sound_record tree: a ShadowLayout root plus a recorder icon and recorder text
 * found by id. inflate builds the tree and passes it to bind, which must find both children before
 * constructing the binding, so a returned binding never holds a null field.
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

public final class LayoutSoundRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Child with id iv_recorder, located inside the root during bind.
   */
  @NonNull
  public final ImageView recorderIcon;

  @NonNull
  public final TextView recorderText;

  private LayoutSoundRecordBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView recorderIcon, @NonNull TextView recorderText) {
    this.rootView = rootView;
    this.recorderIcon = recorderIcon;
    this.recorderText = recorderText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through the explicit addView
    // call, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sound_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoundRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_recorder;
      ImageView recorderIcon = rootView.findViewById(id);
      if (recorderIcon == null) {
        break missingId;
      }

      // Looked up only after the icon was found, so if both children are absent the message names
      // iv_recorder.
      id = R.id.tv_recorder;
      TextView recorderText = rootView.findViewById(id);
      if (recorderText == null) {
        break missingId;
      }

      return new LayoutSoundRecordBinding((ShadowLayout) rootView, recorderIcon, recorderText);
    }
    // Reached only through a break, so id still holds the lookup that returned null; if only the
    // text view is absent, the message carries the resource name of tv_recorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
