/*
 * Binds the activity_white layout to its ConstraintLayout root and one ImageView found under
 * iv_bg, and throws a NullPointerException naming iv_bg when that view is absent.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  private ActivityWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage) {
    this.root = rootView;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so parent only supplies layout params. The addView below requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure can only name iv_bg. The cast of rootView to ConstraintLayout
   * happens only after that lookup succeeds, so a wrong root type surfaces as ClassCastException
   * rather than this exception.
   */
  @NonNull
  public static ActivityWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      return new ActivityWhiteBinding((ConstraintLayout) rootView, backgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
