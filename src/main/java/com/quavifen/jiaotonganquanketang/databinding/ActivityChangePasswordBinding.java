/*
 * Gives typed access to the three input fields and two text views of the activity_change_password
 * layout. Callers get an instance by inflating through either inflate overload, or by passing an
 * existing root to bind. Every path ends in bind, which requires all five ids to be present and
 * throws otherwise. The instance keeps the LinearLayout root for getRoot and exposes the children
 * as final public fields.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are told apart only by id: ed_cp_new_password1, ed_cp_new_password2
   * and ed_cp_old_password. This class exposes them and compares none of their contents.
   */
  @NonNull
  public final EditText newPassword1Edit;

  @NonNull
  public final EditText newPassword2Edit;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView submitText;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPassword1Edit, @NonNull EditText newPassword2Edit,
      @NonNull EditText oldPasswordEdit, @NonNull TextView forgetText,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.newPassword1Edit = newPassword1Edit;
    this.newPassword2Edit = newPassword2Edit;
    this.oldPasswordEdit = oldPasswordEdit;
    this.forgetText = forgetText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attachment; the caller places the root itself.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, because the next lines call
    // addView on it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first missing id in this order decides the error: if both new-password inputs were
      // absent, the message would name ed_cp_new_password1.
      id = R.id.ed_cp_new_password1;
      EditText newPassword1Edit = (EditText) rootView.findViewById(id);
      if (newPassword1Edit == null) {
        break missingId;
      }

      id = R.id.ed_cp_new_password2;
      EditText newPassword2Edit = (EditText) rootView.findViewById(id);
      if (newPassword2Edit == null) {
        break missingId;
      }

      id = R.id.ed_cp_old_password;
      EditText oldPasswordEdit = (EditText) rootView.findViewById(id);
      if (oldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.tv_cp_forget;
      TextView forgetText = (TextView) rootView.findViewById(id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.tv_cp_sumbit;
      TextView submitText = (TextView) rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the root must itself be a LinearLayout or the
      // cast throws.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, newPassword1Edit,
          newPassword2Edit, oldPasswordEdit, forgetText, submitText);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
