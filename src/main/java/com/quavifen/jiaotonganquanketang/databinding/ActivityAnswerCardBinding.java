/*
 * View binding for activity_answer_card: a LinearLayout root holding an exercise container, a
 * RecyclerView and three SuperButtons for continue, new and submit. inflate creates the layout and
 * bind collects the five views, throwing NullPointerException with the first missing id.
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

public final class ActivityAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExercise;

  /**
   * Bound to the id mRecycler; the field name drops the m prefix.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SuperButton sbContinue;

  @NonNull
  public final SuperButton sbNew;

  @NonNull
  public final SuperButton sbSubmit;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private ActivityAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExercise, @NonNull RecyclerView recycler,
      @NonNull SuperButton sbContinue, @NonNull SuperButton sbNew, @NonNull SuperButton sbSubmit) {
    this.rootView = rootView;
    this.llExercise = llExercise;
    this.recycler = recycler;
    this.sbContinue = sbContinue;
    this.sbNew = sbNew;
    this.sbSubmit = sbSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root as this layout's view; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run ll_exercise, mRecycler, sb_continue, sb_new, sb_submit; if sb_new and sb_submit
    // are both absent, sb_new is reported.
    missingId: {
      id = R.id.ll_exercise;
      LinearLayout llExercise = rootView.findViewById(R.id.ll_exercise);
      if (llExercise == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = rootView.findViewById(R.id.mRecycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sb_continue;
      SuperButton sbContinue = rootView.findViewById(R.id.sb_continue);
      if (sbContinue == null) {
        break missingId;
      }

      id = R.id.sb_new;
      SuperButton sbNew = rootView.findViewById(R.id.sb_new);
      if (sbNew == null) {
        break missingId;
      }

      id = R.id.sb_submit;
      SuperButton sbSubmit = rootView.findViewById(R.id.sb_submit);
      if (sbSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityAnswerCardBinding((LinearLayout) rootView, llExercise, recycler,
          sbContinue, sbNew, sbSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as
    // "com.quavifen.jiaotonganquanketang:id/sb_new".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
