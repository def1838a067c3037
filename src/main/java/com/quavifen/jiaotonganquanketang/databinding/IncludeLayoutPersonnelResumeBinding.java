/*
 * Holds typed references to the sixteen input views of the include_layout_personnel_resume layout:
 * twelve EditText fields and four TextView fields, all under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or call
 * bind directly on a view tree that already exists. bind looks up each view by id and builds the
 * instance only once every lookup succeeds, so a constructed binding never holds a null view.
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

/**
 * 人员基本履历
 */
public final class IncludeLayoutPersonnelResumeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ViewBinding root; every other field is a view found under it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final EditText departmentEdit;

  @NonNull
  public final EditText educationEdit;

  @NonNull
  public final EditText faceEdit;

  @NonNull
  public final EditText healthEdit;

  @NonNull
  public final EditText homeAddressEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText nationEdit;

  @NonNull
  public final EditText positionEdit;

  @NonNull
  public final EditText postEdit;

  @NonNull
  public final EditText workContentEdit;

  /**
   * The four TextView fields are cast to TextView in bind, so the layout may use any TextView
   * subclass for these ids, EditText included, since EditText extends TextView.
   */
  @NonNull
  public final TextView birthDateView;

  @NonNull
  public final TextView postEndTimeView;

  @NonNull
  public final TextView postStartTimeView;

  @NonNull
  public final TextView sexView;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private IncludeLayoutPersonnelResumeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNumberEdit, @NonNull EditText companyEdit,
      @NonNull EditText departmentEdit, @NonNull EditText educationEdit, @NonNull EditText faceEdit,
      @NonNull EditText healthEdit, @NonNull EditText homeAddressEdit, @NonNull EditText nameEdit,
      @NonNull EditText nationEdit, @NonNull EditText positionEdit, @NonNull EditText postEdit,
      @NonNull EditText workContentEdit, @NonNull TextView birthDateView,
      @NonNull TextView postEndTimeView, @NonNull TextView postStartTimeView,
      @NonNull TextView sexView) {
    this.rootView = rootView;
    this.cardNumberEdit = cardNumberEdit;
    this.companyEdit = companyEdit;
    this.departmentEdit = departmentEdit;
    this.educationEdit = educationEdit;
    this.faceEdit = faceEdit;
    this.healthEdit = healthEdit;
    this.homeAddressEdit = homeAddressEdit;
    this.nameEdit = nameEdit;
    this.nationEdit = nationEdit;
    this.positionEdit = positionEdit;
    this.postEdit = postEdit;
    this.workContentEdit = workContentEdit;
    this.birthDateView = birthDateView;
    this.postEndTimeView = postEndTimeView;
    this.postStartTimeView = postStartTimeView;
    this.sexView = sexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeLayoutPersonnelResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutPersonnelResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root matching layout params; attachToRoot
    // is always false here, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.include_layout_personnel_resume, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the EditText ids first and then the four TextView ids, in a fixed order. id always
   * holds the id of the latest lookup, so a break on a null result carries exactly that id out of
   * the block. Example: if et_card_number and et_company are found but et_department is missing,
   * id equals R.id.et_department when the message is built, and the later ids are never searched.
   */
  @NonNull
  public static IncludeLayoutPersonnelResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_card_number;
      EditText cardNumberEdit = (EditText) rootView.findViewById(id);
      if (cardNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText companyEdit = (EditText) rootView.findViewById(id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.et_department;
      EditText departmentEdit = (EditText) rootView.findViewById(id);
      if (departmentEdit == null) {
        break missingId;
      }

      id = R.id.et_education;
      EditText educationEdit = (EditText) rootView.findViewById(id);
      if (educationEdit == null) {
        break missingId;
      }

      id = R.id.et_face;
      EditText faceEdit = (EditText) rootView.findViewById(id);
      if (faceEdit == null) {
        break missingId;
      }

      id = R.id.et_health;
      EditText healthEdit = (EditText) rootView.findViewById(id);
      if (healthEdit == null) {
        break missingId;
      }

      id = R.id.et_home_address;
      EditText homeAddressEdit = (EditText) rootView.findViewById(id);
      if (homeAddressEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_nation;
      EditText nationEdit = (EditText) rootView.findViewById(id);
      if (nationEdit == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText positionEdit = (EditText) rootView.findViewById(id);
      if (positionEdit == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText postEdit = (EditText) rootView.findViewById(id);
      if (postEdit == null) {
        break missingId;
      }

      id = R.id.et_work_content;
      EditText workContentEdit = (EditText) rootView.findViewById(id);
      if (workContentEdit == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView birthDateView = (TextView) rootView.findViewById(id);
      if (birthDateView == null) {
        break missingId;
      }

      id = R.id.tv_post_end_time;
      TextView postEndTimeView = (TextView) rootView.findViewById(id);
      if (postEndTimeView == null) {
        break missingId;
      }

      id = R.id.tv_post_start_time;
      TextView postStartTimeView = (TextView) rootView.findViewById(id);
      if (postStartTimeView == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sexView = (TextView) rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups were non-null; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new IncludeLayoutPersonnelResumeBinding((LinearLayout) rootView, cardNumberEdit,
          companyEdit, departmentEdit, educationEdit, faceEdit, healthEdit, homeAddressEdit,
          nameEdit, nationEdit, positionEdit, postEdit, workContentEdit, birthDateView,
          postEndTimeView, postStartTimeView, sexView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message, so the thrown NullPointerException names only the first missing view, not every
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
