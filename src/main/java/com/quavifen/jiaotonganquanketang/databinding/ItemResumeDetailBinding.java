/*
 * Binds the item_resume_detail layout's LinearLayout root and its two text views to final fields.
 * Callers get an instance from inflate, which inflates and optionally attaches by hand, or from
 * bind for a view already inflated. bind looks up both children and throws, naming the id, if
 * either is absent.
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

public final class ItemResumeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private ItemResumeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the missing view;
    // tv_content is checked before tv_title.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemResumeDetailBinding((LinearLayout) rootView, contentText, titleText);
    }
    // Only runs after a break, resolving the id to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
