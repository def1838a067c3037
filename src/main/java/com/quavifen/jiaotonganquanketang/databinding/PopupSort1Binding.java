/*
 * Inflates the popup_sort1 layout and wraps its LinearLayout root together with one RecyclerView.
 * bind confirms that the RecyclerView exists before the private constructor runs, so rvPopupSort
 * is never null in a returned instance.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopupSort1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupSort;

  private PopupSort1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPopupSort) {
    this.rootView = rootView;
    this.rvPopupSort = rvPopupSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView, not through the inflater, and only when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_sort1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSort1Binding bind(@NonNull View rootView) {
    // With one lookup, the error path can only report rv_popup_sort. A found view returns from
    // inside the block, so reaching the lines after the block always means that view is absent.
    int id;
    missingId: {
      id = R.id.rv_popup_sort;
      RecyclerView rvPopupSort = (RecyclerView) rootView.findViewById(id);
      if (rvPopupSort == null) {
        break missingId;
      }

      return new PopupSort1Binding((LinearLayout) rootView, rvPopupSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
