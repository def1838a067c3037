/*
 * Gives typed access to the fragment_findweb layout: a LinearLayout root that contains a
 * LinearLayout with id rootView and a TextView with id tv_findweb_bt. bind looks both up by id and
 * fails on the first one missing.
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

public final class FragmentFindwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id rootView, not the private root field. findViewById also matches the view it is
   * called on, so if the root itself carries that id, this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final TextView tvFindwebBt;

  private FragmentFindwebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull TextView tvFindwebBt) {
    this.rootView = rootView;
    this.rootView2 = rootView2;
    this.tvFindwebBt = tvFindwebBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView. That call runs only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_findweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindwebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.rootView;
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_findweb_bt;
      TextView tvFindwebBt = rootView.findViewById(id);
      if (tvFindwebBt == null) {
        break missingId;
      }

      return new FragmentFindwebBinding((LinearLayout) rootView, rootView2, tvFindwebBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
