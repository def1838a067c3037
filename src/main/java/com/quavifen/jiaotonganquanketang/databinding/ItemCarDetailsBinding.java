/*
 * Holds typed references into the item_car_details layout: a LinearLayout root, a
 * RoundedImageView, two TextViews and a plain View. inflate builds the tree without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind resolves the four
 * children in a fixed order and calls the private constructor only after every lookup succeeds, so
 * a binding is never made with a missing child.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View and not cast in bind, so any widget type under view_item_car_details passes
   * the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and content and title are both TextViews, so swapping them compiles
   * but puts text in the wrong place. This order also differs from the lookup order in bind.
   */
  private ItemCarDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundedImageView image, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order image, content, title, view. If several are missing, the exception
    // names the first one; for example, with both TextViews absent it names
    // tv_item_car_details_content.
    missingId: {
      id = R.id.riv_item_car_details;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_item_car_details_content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_item_car_details_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_item_car_details;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemCarDetailsBinding((LinearLayout) rootView, content, image, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
