/*
 * Gives typed access to the three required views of the fragment_self_info layout under its
 * LinearLayout root. inflate creates the tree and bind checks each id in order before building the
 * instance. A missing id stops bind and throws NullPointerException naming it.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class FragmentSelfInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by id fl_container inside the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recLabel;

  @NonNull
  public final TextView tvSearch;

  private FragmentSelfInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView recLabel, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recLabel = recLabel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching happens through addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rec_label;
      RecyclerView recLabel = (RecyclerView) rootView.findViewById(id);
      if (recLabel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new FragmentSelfInfoBinding((LinearLayout) rootView, flContainer, recLabel, tvSearch);
    }
    // For example, a missing tv_search produces a message ending in :id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
