/*
 * Binds the frag_carlist layout: a LinearLayout with an included top section, a SwipeRecyclerView,
 * a SmartRefreshLayout and a plain top View. The included section is wrapped in its own
 * IncPostTopBinding instead of being exposed as a bare view. bind finds the four ids in order and
 * builds that nested binding as soon as the include is found. It throws, naming the first missing
 * id, if any lookup fails; inflate only produces the tree that bind reads.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragCarlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a View; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final IncPostTopBinding incPosTop;

  @NonNull
  public final SwipeRecyclerView recCurr2;

  @NonNull
  public final SmartRefreshLayout smCurr2;

  @NonNull
  public final View viewCurr2Top;

  private FragCarlistBinding(@NonNull LinearLayout rootView, @NonNull IncPostTopBinding incPosTop,
      @NonNull SwipeRecyclerView recCurr2, @NonNull SmartRefreshLayout smCurr2,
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
  public static FragCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by hand after
   * inflating with attachment off.
   */
  @NonNull
  public static FragCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCarlistBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.inc_pos_top;
      View incPosTop = rootView.findViewById(id);
      if (incPosTop == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later id is missing, this nested binding
      // is discarded along with the exception.
      IncPostTopBinding binding_incPosTop = IncPostTopBinding.bind(incPosTop);

      id = R.id.rec_curr2;
      SwipeRecyclerView recCurr2 = rootView.findViewById(id);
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

      return new FragCarlistBinding((LinearLayout) rootView, binding_incPosTop, recCurr2, smCurr2,
          viewCurr2Top);
    }
    // A tree lacking sm_curr2, for instance, passes the first two checks and ends here with a
    // message ending in "id/sm_curr2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
