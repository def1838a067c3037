/*
 * Binds the activity_class_type layout: a LinearLayout root holding a text view, a nested
 * LinearLayout, a SlidingTabLayout, a title text and a ViewPager. Callers inflate through either
 * inflate overload or call bind on an existing root. bind requires all five ids and throws a
 * NullPointerException naming the first absent one. The result only stores references and does not
 * connect the tab layout to the pager.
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

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityClassTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although its id is ed_search1_course; the cast accepts a TextView or any
   * subclass of it.
   */
  @NonNull
  public final TextView searchText;

  /**
   * Found by the id lin_top, and separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClassTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchText, @NonNull LinearLayout topLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a fresh, unattached copy of the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in order search, top, tab, title, pager; the first one absent ends the block with
      // its id.
      id = R.id.ed_search1_course;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sTab;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five were found; the root must be a LinearLayout or the cast throws.
      return new ActivityClassTypeBinding((LinearLayout) rootView, searchText, topLayout,
          tabLayout, titleText, viewPager);
    }
    // Looks up the resource name of the failed id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
