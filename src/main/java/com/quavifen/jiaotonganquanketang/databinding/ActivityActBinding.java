/*
 * View binding for activity_act, pairing a RecyclerView with a SmartRefreshLayout under a
 * LinearLayout root. inflate creates the layout and bind looks both views up, failing fast on the
 * first absent one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout smAct;

  private ActivityActBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recAct,
      @NonNull SmartRefreshLayout smAct) {
    this.rootView = rootView;
    this.recAct = recAct;
    this.smAct = smAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own LinearLayout; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.rec_act;
      // findViewById searches rootView and its descendants, returning null when the id is absent.
      RecyclerView recAct = rootView.findViewById(R.id.rec_act);
      if (recAct == null) {
        break missingId;
      }

      // Reached only once rec_act is found, so when both views are missing the error names
      // rec_act.
      id = R.id.sm_act;
      SmartRefreshLayout smAct = rootView.findViewById(R.id.sm_act);
      if (smAct == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityActBinding((LinearLayout) rootView, recAct, smAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as
    // "com.quavifen.jiaotonganquanketang:id/rec_act".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
