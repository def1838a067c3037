/*
 * Holds references to the five child views of the item_course3_comment layout, rooted in a
 * RelativeLayout. They are an avatar image, a delete image, and description, name and time text.
 * inflate builds the view tree from the layout resource and passes it to bind. bind resolves the
 * children in a fixed order and creates the binding only when all five are found. A caller keeps
 * one binding per item, fills its fields and attaches the view that getRoot returns.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemCourse3CommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every reference is non-null.
   */
  private ItemCourse3CommentBinding(@NonNull RelativeLayout root, @NonNull ImageView avatarView,
      @NonNull ImageView deleteView, @NonNull TextView descView, @NonNull TextView nameView,
      @NonNull TextView timeView) {
    this.root = root;
    this.avatarView = avatarView;
    this.deleteView = deleteView;
    this.descView = descView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourse3CommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourse3CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course3_comment, parent, false);
    // Attachment happens after inflation, so attachToParent set to true requires a non-null
    // parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourse3CommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, delete, description, name, time. The first null breaks out
    // with id still set to that view's ID. So a layout missing both iv_del_comment and
    // tv_comment_time reports only iv_del_comment.
    missingId: {
      id = R.id.iv_comment_avatar;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_del_comment;
      ImageView deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.tv_comment_des;
      TextView descView = rootView.findViewById(id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemCourse3CommentBinding((RelativeLayout) rootView, avatarView, deleteView,
          descView, nameView, timeView);
    }
    // getResourceName turns the int ID into its full resource name for the message. The thrown
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
