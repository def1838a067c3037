/*
 * Ties the views of the activity_search3 layout to typed fields: a ClearEditText, a LinearLayout,
 * a RecyclerView, a SmartRefreshLayout and a text view. Both inflate overloads end in bind. bind
 * searches the tree for five ids in a fixed order and, when all are found, casts the root to
 * LinearLayout and constructs the instance. The first absent id stops the search and is named in a
 * thrown NullPointerException.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearch3Binding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Only bind calls this, after all five lookups returned non-null; values are stored as given.
   */
  private ActivitySearch3Binding(@NonNull LinearLayout rootLayout,
      @NonNull ClearEditText searchInput, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView cancelText) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.topLayout = topLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the return. If only tv_search3_cancel is
    // missing, all four earlier lookups succeed and id is R.id.tv_search3_cancel at the exception.
    missingId: {
      id = R.id.ed_search3_select;
      ClearEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.lin_search3_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rec_search3;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.sm_search3;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search3_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException; the arguments must
      // keep the constructor's order.
      return new ActivitySearch3Binding((LinearLayout) rootView, searchInput, topLayout,
          recyclerList, refreshLayout, cancelText);
    }
    // The int id becomes its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
