/*
 * Turns the activity_reg layout into one object holding eighteen checked view references:
 * checkboxes, edit fields, images, linear layouts, text views and one plain View. inflate creates
 * the tree, optionally adds it to a parent, and delegates to bind. bind resolves each id in a
 * fixed order and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. After construction the fields never change, so callers keep one instance per
 * inflated tree and read its views directly.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct it
 * when any lookup fails.
 */
public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox tipCheckBox;

  @NonNull
  public final CheckBox tipCheckBox2;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  /**
   * Typed as the RoundedImageView class from the makeramen library, so the matching view in the
   * layout must be that class or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView headerImage;

  @NonNull
  public final ImageView showPassImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout tipLayout2;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView landText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipText2;

  /**
   * Held only as View, so callers get just the generic View methods unless they cast it
   * themselves.
   */
  @NonNull
  public final View passView;

  /**
   * Takes several parameters of the same type in a row; passing two of them in swapped order would
   * still compile but leave the fields bound to the wrong views.
   */
  private ActivityRegBinding(@NonNull LinearLayout rootView, @NonNull CheckBox tipCheckBox,
      @NonNull CheckBox tipCheckBox2, @NonNull EditText codeEditText,
      @NonNull EditText passwordEditText, @NonNull EditText phoneEditText,
      @NonNull RoundedImageView headerImage, @NonNull ImageView showPassImage,
      @NonNull ImageView titleImage, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout tipLayout, @NonNull LinearLayout tipLayout2,
      @NonNull TextView buttonText, @NonNull TextView getCodeText, @NonNull TextView landText,
      @NonNull TextView nameText, @NonNull TextView tipText, @NonNull TextView tipText2,
      @NonNull View passView) {
    this.rootView = rootView;
    this.tipCheckBox = tipCheckBox;
    this.tipCheckBox2 = tipCheckBox2;
    this.codeEditText = codeEditText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.headerImage = headerImage;
    this.showPassImage = showPassImage;
    this.titleImage = titleImage;
    this.infoLayout = infoLayout;
    this.tipLayout = tipLayout;
    this.tipLayout2 = tipLayout2;
    this.buttonText = buttonText;
    this.getCodeText = getCodeText;
    this.landText = landText;
    this.nameText = nameText;
    this.tipText = tipText;
    this.tipText2 = tipText2;
    this.passView = passView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; attachment is the separate
    // optional step below.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // With eighteen lookups, order decides the report: if a layout lacks both ed_reg_code and
    // tv_reg_tip, the message names ed_reg_code, since it is checked first.
    missingId: {
      id = R.id.cb_reg_tip;
      // Each cast assumes the view under that id has the matching class; a view that exists with
      // the wrong type throws ClassCastException rather than reaching the missing-view path.
      CheckBox tipCheckBox = (CheckBox) rootView.findViewById(id);
      if (tipCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_reg_tip2;
      CheckBox tipCheckBox2 = (CheckBox) rootView.findViewById(id);
      if (tipCheckBox2 == null) {
        break missingId;
      }

      id = R.id.ed_reg_code;
      EditText codeEditText = (EditText) rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ed_reg_password;
      EditText passwordEditText = (EditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.ed_reg_phone;
      EditText phoneEditText = (EditText) rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.iv_reg_header;
      RoundedImageView headerImage = (RoundedImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_reg_show_pass;
      ImageView showPassImage = (ImageView) rootView.findViewById(id);
      if (showPassImage == null) {
        break missingId;
      }

      id = R.id.iv_reg_title;
      ImageView titleImage = (ImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.lin_reg_info;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lin_reg_tip;
      LinearLayout tipLayout = (LinearLayout) rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.lin_reg_tip2;
      LinearLayout tipLayout2 = (LinearLayout) rootView.findViewById(id);
      if (tipLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_reg_bt;
      TextView buttonText = (TextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_reg_get_code;
      TextView getCodeText = (TextView) rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_reg_land;
      TextView landText = (TextView) rootView.findViewById(id);
      if (landText == null) {
        break missingId;
      }

      id = R.id.tv_reg_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_reg_tip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_reg_tip2;
      TextView tipText2 = (TextView) rootView.findViewById(id);
      if (tipText2 == null) {
        break missingId;
      }

      id = R.id.view_reg_pass;
      // No cast is needed because the field is declared as plain View, so any view type under
      // view_reg_pass is accepted.
      View passView = rootView.findViewById(id);
      if (passView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, which differs from the lookup
      // order only in that rootView comes first; the root is cast to LinearLayout.
      return new ActivityRegBinding((LinearLayout) rootView, tipCheckBox, tipCheckBox2, codeEditText,
          passwordEditText, phoneEditText, headerImage, showPassImage, titleImage, infoLayout,
          tipLayout, tipLayout2, buttonText, getCodeText, landText, nameText, tipText, tipText2,
          passView);
    }
    // getResourceName gives the full name, of the form package:id/entry, which makes the exception
    // message more specific than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
