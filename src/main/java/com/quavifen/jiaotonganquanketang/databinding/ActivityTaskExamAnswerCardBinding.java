/*
 * Wraps activity_task_exam_answer_card, exposing its RecyclerView mRecycler and its SuperButton
 * sb_submit as final fields. The one-argument inflate delegates with no parent and no attaching,
 * the three-argument inflate creates the tree, and bind looks both views up under the root,
 * throwing before construction if either is absent.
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

public final class ActivityTaskExamAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SuperButton sbSubmit;

  private ActivityTaskExamAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SuperButton sbSubmit) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.sbSubmit = sbSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_exam_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskExamAnswerCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // The block is left by return once every view is found, or by break, so the lines after it run
    // only on failure. For example, if mRecycler exists but sb_submit does not, break leaves id at
    // R.id.sb_submit and the message names that entry.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.sb_submit;
      SuperButton sbSubmit = rootView.findViewById(id);
      if (sbSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityTaskExamAnswerCardBinding((LinearLayout) rootView, mRecycler, sbSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
