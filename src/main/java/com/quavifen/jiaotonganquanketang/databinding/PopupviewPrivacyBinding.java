/*
 * Inflates the popupview_privacy layout and keeps two SuperButton views and one TextView under its
 * LinearLayout root. bind resolves them in the order tv_cancel, tv_commit, tv_content. It calls
 * the private constructor only when all three are present, so no field of a returned instance is
 * null.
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

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public final class PopupviewPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SuperButton, and bind casts the view under tv_cancel to that class. A view of
   * another class under that id throws a ClassCastException.
   */
  @NonNull
  public final SuperButton tvCancel;

  @NonNull
  public final SuperButton tvCommit;

  @NonNull
  public final TextView tvContent;

  private PopupviewPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton tvCancel,
      @NonNull SuperButton tvCommit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does, when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.popupview_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      SuperButton tvCancel = (SuperButton) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      SuperButton tvCommit = (SuperButton) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupviewPrivacyBinding((LinearLayout) rootView, tvCancel, tvCommit, tvContent);
    }
    // id holds the identifier of the failed lookup. With both SuperButtons found but tv_content
    // missing, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
