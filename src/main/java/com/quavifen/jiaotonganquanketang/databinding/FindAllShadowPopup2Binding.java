/*
 * Binds the views of the find_all_shadow_popup2 layout to typed fields: a LinearLayout root
 * holding a close image, a list, a title, and confirm and reset text views. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by id and either returns a
 * binding holding all five views or throws, naming the first id it could not find. Callers then
 * read the public fields and getRoot; no view is looked up again afterwards.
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

public final class FindAllShadowPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvPopupFindConfirm;

  @NonNull
  public final TextView tvPopupFindReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once one
   * exists.
   */
  private FindAllShadowPopup2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rlvList, @NonNull TextView tvPopupFindConfirm,
      @NonNull TextView tvPopupFindReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvList = rlvList;
    this.tvPopupFindConfirm = tvPopupFindConfirm;
    this.tvPopupFindReset = tvPopupFindReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAllShadowPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent only so that its layout parameters resolve, and it is
   * attached by hand afterwards. With attachToParent true and a null parent, the call fails at
   * addView.
   */
  @NonNull
  public static FindAllShadowPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_all_shadow_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout. Any other root type makes the cast
   * below throw ClassCastException, even when every id is found.
   */
  @NonNull
  public static FindAllShadowPopup2Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FindAllShadowPopup2Binding((LinearLayout) rootView, ivClose, rlvList,
          tvPopupFindConfirm, tvPopupFindReset, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing rlv_list produces a
    // message ending in "id/rlv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
