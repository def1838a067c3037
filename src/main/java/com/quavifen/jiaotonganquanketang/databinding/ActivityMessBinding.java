/*
 * Collects the two children of the activity_mess layout, a SlidingTabLayout and a ViewPager, under
 * its LinearLayout root. The inflate methods create the tree and call bind, and bind fails fast
 * with a named NullPointerException when either id is not found, so a returned binding has
 * non-null fields.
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

public final class ActivityMessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stbMess;

  @NonNull
  public final ViewPager vpMess;

  private ActivityMessBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout stbMess,
      @NonNull ViewPager vpMess) {
    this.rootView = rootView;
    this.stbMess = stbMess;
    this.vpMess = vpMess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching still gives the root layout params suited to
   * that parent, which addView then uses.
   */
  @NonNull
  public static ActivityMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.stb_mess;
      SlidingTabLayout stbMess = rootView.findViewById(id);
      if (stbMess == null) {
        break missingId;
      }

      // Reached only once stb_mess was found; the lookup checks rootView itself and its
      // descendants.
      id = R.id.vp_mess;
      ViewPager vpMess = rootView.findViewById(id);
      if (vpMess == null) {
        break missingId;
      }

      return new ActivityMessBinding((LinearLayout) rootView, stbMess, vpMess);
    }
    // The thrown message carries the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
