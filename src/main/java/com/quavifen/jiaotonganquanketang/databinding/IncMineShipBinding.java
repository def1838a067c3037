/*
 * Wraps the inflated inc_mine_ship layout so its three ship-management row containers are
 * reachable as final fields. bind is the only place that resolves views; the inflate overloads
 * only produce a view tree and delegate to it. A successful bind fixes all references for the
 * binding's lifetime.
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
 * Holds the views of inc_mine_ship, the ship-management rows (船舶管理) of the Me tab.
 */
public final class IncMineShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMineShip1;

  @NonNull
  public final LinearLayout linMineShip2;

  @NonNull
  public final LinearLayout linMineShip3;

  private IncMineShipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMineShip1,
      @NonNull LinearLayout linMineShip2, @NonNull LinearLayout linMineShip3) {
    this.rootView = rootView;
    this.linMineShip1 = linMineShip1;
    this.linMineShip2 = linMineShip2;
    this.linMineShip3 = linMineShip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false. That gives a detached
    // root, which the caller must add to a view tree itself.
    View root = inflater.inflate(R.layout.inc_mine_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineShipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first absent id without checking the rest.
    missingId: {
      id = R.id.lin_mine_ship1;
      LinearLayout linMineShip1 = rootView.findViewById(id);
      if (linMineShip1 == null) {
        break missingId;
      }

      id = R.id.lin_mine_ship2;
      LinearLayout linMineShip2 = rootView.findViewById(id);
      if (linMineShip2 == null) {
        break missingId;
      }

      id = R.id.lin_mine_ship3;
      LinearLayout linMineShip3 = rootView.findViewById(id);
      if (linMineShip3 == null) {
        break missingId;
      }

      return new IncMineShipBinding((LinearLayout) rootView, linMineShip1, linMineShip2,
          linMineShip3);
    }
    // A missing view is reported as a NullPointerException carrying the resource name. The failure
    // therefore shows up at bind time rather than later, at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
