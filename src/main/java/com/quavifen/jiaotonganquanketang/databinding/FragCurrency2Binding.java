/*
 * Binds the frag_currency2 layout using the same four ids as frag_carlist, but rec_curr2 is typed
 * as a plain RecyclerView here. The include under inc_pos_top is wrapped in an IncPostTopBinding;
 * the refresh layout and the top View are kept as found. inflate builds the tree and passes it to
 * bind. bind returns the binding only when every id resolves, and otherwise throws a
 * NullPointerException naming the first absent one.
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

public final class FragCurrency2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncPostTopBinding incPosTop;

  @NonNull
  public final RecyclerView recCurr2;

  @NonNull
  public final SmartRefreshLayout smCurr2;

  @NonNull
  public final View viewCurr2Top;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private FragCurrency2Binding(@NonNull LinearLayout rootView, @NonNull IncPostTopBinding incPosTop,
      @NonNull RecyclerView recCurr2, @NonNull SmartRefreshLayout smCurr2,
      @NonNull View viewCurr2Top) {
    this.rootView = rootView;
    this.incPosTop = incPosTop;
    this.recCurr2 = recCurr2;
    this.smCurr2 = smCurr2;
    this.viewCurr2Top = viewCurr2Top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCurrency2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachment off and added to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragCurrency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_currency2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCurrency2Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    // Order of checks: inc_pos_top, rec_curr2, sm_curr2, view_curr2_top. The first one not found
    // ends the search.
    missingId: {
      id = R.id.inc_pos_top;
      View incPosTop = rootView.findViewById(id);
      if (incPosTop == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found and before rec_curr2 is looked up.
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

      id = R.id.view_curr2_top;
      View viewCurr2Top = rootView.findViewById(id);
      if (viewCurr2Top == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all lookups succeed.
      return new FragCurrency2Binding((LinearLayout) rootView, binding_incPosTop, recCurr2,
          smCurr2, viewCurr2Top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
