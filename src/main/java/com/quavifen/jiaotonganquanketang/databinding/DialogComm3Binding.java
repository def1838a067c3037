/*
 * Binds a dialog layout with an HTML-capable title and description plus left and right text views,
 * all under a LinearLayout root. inflate builds the tree without attaching, adds it to the parent
 * only on request, and delegates to bind. bind resolves the four children and either returns a
 * complete binding or throws naming the missing ID.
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

public final class DialogComm3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second HtmlTextView besides the title; bind casts both to that library type.
   */
  @NonNull
  public final HtmlTextView descriptionText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final HtmlTextView titleText;

  private DialogComm3Binding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView descriptionText, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull HtmlTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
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
  public static DialogComm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The explicit addView below performs the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comm3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComm3Binding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The description is looked up first, so a layout missing both the description and the title
    // reports the description ID.
    missingId: {
      id = R.id.tv_dialog_comm3_des;
      HtmlTextView descriptionText = (HtmlTextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comm3_left;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comm3_right;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comm3_title;
      HtmlTextView titleText = (HtmlTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogComm3Binding((LinearLayout) rootView, descriptionText, leftText, rightText,
          titleText);
    }
    // When this runs, id still holds the last ID tried, because every break happens right after
    // that ID's own assignment and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
