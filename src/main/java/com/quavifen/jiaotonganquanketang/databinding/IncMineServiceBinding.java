/*
 * Binds the inflated inc_mine_service layout, giving typed access to its eight TextView entries
 * and the LinearLayout root. inflate creates the view tree and hands it to bind. bind can also
 * wrap a tree that was inflated elsewhere. Lookups run in order from tv_mine_service1 to
 * tv_mine_service8 and stop at the first gap, so a layout lacking several ids reports only the
 * lowest-numbered one.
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

/**
 * Holds the views of inc_mine_service, the eight service entries (我的服务) of the Me tab.
 */
public final class IncMineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineService1;

  @NonNull
  public final TextView tvMineService2;

  @NonNull
  public final TextView tvMineService3;

  @NonNull
  public final TextView tvMineService4;

  @NonNull
  public final TextView tvMineService5;

  @NonNull
  public final TextView tvMineService6;

  @NonNull
  public final TextView tvMineService7;

  @NonNull
  public final TextView tvMineService8;

  private IncMineServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMineService1,
      @NonNull TextView tvMineService2, @NonNull TextView tvMineService3,
      @NonNull TextView tvMineService4, @NonNull TextView tvMineService5,
      @NonNull TextView tvMineService6, @NonNull TextView tvMineService7,
      @NonNull TextView tvMineService8) {
    this.rootView = rootView;
    this.tvMineService1 = tvMineService1;
    this.tvMineService2 = tvMineService2;
    this.tvMineService3 = tvMineService3;
    this.tvMineService4 = tvMineService4;
    this.tvMineService5 = tvMineService5;
    this.tvMineService6 = tvMineService6;
    this.tvMineService7 = tvMineService7;
    this.tvMineService8 = tvMineService8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Passing false keeps the return value the inflated
    // root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.inc_mine_service, parent, false);
    // The view is added after inflation only when requested; a null parent with attachToParent
    // true fails at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineServiceBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still naming the missing view.
    // Only a full set of eight reaches the constructor.
    missingId: {
      id = R.id.tv_mine_service1;
      TextView tvMineService1 = rootView.findViewById(id);
      if (tvMineService1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service2;
      TextView tvMineService2 = rootView.findViewById(id);
      if (tvMineService2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service3;
      TextView tvMineService3 = rootView.findViewById(id);
      if (tvMineService3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service4;
      TextView tvMineService4 = rootView.findViewById(id);
      if (tvMineService4 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service5;
      TextView tvMineService5 = rootView.findViewById(id);
      if (tvMineService5 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service6;
      TextView tvMineService6 = rootView.findViewById(id);
      if (tvMineService6 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service7;
      TextView tvMineService7 = rootView.findViewById(id);
      if (tvMineService7 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service8;
      TextView tvMineService8 = rootView.findViewById(id);
      if (tvMineService8 == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here even when all eight children exist.
      return new IncMineServiceBinding((LinearLayout) rootView, tvMineService1, tvMineService2,
          tvMineService3, tvMineService4, tvMineService5, tvMineService6, tvMineService7,
          tvMineService8);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing seventh entry reports the name of tv_mine_service7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
