/*
 * Binds the activity_post_con form layout, a LinearLayout holding four EditText inputs and four
 * TextViews, into one holder with a final field per view. Callers get an instance from either
 * inflate overload or from bind on an already inflated root, and every path ends in bind. bind
 * resolves the eight ids in a fixed order and returns only when each one is found. The first id
 * that yields null skips the remaining lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityPostConBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText wxEdit;

  @NonNull
  public final EditText yearEdit;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView btText;

  @NonNull
  public final TextView eduText;

  @NonNull
  public final TextView sexText;

  /**
   * Private, so a holder exists only after bind has checked every view; all nine arguments are
   * already non-null at this point.
   */
  private ActivityPostConBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull EditText wxEdit, @NonNull EditText yearEdit,
      @NonNull TextView birthdayText, @NonNull TextView btText, @NonNull TextView eduText,
      @NonNull TextView sexText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.wxEdit = wxEdit;
    this.yearEdit = yearEdit;
    this.birthdayText = birthdayText;
    this.btText = btText;
    this.eduText = eduText;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostConBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_con, parent, false);
    if (attachToParent) {
      // Adding by hand after inflating unattached keeps root as the layout root; asking the
      // inflater to attach would make it return parent, and bind would then start from parent
      // instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostConBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if ed_post_con_wx is absent, nameEdit and phoneEdit are found, id then holds
      // R.id.ed_post_con_wx, the break skips the remaining five lookups and that id is named in
      // the exception.
      EditText nameEdit = rootView.findViewById(id = R.id.ed_post_con_name);
      if (nameEdit == null) {
        break missingId;
      }

      EditText phoneEdit = rootView.findViewById(id = R.id.ed_post_con_phone);
      if (phoneEdit == null) {
        break missingId;
      }

      EditText wxEdit = rootView.findViewById(id = R.id.ed_post_con_wx);
      if (wxEdit == null) {
        break missingId;
      }

      EditText yearEdit = rootView.findViewById(id = R.id.ed_post_con_year);
      if (yearEdit == null) {
        break missingId;
      }

      TextView birthdayText = rootView.findViewById(id = R.id.tv_post_con_birthday);
      if (birthdayText == null) {
        break missingId;
      }

      TextView btText = rootView.findViewById(id = R.id.tv_post_con_bt);
      if (btText == null) {
        break missingId;
      }

      TextView eduText = rootView.findViewById(id = R.id.tv_post_con_edu);
      if (eduText == null) {
        break missingId;
      }

      TextView sexText = rootView.findViewById(id = R.id.tv_post_con_sex);
      if (sexText == null) {
        break missingId;
      }

      return new ActivityPostConBinding((LinearLayout) rootView, nameEdit, phoneEdit, wxEdit,
          yearEdit, birthdayText, btText, eduText, sexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
