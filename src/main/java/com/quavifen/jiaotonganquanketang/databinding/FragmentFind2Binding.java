/*
 * Binds the fragment_find2 layout, a LinearLayout root holding a SlidingTabLayout and a ViewPager,
 * to typed fields. inflate builds the tree, and bind checks stb_find, then vp_find, failing on the
 * first one absent.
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

public final class FragmentFind2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stbFind;

  @NonNull
  public final ViewPager vpFind;

  private FragmentFind2Binding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout stbFind,
      @NonNull ViewPager vpFind) {
    this.rootView = rootView;
    this.stbFind = stbFind;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still giving the root layout params for
    // parent. addView attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFind2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    missingId: {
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

      // Both children may sit at any depth, since findViewById searches the whole subtree. The
      // root itself must be a LinearLayout for this cast.
      return new FragmentFind2Binding((LinearLayout) rootView, stbFind, vpFind);
    }
    // With only the pager missing, id is still R.id.vp_find here, so that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
