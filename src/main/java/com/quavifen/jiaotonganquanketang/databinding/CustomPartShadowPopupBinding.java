/*
 * Binds a popup layout with a list and a pair of confirm and reset text views under a LinearLayout
 * root. inflate produces the detached tree and optionally adds it to a parent. bind then fetches
 * the three children by ID and fails fast with a NullPointerException naming the first absent one.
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

public final class CustomPartShadowPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.rlv_list. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView resetText;

  private CustomPartShadowPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView confirmText,
      @NonNull TextView resetText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the optional addView below is the only attach
    // step. Calling with attachToParent true requires a non-null parent, since addView is invoked
    // on it.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopupBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlv_list;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_popup_find_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_popup_find_reset;
      TextView resetText = (TextView) rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The cast assumes the popup layout's outermost element is a LinearLayout. Any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new CustomPartShadowPopupBinding((LinearLayout) rootView, recyclerView, confirmText,
          resetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
