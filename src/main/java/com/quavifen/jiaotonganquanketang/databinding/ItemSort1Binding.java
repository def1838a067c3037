/*
 * Binds the item_sort1 layout, a LinearLayout root with one TextView, and exposes the root twice:
 * through getRoot and as contentLayout. bind takes the root as contentLayout directly and looks up
 * only tv_item_sort_str, throwing if it is missing.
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

public final class ItemSort1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView sortText;

  private ItemSort1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView sortText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSort1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // contentLayout is the root itself, not a looked-up child, so it needs no null check and is
      // the same object getRoot returns. A root that is not a LinearLayout fails on this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_item_sort_str;
      // This is the only lookup, so any missing-view exception from this bind names
      // tv_item_sort_str.
      TextView sortText = (TextView) rootView.findViewById(id);
      if (sortText == null) {
        break missingId;
      }

      return new ItemSort1Binding((LinearLayout) rootView, contentLayout, sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
