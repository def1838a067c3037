/*
 * Holds typed references into the item_course2_expandable_lv0 layout: a LinearLayout root, an
 * ImageView exposed as closeIcon, a RecyclerView exposed as itemList, and a TextView title.
 * inflate builds the tree detached, adds it to the parent only when asked, and hands the root to
 * bind. bind resolves iv_course2_x, rv_course2_item_list and tv_course2_title in turn and builds
 * the binding only when all three exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemCourse2ExpandableLv0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Only the view reference is stored; bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  private ItemCourse2ExpandableLv0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView itemList, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.itemList = itemList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourse2ExpandableLv0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourse2ExpandableLv0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attaching stays under the
    // control of attachToParent below.
    View root = inflater.inflate(R.layout.item_course2_expandable_lv0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourse2ExpandableLv0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_course2_x;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_course2_item_list;
      RecyclerView itemList = (RecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.tv_course2_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemCourse2ExpandableLv0Binding((LinearLayout) rootView, closeIcon, itemList,
          title);
    }
    // id holds whichever lookup failed first; for example, it is rv_course2_item_list when only
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
