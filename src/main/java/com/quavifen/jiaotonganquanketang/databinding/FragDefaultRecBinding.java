/*
 * Binds the frag_default_rec layout, whose LinearLayout root holds an included top section, a
 * RecyclerView and a SmartRefreshLayout. It matches frag_currency2 without the view_curr2_top
 * View. bind finds the three ids in order, wraps the include in an IncPostTopBinding, and either
 * returns the binding or throws a NullPointerException naming the first id not found.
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

public final class FragDefaultRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncPostTopBinding incPosTop;

  @NonNull
  public final RecyclerView recCurr2;

  @NonNull
  public final SmartRefreshLayout smCurr2;

  /**
   * Private and called only from bind, so all three fields are set to views that exist.
   */
  private FragDefaultRecBinding(@NonNull LinearLayout rootView, @NonNull IncPostTopBinding incPosTop,
      @NonNull RecyclerView recCurr2, @NonNull SmartRefreshLayout smCurr2) {
    this.rootView = rootView;
    this.incPosTop = incPosTop;
    this.recCurr2 = recCurr2;
    this.smCurr2 = smCurr2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDefaultRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done by the addView below
   * rather than by the inflater.
   */
  @NonNull
  public static FragDefaultRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_default_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDefaultRecBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    // For example, if rec_curr2 is missing, the include is found and wrapped, then the block exits
    // with id still set to rec_curr2, and sm_curr2 is never searched.
    missingId: {
      id = R.id.inc_pos_top;
      View incPosTop = rootView.findViewById(id);
      if (incPosTop == null) {
        break missingId;
      }
      IncPostTopBinding binding_incPosTop = IncPostTopBinding.bind(incPosTop);

      id = R.id.rec_curr2;
      RecyclerView recCurr2 = rootView.findViewById(id);
      if (recCurr2 == null) {
        break missingId;
      }

      id = R.id.sm_curr2;
      SmartRefreshLayout smCurr2 = rootView.findViewById(id);
      if (smCurr2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragDefaultRecBinding((LinearLayout) rootView, binding_incPosTop, recCurr2,
          smCurr2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
