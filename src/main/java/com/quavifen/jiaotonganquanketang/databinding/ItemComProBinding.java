/*
 * Holds typed references into the item_com_pro layout: a LinearLayout root, two TextViews and a
 * plain View exposed as topDivider. inflate builds the tree without attaching it, adds it to the
 * parent only when asked, and passes the root to bind. bind resolves content, title and the
 * view_item_com_pro_top view in that order before calling the private constructor.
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

public final class ItemComProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Held as View with no cast in bind, so any widget type under view_item_com_pro_top binds.
   */
  @NonNull
  public final View topDivider;

  private ItemComProBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but nothing is attached here. attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_com_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_com_pro_content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_item_com_pro_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_item_com_pro_top;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires item_com_pro to be
      // rooted in a LinearLayout.
      return new ItemComProBinding((LinearLayout) rootView, content, title, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
