/*
 * Holds the views of the activity_main layout: a FrameLayout root with a PageNavigationView and a
 * NoTouchViewPager. bind locates both by id and builds the holder; the inflate overloads inflate
 * the layout, optionally add it to a parent, and delegate to bind.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.baselib.widget.NoTouchViewPager;
import com.quavifen.jiaotonganquanketang.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * FrameLayout here, unlike the LinearLayout roots of the other bindings, so bind casts to this
   * type and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final NoTouchViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull PageNavigationView tab,
      @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      // tab is checked before viewPager, so if both ids are absent the exception names tab only.
      id = R.id.tab;
      PageNavigationView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another class still passes the lookups if it contains both ids, then throws
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
