/*
 * Inflates the popup_course2 layout and keeps typed references to its two RecyclerViews and three
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind finds every view
 * before the private constructor runs, so a returned instance never has a null field. A missing
 * view ends the call with a NullPointerException.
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

import com.quavifen.jiaotonganquanketang.R;

public final class PopupCourse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvCourseConfirm;

  @NonNull
  public final TextView tvCourseSelect;

  @NonNull
  public final TextView tvTitle;

  private PopupCourse2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView tvCourseConfirm,
      @NonNull TextView tvCourseSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvCourseConfirm = tvCourseConfirm;
    this.tvCourseSelect = tvCourseSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the tree is complete before bind runs. The
    // parent is still passed so the root gets layout parameters from it. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourse2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_1;
      RecyclerView rv1 = (RecyclerView) rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = (RecyclerView) rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv_course_confirm;
      TextView tvCourseConfirm = (TextView) rootView.findViewById(id);
      if (tvCourseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_course_select;
      TextView tvCourseSelect = (TextView) rootView.findViewById(id);
      if (tvCourseSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new PopupCourse2Binding((LinearLayout) rootView, rv1, rv2, tvCourseConfirm,
          tvCourseSelect, tvTitle);
    }
    // Each step sets id before its lookup, so id names the lookup that failed. For example, if
    // rv_1 is found but rv_2 is not, the message reports rv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
