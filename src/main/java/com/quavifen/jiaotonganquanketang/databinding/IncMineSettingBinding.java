/*
 * Gives typed access to the three row containers of the inflated inc_mine_setting layout. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated tree
 * to bind. Both paths return the same kind of binding, whose getRoot yields the outer LinearLayout
 * to place on a screen.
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
 * Holds the views of inc_mine_setting, the FAQ, feedback and settings rows of the Me tab.
 */
public final class IncMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMineSetting1;

  @NonNull
  public final LinearLayout linMineSetting2;

  @NonNull
  public final LinearLayout linMineSetting3;

  private IncMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMineSetting1, @NonNull LinearLayout linMineSetting2,
      @NonNull LinearLayout linMineSetting3) {
    this.rootView = rootView;
    this.linMineSetting1 = linMineSetting1;
    this.linMineSetting2 = linMineSetting2;
    this.linMineSetting3 = linMineSetting3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root. addView below attaches it only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id behind for the error
    // message built after the block.
    missingId: {
      id = R.id.lin_mine_setting1;
      LinearLayout linMineSetting1 = rootView.findViewById(id);
      if (linMineSetting1 == null) {
        break missingId;
      }

      id = R.id.lin_mine_setting2;
      LinearLayout linMineSetting2 = rootView.findViewById(id);
      if (linMineSetting2 == null) {
        break missingId;
      }

      id = R.id.lin_mine_setting3;
      LinearLayout linMineSetting3 = rootView.findViewById(id);
      if (linMineSetting3 == null) {
        break missingId;
      }

      // Reached only when all three rows were found, so every public field is non-null as its
      // annotation states.
      return new IncMineSettingBinding((LinearLayout) rootView, linMineSetting1, linMineSetting2,
          linMineSetting3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
