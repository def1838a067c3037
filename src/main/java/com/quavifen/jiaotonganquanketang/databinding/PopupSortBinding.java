/*
 * Inflates the popup_sort layout, whose LinearLayout root must contain a RecyclerView with id
 * rv_popup_sort, and wraps both. The root and the RecyclerView are fixed at construction. If the
 * RecyclerView is missing, bind stops with a NullPointerException instead of returning an
 * instance.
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

public final class PopupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupSort;

  private PopupSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPopupSort) {
    this.rootView = rootView;
    this.rvPopupSort = rvPopupSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortBinding bind(@NonNull View rootView) {
    // A null lookup breaks out of the labeled block, which skips the return and falls through to
    // the error. At that point id holds rv_popup_sort, the only identifier looked up here.
    int id;
    missingId: {
      id = R.id.rv_popup_sort;
      RecyclerView rvPopupSort = (RecyclerView) rootView.findViewById(id);
      if (rvPopupSort == null) {
        break missingId;
      }

      return new PopupSortBinding((LinearLayout) rootView, rvPopupSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
