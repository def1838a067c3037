/*
 * Wraps the fragment_info_statue layout, whose ConstraintLayout root is the only view it exposes,
 * so bind does no id lookups and has no missing-view path.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

import java.util.Objects;

public final class FragmentInfoStatueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentInfoStatueBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoStatueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoStatueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_statue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoStatueBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentInfoStatueBinding((ConstraintLayout) rootView);
  }
}
