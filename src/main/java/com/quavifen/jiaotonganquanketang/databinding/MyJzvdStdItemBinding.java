/*
 * Binds layout my_jzvd_std_item, whose root is an ExpandableListView. The root is exposed both
 * through getRoot and through the expandableList field, which refer to the same object; inflate
 * and bind are the two ways to obtain the binding.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class MyJzvdStdItemBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView expandableList;

  private MyJzvdStdItemBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView expandableList) {
    this.rootView = rootView;
    this.expandableList = expandableList;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyJzvdStdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyJzvdStdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params at this step; attachment is done below.
    View root = inflater.inflate(R.layout.my_jzvd_std_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyJzvdStdItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched by id, so there is no missing-view case; a
    // root of another type throws a ClassCastException here.
    ExpandableListView expandableList = (ExpandableListView) rootView;

    return new MyJzvdStdItemBinding((ExpandableListView) rootView, expandableList);
  }
}
