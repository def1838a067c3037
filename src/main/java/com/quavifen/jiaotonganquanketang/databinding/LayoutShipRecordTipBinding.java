/*
 * Gives typed access to the ShadowLayout that is the root of layout_ship_record_tip, with no child
 * views bound. Callers either inflate, which builds the view tree and optionally attaches it, or
 * bind an existing tree, and both routes return a binding whose getRoot is that root.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.mosect.ashadow.ShadowLayout;

public final class LayoutShipRecordTipBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private LayoutShipRecordTipBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShipRecordTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShipRecordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView call below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_ship_record_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShipRecordTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a ShadowLayout; any other view type throws
    // a ClassCastException here.
    return new LayoutShipRecordTipBinding((ShadowLayout) rootView);
  }
}
