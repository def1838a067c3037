/*
 * Binds a two-button dialog layout whose title is an HtmlTextView, with left and right text views
 * as the choices. Callers get it from inflate, which builds and optionally attaches the tree, or
 * from bind on a tree they already have. Both end with the three children resolved or a
 * NullPointerException.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogComm2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Declared as HtmlTextView instead of a plain TextView, so bind casts to that library class and
   * the layout must use it at this ID.
   */
  @NonNull
  public final HtmlTextView titleText;

  private DialogComm2Binding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull HtmlTextView titleText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back free-standing and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComm2Binding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_dialog_comm2_left;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comm2_right;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comm2_title;
      HtmlTextView titleText = (HtmlTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when left, right and title were all found. The order of checks decides which
      // ID is reported when several are missing; here the left view comes first.
      return new DialogComm2Binding((LinearLayout) rootView, leftText, rightText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
