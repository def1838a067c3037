/*
 * Binds pop_win_layout: a LinearLayout root with one ImageView and one TextView found by the ids
 * imageview and textview. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first child it cannot find, so a returned binding holds all three views.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopWinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private PopWinLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the attachToParent flag alone decides whether the tree is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWinLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Looked up only after the image view was found, so a layout missing both reports imageview.
      id = R.id.textview;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new PopWinLayoutBinding((LinearLayout) rootView, imageView, textView);
    }
    // Only the break statements lead here, with id set to the failed lookup; its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
