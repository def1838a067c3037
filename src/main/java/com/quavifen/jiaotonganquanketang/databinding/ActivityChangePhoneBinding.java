/*
 * Maps the seven required views of the activity_change_phone layout, three EditText and four
 * TextView children of a LinearLayout root, to final fields. Inflating through either inflate
 * method ends in bind, which checks the ids one after another and builds the instance only when
 * none is absent. A missing id stops the checks at once and becomes a NullPointerException
 * carrying its resource name, so a partly bound instance never exists.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * codeEdit and code2Edit come from the separate ids ed_cphone_code and ed_cphone_code2, and
   * getCodeText and getCode2Text likewise from tv_cphone_get_code and tv_cphone_get_code2.
   * Swapping these ids in the layout would swap which view each field refers to, with no error.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText code2Edit;

  @NonNull
  public final EditText newPhoneEdit;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView getCode2Text;

  @NonNull
  public final TextView phoneText;

  /**
   * Private; bind is the only caller.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull EditText code2Edit, @NonNull EditText newPhoneEdit, @NonNull TextView bindText,
      @NonNull TextView getCodeText, @NonNull TextView getCode2Text,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.code2Edit = code2Edit;
    this.newPhoneEdit = newPhoneEdit;
    this.bindText = bindText;
    this.getCodeText = getCodeText;
    this.getCode2Text = getCode2Text;
    this.phoneText = phoneText;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent by hand when asked, so the binding's root is
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Seven lookups in a fixed order. With ed_cphone_code present and ed_cphone_code2 absent,
      // the break leaves id at R.id.ed_cphone_code2 and the remaining five are never tried.
      id = R.id.ed_cphone_code;
      EditText codeEdit = (EditText) rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.ed_cphone_code2;
      EditText code2Edit = (EditText) rootView.findViewById(id);
      if (code2Edit == null) {
        break missingId;
      }

      id = R.id.ed_cphone_new_phone;
      EditText newPhoneEdit = (EditText) rootView.findViewById(id);
      if (newPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_cphone_bt;
      TextView bindText = (TextView) rootView.findViewById(id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.tv_cphone_get_code;
      TextView getCodeText = (TextView) rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_cphone_get_code2;
      TextView getCode2Text = (TextView) rootView.findViewById(id);
      if (getCode2Text == null) {
        break missingId;
      }

      id = R.id.tv_cphone_phone;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, codeEdit, code2Edit,
          newPhoneEdit, bindText, getCodeText, getCode2Text, phoneText);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
