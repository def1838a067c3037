/*
 * Wraps the inflated activity_find_web layout and keeps typed references to its two EditTexts, two
 * inner LinearLayouts and two TextViews, so callers look each view up only once. Both inflate
 * overloads end in bind, which resolves every view by id under the root and hands them to the
 * private constructor. bind also works on a view tree inflated elsewhere. Creation either yields a
 * binding with every reference set or throws naming the first absent id, and the references never
 * change afterwards.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityFindWebBinding implements ViewBinding {
  /**
   * getRoot hands back this same object, the view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edFindWebName;

  @NonNull
  public final EditText edFindWebPhone;

  @NonNull
  public final LinearLayout linFindWeb;

  @NonNull
  public final LinearLayout linFindWebEdu;

  @NonNull
  public final TextView tvFindWebBt;

  @NonNull
  public final TextView tvFindWebEdu;

  private ActivityFindWebBinding(@NonNull LinearLayout rootView, @NonNull EditText edFindWebName,
      @NonNull EditText edFindWebPhone, @NonNull LinearLayout linFindWeb,
      @NonNull LinearLayout linFindWebEdu, @NonNull TextView tvFindWebBt,
      @NonNull TextView tvFindWebEdu) {
    this.rootView = rootView;
    this.edFindWebName = edFindWebName;
    this.edFindWebPhone = edFindWebPhone;
    this.linFindWeb = linFindWeb;
    this.linFindWebEdu = linFindWebEdu;
    this.tvFindWebBt = tvFindWebBt;
    this.tvFindWebEdu = tvFindWebEdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from its
    // layout attributes. Attaching is done by hand below so that the call returns the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_find_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ed_find_web_name;
      EditText edFindWebName = rootView.findViewById(id);
      if (edFindWebName == null) {
        break missingId;
      }

      id = R.id.ed_find_web_phone;
      EditText edFindWebPhone = rootView.findViewById(id);
      if (edFindWebPhone == null) {
        break missingId;
      }

      id = R.id.lin_find_web;
      LinearLayout linFindWeb = rootView.findViewById(id);
      if (linFindWeb == null) {
        break missingId;
      }

      id = R.id.lin_find_web_edu;
      LinearLayout linFindWebEdu = rootView.findViewById(id);
      if (linFindWebEdu == null) {
        break missingId;
      }

      id = R.id.tv_find_web_bt;
      TextView tvFindWebBt = rootView.findViewById(id);
      if (tvFindWebBt == null) {
        break missingId;
      }

      id = R.id.tv_find_web_edu;
      TextView tvFindWebEdu = rootView.findViewById(id);
      if (tvFindWebEdu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityFindWebBinding((LinearLayout) rootView, edFindWebName, edFindWebPhone,
          linFindWeb, linFindWebEdu, tvFindWebBt, tvFindWebEdu);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // tv_find_web_bt is absent, the first four lookups succeed and id still holds
    // R.id.tv_find_web_bt at the break, so the message ends in id/tv_find_web_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
