/*
 * Ties the views of the activity_search2 layout to typed fields: a ClearEditText, a LinearLayout,
 * a RecyclerView, a SmartRefreshLayout and a text view. Each inflate overload builds the tree and
 * hands its root to bind. bind looks up five ids in order and builds an instance with the root
 * cast to LinearLayout. If any id is absent, it throws, naming the first one missing.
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

public final class ActivitySearch2Binding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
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
   * Only bind calls this, once every lookup has returned non-null, so no field of a built instance
   * is null.
   */
  private ActivitySearch2Binding(@NonNull LinearLayout rootLayout,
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
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that it returns the layout's root and not parent;
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    // Attaching happens here, and a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // Each failed lookup leaves this block past the return. If ed_search2_select, lin_search2_top
    // and rec_search2 are found but sm_search2 is not, id is R.id.sm_search2 when the exception is
    // built.
    missingId: {
      id = R.id.ed_search2_select;
      ClearEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.lin_search2_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rec_search2;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.sm_search2;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search2_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException; the argument order
      // follows the constructor's parameters.
      return new ActivitySearch2Binding((LinearLayout) rootView, searchInput, topLayout,
          recyclerList, refreshLayout, cancelText);
    }
    // getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
