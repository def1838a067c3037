/*
 * Gives typed access to the fragment_find layout: a LinearLayout root holding the LinearLayout
 * lin_top, a SlidingTabLayout and a ViewPager. inflate builds the tree, and bind resolves the
 * three children in that order. A missing child raises a NullPointerException that names the first
 * id not found.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final SlidingTabLayout stbFind;

  @NonNull
  public final ViewPager vpFind;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTop,
      @NonNull SlidingTabLayout stbFind, @NonNull ViewPager vpFind) {
    this.rootView = rootView;
    this.linTop = linTop;
    this.stbFind = stbFind;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // optional addView attaches it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // id is overwritten before every lookup, so on leaving the block it holds the failing one.
    // With lin_top found but stb_find missing, stb_find is named even if vp_find is missing too.
    missingId: {
      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.stb_find;
      SlidingTabLayout stbFind = rootView.findViewById(id);
      if (stbFind == null) {
        break missingId;
      }

      id = R.id.vp_find;
      ViewPager vpFind = rootView.findViewById(id);
      if (vpFind == null) {
        break missingId;
      }

      // linTop is a child found by id, separate from the root passed in, although both are
      // LinearLayouts.
      return new FragmentFindBinding((LinearLayout) rootView, linTop, stbFind, vpFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
