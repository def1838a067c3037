/*
 * Gives typed access to the views of the activity_record_upload layout. It follows the same steps
 * as the record detail binding: inflate without attaching, attach only if requested, then bind by
 * id. bind expects a RelativeLayout root holding views with ids rv, sbt_submit and sl. It returns
 * them as a recycler list, a submit button and a refresh layout, or throws a NullPointerException
 * naming the first absent id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRecordUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperButton submitButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only reachable through bind, which guarantees each argument was found in the tree.
   */
  private ActivityRecordUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SuperButton submitButton,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here even though attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_record_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordUploadBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Checked in order rv, sbt_submit, sl; the first null result stops the search, and its id
    // becomes the error.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbt_submit;
      SuperButton submitButton = (SuperButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.sl;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root fails with
      // ClassCastException.
      return new ActivityRecordUploadBinding((RelativeLayout) rootView, recyclerView, submitButton,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
