/*
 * Binds activity_general_staff, whose ConstraintLayout root must contain an ImageView and a
 * TextView. inflate builds the view tree and delegates to bind. bind returns a binding holding
 * both children, or throws naming the first one it cannot find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityGeneralStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGeneralCard;

  @NonNull
  public final TextView tvCardNo;

  private ActivityGeneralStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGeneralCard, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.ivGeneralCard = ivGeneralCard;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than inside inflate, so the returned view is always
    // the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_general_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralStaffBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // iv_general_card is checked before tv_card_no, so when both are absent the error names
      // iv_general_card.
      id = R.id.iv_general_card;
      ImageView ivGeneralCard = rootView.findViewById(id);
      if (ivGeneralCard == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after both
      // lookups succeed.
      return new ActivityGeneralStaffBinding((ConstraintLayout) rootView, ivGeneralCard, tvCardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
