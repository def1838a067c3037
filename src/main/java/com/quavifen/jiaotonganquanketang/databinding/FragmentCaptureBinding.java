/*
 * Binds the fragment_capture layout, whose ConstraintLayout root holds a single CusScanView under
 * the id zxingview. inflate builds the tree and bind checks that one id. bind returns the binding
 * or throws a NullPointerException naming zxingview.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.baselib.widget.CusScanView;
import com.quavifen.jiaotonganquanketang.R;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is spelled zxingView, while the resource id it is read from is zxingview.
   */
  @NonNull
  public final CusScanView zxingView;

  private FragmentCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusScanView zxingView) {
    this.rootView = rootView;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflating, and only when attachToParent is true; that
   * case requires a non-null parent.
   */
  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.zxingview;
      CusScanView zxingView = rootView.findViewById(id);
      if (zxingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentCaptureBinding((ConstraintLayout) rootView, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
