/*
 * Inflates the popup_course_screen layout and exposes an ImageView, three RecyclerViews and three
 * TextViews found under its LinearLayout root. The inflate overloads create the tree and forward
 * it to bind. bind resolves the seven views in a fixed order and only then calls the private
 * constructor, so every public field of a returned instance is set.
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

public final class PopupCourseScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the view a caller shows or adds to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView tvCourseConfirm;

  @NonNull
  public final TextView tvCourseReset;

  @NonNull
  public final TextView tvCourseSelect;

  private PopupCourseScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull TextView tvCourseConfirm, @NonNull TextView tvCourseReset,
      @NonNull TextView tvCourseSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tvCourseConfirm = tvCourseConfirm;
    this.tvCourseReset = tvCourseReset;
    this.tvCourseSelect = tvCourseSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment happens afterwards through addView,
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_course_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById searches the root and its descendants, so a lookup succeeds wherever the id
      // sits in the tree. A view of the wrong type still fails here with a ClassCastException.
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

      id = R.id.rv_3;
      RecyclerView rv3 = (RecyclerView) rootView.findViewById(id);
      if (rv3 == null) {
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

      // Reached only when all seven lookups returned non-null views; the root must also be a
      // LinearLayout for the cast to succeed.
      return new PopupCourseScreenBinding((LinearLayout) rootView, ivClose, rv1, rv2, rv3,
          tvCourseConfirm, tvCourseReset, tvCourseSelect);
    }
    // Because id is reassigned before each lookup, it identifies the one that failed. With
    // iv_close, rv_1 and rv_2 present but rv_3 absent, the message names rv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
