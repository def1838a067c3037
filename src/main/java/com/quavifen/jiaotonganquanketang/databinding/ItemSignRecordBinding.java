/*
 * Holds the views of the item_sign_record layout: a LinearLayout root containing an ImageView, a
 * LinearLayout, a RelativeLayout and three TextViews. inflate creates the tree from the resource
 * and passes its root to bind. bind resolves the six children in field order and either builds the
 * binding or throws for the first id it cannot find. The private constructor only stores
 * references, so every field refers to a view inside the root that getRoot returns.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemSignRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSignRecordRight;

  @NonNull
  public final LinearLayout linItemSignRecordTop;

  @NonNull
  public final RelativeLayout relItemSignRecordMain;

  @NonNull
  public final TextView tvItemSignRecordInfo;

  @NonNull
  public final TextView tvItemSignRecordNo;

  @NonNull
  public final TextView tvItemSignRecordTime;

  private ItemSignRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSignRecordRight, @NonNull LinearLayout linItemSignRecordTop,
      @NonNull RelativeLayout relItemSignRecordMain, @NonNull TextView tvItemSignRecordInfo,
      @NonNull TextView tvItemSignRecordNo, @NonNull TextView tvItemSignRecordTime) {
    this.rootView = rootView;
    this.ivItemSignRecordRight = ivItemSignRecordRight;
    this.linItemSignRecordTop = linItemSignRecordTop;
    this.relItemSignRecordMain = relItemSignRecordMain;
    this.tvItemSignRecordInfo = tvItemSignRecordInfo;
    this.tvItemSignRecordNo = tvItemSignRecordNo;
    this.tvItemSignRecordTime = tvItemSignRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned value as the layout root. When attachToParent is true, the
    // root is added to parent afterwards, and bind still sees the root rather than parent.
    View root = inflater.inflate(R.layout.item_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Worked case: the root has iv_item_sign_record_right, lin_item_sign_record_top and
    // rel_item_sign_record_main but not tv_item_sign_record_info. The fourth check then breaks out
    // with id set to that view's id, the no and time views are skipped, and the exception names
    // tv_item_sign_record_info.
    missingId: {
      id = R.id.iv_item_sign_record_right;
      ImageView ivItemSignRecordRight = (ImageView) rootView.findViewById(id);
      if (ivItemSignRecordRight == null) {
        break missingId;
      }

      id = R.id.lin_item_sign_record_top;
      LinearLayout linItemSignRecordTop = (LinearLayout) rootView.findViewById(id);
      if (linItemSignRecordTop == null) {
        break missingId;
      }

      id = R.id.rel_item_sign_record_main;
      RelativeLayout relItemSignRecordMain = (RelativeLayout) rootView.findViewById(id);
      if (relItemSignRecordMain == null) {
        break missingId;
      }

      id = R.id.tv_item_sign_record_info;
      TextView tvItemSignRecordInfo = (TextView) rootView.findViewById(id);
      if (tvItemSignRecordInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_sign_record_no;
      TextView tvItemSignRecordNo = (TextView) rootView.findViewById(id);
      if (tvItemSignRecordNo == null) {
        break missingId;
      }

      id = R.id.tv_item_sign_record_time;
      TextView tvItemSignRecordTime = (TextView) rootView.findViewById(id);
      if (tvItemSignRecordTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so each field of the new binding is
      // set. The root cast fails if the view passed in is not a LinearLayout.
      return new ItemSignRecordBinding((LinearLayout) rootView, ivItemSignRecordRight,
          linItemSignRecordTop, relItemSignRecordMain, tvItemSignRecordInfo, tvItemSignRecordNo,
          tvItemSignRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
