/*
 * Gives typed access to the item_self_pro_tag layout: a LinearLayout root with an ImageView
 * exposed as check and a TextView exposed as tvTagSearch. Both inflate overloads end in bind,
 * which finds the two children in order and builds the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemSelfProTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView tvTagSearch;

  private ItemSelfProTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView tvTagSearch) {
    this.rootView = rootView;
    this.check = check;
    this.tvTagSearch = tvTagSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfProTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfProTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when attachToParent is true, so
    // the same bind call serves both cases.
    View root = inflater.inflate(R.layout.item_self_pro_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfProTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Field check is read from iv_check and tvTagSearch from tv_item_tag_search. If iv_check is
      // absent, tv_item_tag_search is not looked up and the error names iv_check.
      id = R.id.iv_check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_item_tag_search;
      TextView tvTagSearch = (TextView) rootView.findViewById(id);
      if (tvTagSearch == null) {
        break missingId;
      }

      return new ItemSelfProTagBinding((LinearLayout) rootView, check, tvTagSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
