/*
 * Gives typed access to the item_mail_list1 layout, exposing a TextView and a plain View under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up both children by ID
 * and throws naming the first one it cannot find.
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

public final class ItemMailList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMailList1;

  /**
   * Typed only as View, so callers must cast it to reach any widget-specific methods.
   */
  @NonNull
  public final View viewMailList1;

  private ItemMailList1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMailList1,
      @NonNull View viewMailList1) {
    this.rootView = rootView;
    this.tvMailList1 = tvMailList1;
    this.viewMailList1 = viewMailList1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mail_list1, parent, false);
    // parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
    // binding's root is the item view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_mail_list1;
      TextView tvMailList1 = rootView.findViewById(id);
      if (tvMailList1 == null) {
        break missingId;
      }

      id = R.id.view_item_mail_list1;
      View viewMailList1 = rootView.findViewById(id);
      if (viewMailList1 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type only shows up as
      // ClassCastException once both IDs are found.
      return new ItemMailList1Binding((LinearLayout) rootView, tvMailList1, viewMailList1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
