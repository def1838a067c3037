/*
 * View binding for activity_about_us: inflate builds the layout and hands its root to bind, which
 * finds the three text views by id and wraps them with the LinearLayout root. If any view is
 * absent, bind throws NullPointerException naming the first missing id instead of returning a
 * partial binding.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutUs1;

  @NonNull
  public final TextView tvAboutUs2;

  @NonNull
  public final TextView tvAboutUs3;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAboutUs1,
      @NonNull TextView tvAboutUs2, @NonNull TextView tvAboutUs3) {
    this.rootView = rootView;
    this.tvAboutUs1 = tvAboutUs1;
    this.tvAboutUs2 = tvAboutUs2;
    this.tvAboutUs3 = tvAboutUs3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's own view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each missing view breaks out of this block to the error path; reaching the return means all
    // three were found.
    missingId: {
      id = R.id.tv_about_us_1;
      TextView tvAboutUs1 = rootView.findViewById(R.id.tv_about_us_1);
      if (tvAboutUs1 == null) {
        break missingId;
      }

      id = R.id.tv_about_us_2;
      TextView tvAboutUs2 = rootView.findViewById(R.id.tv_about_us_2);
      if (tvAboutUs2 == null) {
        break missingId;
      }

      id = R.id.tv_about_us_3;
      TextView tvAboutUs3 = rootView.findViewById(R.id.tv_about_us_3);
      if (tvAboutUs3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, tvAboutUs1, tvAboutUs2, tvAboutUs3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
