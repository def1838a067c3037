/*
 * Binds the simplest dialog layout: a LinearLayout root with a title and a single confirming text
 * view. inflate makes the tree, optionally adds it to a parent, and passes it to bind. bind
 * fetches both children or throws with the missing ID's name.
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

public final class DialogCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yesText;

  /**
   * The constructor is private, so instances exist only through bind, after both references have
   * been checked.
   */
  private DialogCommBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, a missing title is reported even when the yes view is also absent,
    // since the title is checked first.
    missingId: {
      id = R.id.tv_dialog_comm_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comm_yes;
      TextView yesText = (TextView) rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      return new DialogCommBinding((LinearLayout) rootView, titleText, yesText);
    }
    // The message carries the resource name, not the raw integer. For example, a missing yes view
    // is reported under the qualified name of tv_dialog_comm_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
