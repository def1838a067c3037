/*
 * Binds the inc_mine_company layout: two LinearLayouts, lin_mine_company2 and tv_mine_company1,
 * found under a LinearLayout root. inflate creates the tree and passes it to bind, which returns
 * the binding or throws NullPointerException naming the first id not found.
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

public final class IncMineCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyLayout2;

  @NonNull
  public final LinearLayout companyLayout1;

  private IncMineCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyLayout2, @NonNull LinearLayout companyLayout1) {
    this.rootView = rootView;
    this.companyLayout2 = companyLayout2;
    this.companyLayout1 = companyLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_mine_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineCompanyBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      // lin_mine_company2 is checked before tv_mine_company1, so when both are missing the message
      // names lin_mine_company2.
      id = R.id.lin_mine_company2;
      LinearLayout companyLayout2 = rootView.findViewById(id);
      if (companyLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_company1;
      // The view under tv_mine_company1 is cast to LinearLayout at this assignment; a view of any
      // other type there throws ClassCastException instead of failing the null check.
      LinearLayout companyLayout1 = rootView.findViewById(id);
      if (companyLayout1 == null) {
        break missingId;
      }

      return new IncMineCompanyBinding((LinearLayout) rootView, companyLayout2, companyLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
