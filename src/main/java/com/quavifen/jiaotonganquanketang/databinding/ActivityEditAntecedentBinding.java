/*
 * Binds the activity_edit_antecedent layout to typed references. The root is a NestedScrollView,
 * and it holds six included sections, each wrapped in its own nested binding, plus one
 * SuperButton. Both inflate overloads end in bind, which looks up every required view by id in a
 * fixed order, builds each nested binding as it goes, and hands the results to the private
 * constructor. The first id it cannot find stops the lookup and is reported by name in a
 * NullPointerException, so a returned binding never carries a view that was not found.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public final class ActivityEditAntecedentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Wraps the include with id include_add_cert_records; views inside that section are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final IncludeLayoutAddCertRecordsBinding addCertRecords;

  @NonNull
  public final IncludeLayoutAppraisalRecordsBinding appraisalRecords;

  @NonNull
  public final IncludeLayoutPersonnelResumeBinding personnelResume;

  @NonNull
  public final IncludeLayoutSafetyRecordsBinding safetyRecords;

  @NonNull
  public final IncludeLayoutSecurityCertRecordsBinding securityCertRecords;

  @NonNull
  public final IncludeLayoutTrainingRecordsBinding trainingRecords;

  /**
   * Bound from id sbt_submit.
   */
  @NonNull
  public final SuperButton submitButton;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityEditAntecedentBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeLayoutAddCertRecordsBinding addCertRecords,
      @NonNull IncludeLayoutAppraisalRecordsBinding appraisalRecords,
      @NonNull IncludeLayoutPersonnelResumeBinding personnelResume,
      @NonNull IncludeLayoutSafetyRecordsBinding safetyRecords,
      @NonNull IncludeLayoutSecurityCertRecordsBinding securityCertRecords,
      @NonNull IncludeLayoutTrainingRecordsBinding trainingRecords,
      @NonNull SuperButton submitButton) {
    this.rootView = rootView;
    this.addCertRecords = addCertRecords;
    this.appraisalRecords = appraisalRecords;
    this.personnelResume = personnelResume;
    this.safetyRecords = safetyRecords;
    this.securityCertRecords = securityCertRecords;
    this.trainingRecords = trainingRecords;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAntecedentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container; use
    // the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAntecedentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_antecedent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAntecedentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if include_add_cert_records is present but
      // include_appraisal_records is not, the error names include_appraisal_records and the nested
      // binding already built is dropped.
      View includeAddCertRecords = rootView.findViewById(R.id.include_add_cert_records);
      if (includeAddCertRecords == null) {
        id = R.id.include_add_cert_records;
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces before later
      // ids are checked.
      IncludeLayoutAddCertRecordsBinding binding_addCertRecords = IncludeLayoutAddCertRecordsBinding.bind(includeAddCertRecords);

      View includeAppraisalRecords = rootView.findViewById(R.id.include_appraisal_records);
      if (includeAppraisalRecords == null) {
        id = R.id.include_appraisal_records;
        break missingId;
      }
      IncludeLayoutAppraisalRecordsBinding binding_appraisalRecords = IncludeLayoutAppraisalRecordsBinding.bind(includeAppraisalRecords);

      View includePersonnelResume = rootView.findViewById(R.id.include_personnel_resume);
      if (includePersonnelResume == null) {
        id = R.id.include_personnel_resume;
        break missingId;
      }
      IncludeLayoutPersonnelResumeBinding binding_personnelResume = IncludeLayoutPersonnelResumeBinding.bind(includePersonnelResume);

      View includeSafetyRecords = rootView.findViewById(R.id.include_safety_records);
      if (includeSafetyRecords == null) {
        id = R.id.include_safety_records;
        break missingId;
      }
      IncludeLayoutSafetyRecordsBinding binding_safetyRecords = IncludeLayoutSafetyRecordsBinding.bind(includeSafetyRecords);

      View includeSecurityCertRecords = rootView.findViewById(R.id.include_security_cert_records);
      if (includeSecurityCertRecords == null) {
        id = R.id.include_security_cert_records;
        break missingId;
      }
      IncludeLayoutSecurityCertRecordsBinding binding_securityCertRecords = IncludeLayoutSecurityCertRecordsBinding.bind(includeSecurityCertRecords);

      View includeTrainingRecords = rootView.findViewById(R.id.include_training_records);
      if (includeTrainingRecords == null) {
        id = R.id.include_training_records;
        break missingId;
      }
      IncludeLayoutTrainingRecordsBinding binding_trainingRecords = IncludeLayoutTrainingRecordsBinding.bind(includeTrainingRecords);

      SuperButton submitButton = rootView.findViewById(R.id.sbt_submit);
      if (submitButton == null) {
        id = R.id.sbt_submit;
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityEditAntecedentBinding((NestedScrollView) rootView, binding_addCertRecords,
          binding_appraisalRecords, binding_personnelResume, binding_safetyRecords,
          binding_securityCertRecords, binding_trainingRecords, submitButton);
    }
    // Reached only by a break; getResourceName turns the missing int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
