/*
 * Inflates the popup_course layout and holds typed references to an ImageView, two RecyclerViews
 * and four TextViews on a LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks every view before calling the private constructor. Callers therefore get either a fully
 * populated instance or a NullPointerException naming the first absent view.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopupCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvCourseConfirm;

  @NonNull
  public final TextView tvCourseReset;

  @NonNull
  public final TextView tvCourseSelect;

  @NonNull
  public final TextView tvTitle;

  private PopupCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TextView tvCourseConfirm,
      @NonNull TextView tvCourseReset, @NonNull TextView tvCourseSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvCourseConfirm = tvCourseConfirm;
    this.tvCourseReset = tvCourseReset;
    this.tvCourseSelect = tvCourseSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root belongs to no container and gets no
    // parent-derived layout parameters. The caller must add getRoot() somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind always sees the
    // complete tree. If attachToParent is true, parent must be non-null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.popup_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each cast assumes the view under that id has the listed type. A view of another type under
      // the same id throws a ClassCastException instead of reaching the missing-view path.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tv_course_reset;
      TextView tvCourseReset = (TextView) rootView.findViewById(id);
      if (tvCourseReset == null) {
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

      return new PopupCourseBinding((LinearLayout) rootView, ivClose, rv1, rv2, tvCourseConfirm,
          tvCourseReset, tvCourseSelect, tvTitle);
    }
    // id holds the identifier set just before the failing lookup. For example, with iv_close and
    // rv_1 found but rv_2 absent, the message names rv_2 even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
