/*
 * Keeps typed references to the root and five rows of the popupview_share layout, so callers need
 * no findViewById calls of their own. The inflate overloads build the view tree and pass it to
 * bind, and callers can also call bind directly on a tree they already have. bind looks up each
 * row by id in a fixed order and throws as soon as one is absent, so a returned instance always
 * has every field non-null.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopupviewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llShareCopy;

  @NonNull
  public final LinearLayout llShareHy;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareQq;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private PopupviewShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llShareCopy, @NonNull LinearLayout llShareHy,
      @NonNull LinearLayout llSharePyq, @NonNull LinearLayout llShareQq) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llShareCopy = llShareCopy;
    this.llShareHy = llShareHy;
    this.llSharePyq = llSharePyq;
    this.llShareQq = llShareQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params and the
    // returned view is the layout's own root. Attaching is done by hand, and passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popupview_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewShareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_share_copy;
      LinearLayout llShareCopy = rootView.findViewById(id);
      if (llShareCopy == null) {
        break missingId;
      }

      id = R.id.ll_share_hy;
      LinearLayout llShareHy = rootView.findViewById(id);
      if (llShareHy == null) {
        break missingId;
      }

      id = R.id.ll_share_pyq;
      LinearLayout llSharePyq = rootView.findViewById(id);
      if (llSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = rootView.findViewById(id);
      if (llShareQq == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the layout's root; any other root type throws
      // ClassCastException here.
      return new PopupviewShareBinding((LinearLayout) rootView, llCancel, llShareCopy, llShareHy,
          llSharePyq, llShareQq);
    }
    // Turns the numeric id into its full name, in the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
