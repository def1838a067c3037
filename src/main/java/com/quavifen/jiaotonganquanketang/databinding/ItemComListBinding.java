/*
 * Holds typed references into the item_com_list layout: a LinearLayout root and five TextViews.
 * inflate inflates the layout detached, attaches it only when requested, and delegates to bind.
 * bind finds tv_com_list_name, tv_com_list_tag, tv_item_com_list_cut, tv_item_com_list_remove and
 * tv_item_com_list_time in that order. It builds the binding only if all five exist.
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

public final class ItemComListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the id prefixes: cut, name, remove, tag and time each correspond to the id
   * ending in the same word.
   */
  @NonNull
  public final TextView cut;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  /**
   * All five arguments are TextViews, so the compiler cannot catch a misordered call. The order
   * here is cut, name, remove, tag, time. It differs from the lookup order in bind, so arguments
   * must be matched by name.
   */
  private ItemComListBinding(@NonNull LinearLayout rootView, @NonNull TextView cut,
      @NonNull TextView name, @NonNull TextView remove, @NonNull TextView tag,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cut = cut;
    this.name = name;
    this.remove = remove;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_com_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If name and tag are both missing, the exception names tv_com_list_name, because it is the
    // first lookup.
    missingId: {
      id = R.id.tv_com_list_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_com_list_tag;
      TextView tag = (TextView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_item_com_list_cut;
      TextView cut = (TextView) rootView.findViewById(id);
      if (cut == null) {
        break missingId;
      }

      id = R.id.tv_item_com_list_remove;
      TextView remove = (TextView) rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tv_item_com_list_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemComListBinding((LinearLayout) rootView, cut, name, remove, tag, time);
    }
    // id still holds the failing lookup's id here, because each assignment to id comes before its
    // findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
