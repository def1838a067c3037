/*
 * Binds the include_layout_appraisal_records layout: two EditTexts for the appraisal content and
 * name, and two TextViews for the result and time. Callers read and fill the form through these
 * fields once bind succeeds. A binding never holds a null field, because bind throws before
 * construction when any of the four ids is missing.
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
 * 考核记录
 */
public final class IncludeLayoutAppraisalRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appraisalContentEdit;

  @NonNull
  public final EditText appraisalNameEdit;

  @NonNull
  public final TextView appraisalResultView;

  @NonNull
  public final TextView appraisalTimeView;

  private IncludeLayoutAppraisalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appraisalContentEdit,
      @NonNull EditText appraisalNameEdit,
      @NonNull TextView appraisalResultView,
      @NonNull TextView appraisalTimeView) {
    this.rootView = rootView;
    this.appraisalContentEdit = appraisalContentEdit;
    this.appraisalNameEdit = appraisalNameEdit;
    this.appraisalResultView = appraisalResultView;
    this.appraisalTimeView = appraisalTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutAppraisalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAppraisalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is this layout's root, the view bind expects.
    View root = inflater.inflate(R.layout.include_layout_appraisal_records, parent, false);
    // With true, parent must be non-null; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAppraisalRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the code after the block reports the first
    // missing view. Example: if et_appraisal_name is absent, the error names it and the two
    // TextViews are never searched.
    missingId: {
      id = R.id.et_appraisal_content;
      // The cast assumes et_appraisal_content is an EditText. Another widget class with that id
      // throws ClassCastException here.
      EditText appraisalContentEdit = (EditText) rootView.findViewById(id);
      if (appraisalContentEdit == null) {
        break missingId;
      }

      id = R.id.et_appraisal_name;
      EditText appraisalNameEdit = (EditText) rootView.findViewById(id);
      if (appraisalNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_appraisal_result;
      TextView appraisalResultView = (TextView) rootView.findViewById(id);
      if (appraisalResultView == null) {
        break missingId;
      }

      id = R.id.tv_appraisal_time;
      TextView appraisalTimeView = (TextView) rootView.findViewById(id);
      if (appraisalTimeView == null) {
        break missingId;
      }

      // Reached only with all four views found. rootView must itself be a LinearLayout or this
      // cast fails.
      return new IncludeLayoutAppraisalRecordsBinding((LinearLayout) rootView, appraisalContentEdit, appraisalNameEdit, appraisalResultView, appraisalTimeView);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
