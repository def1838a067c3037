/*
 * Binds the inc_mine_drive layout. inflate creates the view tree, and bind looks up six TextViews
 * by id, keeping them with the LinearLayout root in final fields. bind fails fast when any id is
 * not found and names the missing resource, so a binding never holds a null view.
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
 * Holds the views of inc_mine_drive, the six driver-record entries (驾驶台账) of the Me tab.
 */
public final class IncMineDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineDrive1;

  @NonNull
  public final TextView tvMineDrive2;

  @NonNull
  public final TextView tvMineDrive3;

  @NonNull
  public final TextView tvMineDrive4;

  @NonNull
  public final TextView tvMineDrive5;

  @NonNull
  public final TextView tvMineDrive6;

  private IncMineDriveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMineDrive1,
      @NonNull TextView tvMineDrive2, @NonNull TextView tvMineDrive3,
      @NonNull TextView tvMineDrive4, @NonNull TextView tvMineDrive5,
      @NonNull TextView tvMineDrive6) {
    this.rootView = rootView;
    this.tvMineDrive1 = tvMineDrive1;
    this.tvMineDrive2 = tvMineDrive2;
    this.tvMineDrive3 = tvMineDrive3;
    this.tvMineDrive4 = tvMineDrive4;
    this.tvMineDrive5 = tvMineDrive5;
    this.tvMineDrive6 = tvMineDrive6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent only supplies the layout
    // params; attaching happens below.
    View root = inflater.inflate(R.layout.inc_mine_drive, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineDriveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // In this labelled block each failed lookup breaks out to the exception below; the return runs
    // only when all six views are found.
    missingId: {
      id = R.id.tv_mine_drive1;
      TextView tvMineDrive1 = rootView.findViewById(id);
      if (tvMineDrive1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_drive2;
      TextView tvMineDrive2 = rootView.findViewById(id);
      if (tvMineDrive2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_drive3;
      TextView tvMineDrive3 = rootView.findViewById(id);
      if (tvMineDrive3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_drive4;
      TextView tvMineDrive4 = rootView.findViewById(id);
      if (tvMineDrive4 == null) {
        break missingId;
      }

      id = R.id.tv_mine_drive5;
      TextView tvMineDrive5 = rootView.findViewById(id);
      if (tvMineDrive5 == null) {
        break missingId;
      }

      id = R.id.tv_mine_drive6;
      TextView tvMineDrive6 = rootView.findViewById(id);
      if (tvMineDrive6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncMineDriveBinding((LinearLayout) rootView, tvMineDrive1, tvMineDrive2,
          tvMineDrive3, tvMineDrive4, tvMineDrive5, tvMineDrive6);
    }
    // Turns the numeric id into its resource name, in package:id/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
