/*
 * Wraps the wrong-record screen's inflated layout so callers reach its list and refresh container
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which resolves the child once and throws if it is absent. The binding then
 * holds those references for its whole life.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 错题记录
 */
public final class ActivityWrongRecordBinding implements ViewBinding {
  /**
   * Root of the tree. The same object is also exposed as refreshLayout, because bind casts the
   * root instead of searching for a child.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWrongRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent can still supply its
    // layout params. Attaching happens just below only when asked, and that path requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_wrong_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongRecordBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rec_manger;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here, so the root itself must be the refresh layout. A layout whose
      // root is another type fails with a ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityWrongRecordBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
