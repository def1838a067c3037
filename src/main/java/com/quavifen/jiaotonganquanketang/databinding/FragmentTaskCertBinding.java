/*
 * Binds the single ImageView (iv_cert) of the fragment_task_cert layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and delegates to bind, which either returns a binding
 * holding both views or throws NullPointerException naming the missing id.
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

public final class FragmentTaskCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certImage;

  private FragmentTaskCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certImage) {
    this.rootView = rootView;
    this.certImage = certImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCertBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.iv_cert;
      // The assignment casts the found view to ImageView, so a view of another type under iv_cert
      // throws ClassCastException rather than reaching the null check.
      ImageView certImage = rootView.findViewById(id);
      if (certImage == null) {
        break missingId;
      }

      return new FragmentTaskCertBinding((ConstraintLayout) rootView, certImage);
    }
    // Reached only through break, with id still equal to R.id.iv_cert, the one lookup in this
    // method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
