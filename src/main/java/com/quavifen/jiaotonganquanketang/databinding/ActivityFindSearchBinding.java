/*
 * Binds the activity_find_search layout, rooted at a LinearLayout, to five views: a ClearEditText,
 * a top LinearLayout, a CommonTabLayout, a TextView and a ViewPager. Each inflate overload leads
 * to bind. bind looks up the five ids in order and either builds the binding or throws a
 * NullPointerException carrying the first missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityFindSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id ed_search3_select.
   */
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * A CommonTabLayout bound from id stb_find, unlike the SlidingTabLayout used by the course
   * binding.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound from id tv_search3_cancel.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ViewPager findPager;

  private ActivityFindSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchEdit, @NonNull LinearLayout topLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView cancelText,
      @NonNull ViewPager findPager) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.cancelText = cancelText;
    this.findPager = findPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The result of findViewById is cast to ClearEditText on assignment, so a view of another
      // class under this id throws ClassCastException.
      ClearEditText searchEdit = rootView.findViewById(R.id.ed_search3_select);
      if (searchEdit == null) {
        id = R.id.ed_search3_select;
        break missingId;
      }

      LinearLayout topLayout = rootView.findViewById(R.id.lin_search3_top);
      if (topLayout == null) {
        id = R.id.lin_search3_top;
        break missingId;
      }

      CommonTabLayout tabLayout = rootView.findViewById(R.id.stb_find);
      if (tabLayout == null) {
        id = R.id.stb_find;
        break missingId;
      }

      TextView cancelText = rootView.findViewById(R.id.tv_search3_cancel);
      if (cancelText == null) {
        id = R.id.tv_search3_cancel;
        break missingId;
      }

      ViewPager findPager = rootView.findViewById(R.id.vp_find);
      if (findPager == null) {
        id = R.id.vp_find;
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ActivityFindSearchBinding((LinearLayout) rootView, searchEdit, topLayout, tabLayout,
          cancelText, findPager);
    }
    // Reached only via a break; getResourceName supplies the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
