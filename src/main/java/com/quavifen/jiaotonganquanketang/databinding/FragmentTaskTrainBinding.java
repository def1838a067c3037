/*
 * Collects the four views of the fragment_task_train layout: a RelativeLayout top bar (lin_top), a
 * CommonTabLayout (stb_task_train), a TextView (tv_task_type) and a ViewPager (vp_task_train).
 * bind resolves them in that order under the LinearLayout root and fails on the first one absent,
 * so a holder of the binding can use every field without null checks. This class does not connect
 * the tab layout to the pager.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentTaskTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView taskTypeText;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTaskTrainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topBar,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView taskTypeText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tabLayout = tabLayout;
    this.taskTypeText = taskTypeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTrainBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      // lin_top must be a RelativeLayout in this layout; a different view type under that id
      // raises ClassCastException at this assignment.
      id = R.id.lin_top;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.stb_task_train;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView taskTypeText = rootView.findViewById(id);
      if (taskTypeText == null) {
        break missingId;
      }

      id = R.id.vp_task_train;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTaskTrainBinding((LinearLayout) rootView, topBar, tabLayout, taskTypeText,
          viewPager);
    }
    // id is the last value assigned before the break. For example, it is R.id.tv_task_type when
    // the top bar and tab layout were found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
