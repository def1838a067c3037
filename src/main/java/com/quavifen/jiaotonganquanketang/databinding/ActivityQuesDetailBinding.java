/*
 * Binds activity_ques_detail, a LinearLayout with a RecyclerView, a SmartRefreshLayout and a
 * submit SuperButton, into a holder of typed fields. inflate hands the unattached root to bind,
 * which finds rec_curr2, sm_curr2 and sp_summit in that order and throws on the first one missing.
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

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQuesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up from the root just like recyclerView, so it makes no difference whether one of the
   * two is nested inside the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperButton submitButton;

  private ActivityQuesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperButton submitButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); with a null parent the inflater has no container
    // from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ques_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuesDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(id = R.id.rec_curr2);
      if (recyclerView == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(id = R.id.sm_curr2);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if sm_curr2 was found but sp_summit is missing, id becomes R.id.sp_summit before
      // the null check, so that name is what the exception reports.
      SuperButton submitButton = rootView.findViewById(id = R.id.sp_summit);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityQuesDetailBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
