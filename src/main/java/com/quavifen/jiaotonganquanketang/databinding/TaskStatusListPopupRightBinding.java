/*
 * Binds the task_status_list_popup_right layout, whose RelativeLayout root holds a CardView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which must find both ids before it
 * builds the object. Otherwise it throws with the name of the missing view.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class TaskStatusListPopupRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView list;

  private TaskStatusListPopupRightBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStatusListPopupRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static TaskStatusListPopupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and not the parent,
    // and bind can cast it.
    View root = inflater.inflate(R.layout.task_status_list_popup_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusListPopupRightBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so a break reports the missing view.
    int id;
    missingId: {
      // The card is checked first, so if both views are absent only cardView is named in the
      // error.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Unlike the other popups, this root is cast to RelativeLayout, and any other root type
      // throws ClassCastException.
      return new TaskStatusListPopupRightBinding((RelativeLayout) rootView, cardView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
