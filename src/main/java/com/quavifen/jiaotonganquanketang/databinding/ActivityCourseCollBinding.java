/*
 * Binds the course-coll layout, a LinearLayout root with an included top bar, a RecyclerView, a
 * SmartRefreshLayout and a plain View, to typed fields. inflate loads the layout and passes the
 * root to bind. bind looks each view up in order and throws on the first one missing.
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

public final class ActivityCourseCollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included layout, not the included root view itself.
   */
  @NonNull
  public final IncPostTopBinding incPosTop;

  @NonNull
  public final RecyclerView recCurr2;

  @NonNull
  public final SmartRefreshLayout smCurr2;

  @NonNull
  public final View viewCurr2Top;

  private ActivityCourseCollBinding(@NonNull LinearLayout rootView,
      @NonNull IncPostTopBinding incPosTop, @NonNull RecyclerView recCurr2,
      @NonNull SmartRefreshLayout smCurr2, @NonNull View viewCurr2Top) {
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
  public static ActivityCourseCollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand when attachToParent is true, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inc_pos_top;
      View incPosTop = rootView.findViewById(id);
      if (incPosTop == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, so its binding is built before
      // rec_curr2, sm_curr2 and view_curr2_top are checked.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCourseCollBinding((LinearLayout) rootView, binding_incPosTop, recCurr2,
          smCurr2, viewCurr2Top);
    }
    // id still holds the first lookup that failed, for example R.id.sm_curr2 if the refresh layout
    // is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
