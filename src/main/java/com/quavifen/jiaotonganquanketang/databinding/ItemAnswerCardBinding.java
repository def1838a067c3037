/*
 * Binds the item_answer_card layout: a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and passes it to bind, which resolves the two child ids and then returns
 * the binding or throws.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeNameView;

  private ItemAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView typeNameView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.typeNameView = typeNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // There is no lookup and no null check here, so id stays unassigned until the RecyclerView
      // step. Every break comes after that assignment, which is what lets id be read after the
      // block.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The RecyclerView is looked up first, so if both children are missing the message names
      // mRecycler.
      id = R.id.mRecycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView typeNameView = (TextView) rootView.findViewById(id);
      if (typeNameView == null) {
        break missingId;
      }

      // containerLayout and the root argument are the same LinearLayout, cast twice.
      return new ItemAnswerCardBinding((LinearLayout) rootView, containerLayout, recyclerView,
          typeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
