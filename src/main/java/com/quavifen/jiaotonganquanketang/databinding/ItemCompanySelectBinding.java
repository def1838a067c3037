/*
 * Holds typed references into the item_company_select layout: a LinearLayout root and two
 * TextViews, name and letter. inflate builds the tree detached, adds it to the parent only when
 * asked, and hands its root to bind. bind resolves tv_company_select_name and then
 * tv_company_select_zimu, and builds the binding only when both exist.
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

public final class ItemCompanySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to tv_company_select_zimu; the field name differs from the id.
   */
  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView name;

  /**
   * Both arguments are TextViews and the order is letter then name, the reverse of the lookup
   * order in bind, so a swap compiles silently.
   */
  private ItemCompanySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView letter,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.letter = letter;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_company_select_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_company_select_zimu;
      TextView letter = (TextView) rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }

      return new ItemCompanySelectBinding((LinearLayout) rootView, letter, name);
    }
    // With both views absent, the message names tv_company_select_name, since that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
