/*
 * Ties the list and the confirm and reset text views of the find_all_shadow_popup layout to
 * fields. It works like the popup2 binding, minus the close image and title. inflate creates the
 * tree and passes it to bind. bind checks the three ids in turn and either builds the binding or
 * throws a NullPointerException naming the first absent one.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class FindAllShadowPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvPopupFindConfirm;

  @NonNull
  public final TextView tvPopupFindReset;

  private FindAllShadowPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvList,
      @NonNull TextView tvPopupFindConfirm, @NonNull TextView tvPopupFindReset) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.tvPopupFindConfirm = tvPopupFindConfirm;
    this.tvPopupFindReset = tvPopupFindReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root takes no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FindAllShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAllShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching separate from inflating. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.find_all_shadow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAllShadowPopupBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    // Lookups run rlv_list, then tv_popup_find_confirm, then tv_popup_find_reset. The first null
    // skips the rest and leaves its id for the error message.
    missingId: {
      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_popup_find_confirm;
      TextView tvPopupFindConfirm = rootView.findViewById(id);
      if (tvPopupFindConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popup_find_reset;
      TextView tvPopupFindReset = rootView.findViewById(id);
      if (tvPopupFindReset == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException here.
      return new FindAllShadowPopupBinding((LinearLayout) rootView, rlvList, tvPopupFindConfirm,
          tvPopupFindReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
