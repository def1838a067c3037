/*
 * Binds the inflated inc_mine_record layout to typed fields so callers reach its three row
 * containers without their own lookups. Both inflate overloads end in bind. bind looks up each
 * required id in turn and either builds the binding or throws, naming the first missing id. The
 * root is cast to LinearLayout, so the layout's root element must be one.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * Holds the views of inc_mine_record, the profile, car and certificate rows (我的档案) of the Me tab.
 */
public final class IncMineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMineRecord1;

  @NonNull
  public final LinearLayout linMineRecord2;

  @NonNull
  public final LinearLayout linMineRecord3;

  private IncMineRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMineRecord1,
      @NonNull LinearLayout linMineRecord2, @NonNull LinearLayout linMineRecord3) {
    this.rootView = rootView;
    this.linMineRecord1 = linMineRecord1;
    this.linMineRecord2 = linMineRecord2;
    this.linMineRecord3 = linMineRecord3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params, and the call
    // returns the layout's own root. Attaching here instead would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.inc_mine_record, parent, false);
    // attachToParent true needs a non-null parent. The one-argument overload always passes null
    // and false, so this branch never runs for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that was not found.
    // With lin_mine_record1 present and lin_mine_record2 absent, the message names
    // lin_mine_record2 and lin_mine_record3 is never searched.
    missingId: {
      id = R.id.lin_mine_record1;
      LinearLayout linMineRecord1 = rootView.findViewById(id);
      if (linMineRecord1 == null) {
        break missingId;
      }

      id = R.id.lin_mine_record2;
      LinearLayout linMineRecord2 = rootView.findViewById(id);
      if (linMineRecord2 == null) {
        break missingId;
      }

      id = R.id.lin_mine_record3;
      LinearLayout linMineRecord3 = rootView.findViewById(id);
      if (linMineRecord3 == null) {
        break missingId;
      }

      return new IncMineRecordBinding((LinearLayout) rootView, linMineRecord1, linMineRecord2,
          linMineRecord3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
