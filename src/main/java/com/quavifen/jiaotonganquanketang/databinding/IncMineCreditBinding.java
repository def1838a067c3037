/*
 * Binds the inc_mine_credit layout, whose root is a RelativeLayout rather than the LinearLayout
 * used by most bindings here. It holds a LinearLayout (lin_mine_credit) and two TextViews
 * (tv_mine_credit_info, tv_mine_credit_num). bind finds the three views in that order and either
 * returns a binding holding them with the root or throws for the first id missing.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class IncMineCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView creditInfoText;

  @NonNull
  public final TextView creditNumText;

  private IncMineCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout creditLayout, @NonNull TextView creditInfoText,
      @NonNull TextView creditNumText) {
    this.rootView = rootView;
    this.creditLayout = creditLayout;
    this.creditInfoText = creditInfoText;
    this.creditNumText = creditNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; inflating with attach set to true would return
    // the parent, which bind would then cast to RelativeLayout.
    View root = inflater.inflate(R.layout.inc_mine_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineCreditBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.lin_mine_credit;
      LinearLayout creditLayout = rootView.findViewById(id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_credit_info;
      TextView creditInfoText = rootView.findViewById(id);
      if (creditInfoText == null) {
        break missingId;
      }

      id = R.id.tv_mine_credit_num;
      TextView creditNumText = rootView.findViewById(id);
      if (creditNumText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching the type getRoot() returns.
      return new IncMineCreditBinding((RelativeLayout) rootView, creditLayout, creditInfoText,
          creditNumText);
    }
    // With the layout and info text found but tv_mine_credit_num missing, id ends as
    // R.id.tv_mine_credit_num, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
