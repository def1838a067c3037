/*
 * Binds the item_resume_records layout, a ConstraintLayout root with four LinearLayout sections
 * and sixteen text views, to final typed fields. Callers build a binding with inflate, which
 * inflates unattached and optionally adds the root to a parent by hand, or with bind on an already
 * inflated view. bind checks all twenty children in a fixed order and reaches the private
 * constructor only when every one exists. The first absent id stops binding with an exception
 * naming it. An instance holds only these references and no other state.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemResumeRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four LinearLayout fields are section containers found by id under the root; they are
   * separate from the root itself.
   */
  @NonNull
  public final LinearLayout appraisalLayout;

  @NonNull
  public final LinearLayout certificateLayout;

  @NonNull
  public final LinearLayout performanceLayout;

  @NonNull
  public final LinearLayout trainingLayout;

  /**
   * The TextView fields below are each looked up by their own id. Field names do not always follow
   * the id: resumeTitle is bound to tv_title.
   */
  @NonNull
  public final TextView appraisalResult;

  @NonNull
  public final TextView appraisalSign;

  @NonNull
  public final TextView appraisalTime;

  @NonNull
  public final TextView certificateDuty;

  @NonNull
  public final TextView certificateNotice;

  @NonNull
  public final TextView certificatePromise;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView performanceDepartment;

  @NonNull
  public final TextView performanceTime;

  @NonNull
  public final TextView resumeTitle;

  @NonNull
  public final TextView trainAddress;

  @NonNull
  public final TextView trainResult;

  @NonNull
  public final TextView trainScore;

  @NonNull
  public final TextView trainStudy;

  @NonNull
  public final TextView trainTime;

  /**
   * All twenty views are passed by position, and sixteen share the TextView type. Swapping two of
   * those arguments here or in the call from bind would still compile but wire fields to the wrong
   * views.
   */
  private ItemResumeRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appraisalLayout, @NonNull LinearLayout certificateLayout,
      @NonNull LinearLayout performanceLayout, @NonNull LinearLayout trainingLayout,
      @NonNull TextView appraisalResult, @NonNull TextView appraisalSign,
      @NonNull TextView appraisalTime, @NonNull TextView certificateDuty,
      @NonNull TextView certificateNotice, @NonNull TextView certificatePromise,
      @NonNull TextView deleteText, @NonNull TextView editText,
      @NonNull TextView performanceDepartment, @NonNull TextView performanceTime,
      @NonNull TextView resumeTitle, @NonNull TextView trainAddress, @NonNull TextView trainResult,
      @NonNull TextView trainScore, @NonNull TextView trainStudy, @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.appraisalLayout = appraisalLayout;
    this.certificateLayout = certificateLayout;
    this.performanceLayout = performanceLayout;
    this.trainingLayout = trainingLayout;
    this.appraisalResult = appraisalResult;
    this.appraisalSign = appraisalSign;
    this.appraisalTime = appraisalTime;
    this.certificateDuty = certificateDuty;
    this.certificateNotice = certificateNotice;
    this.certificatePromise = certificatePromise;
    this.deleteText = deleteText;
    this.editText = editText;
    this.performanceDepartment = performanceDepartment;
    this.performanceTime = performanceTime;
    this.resumeTitle = resumeTitle;
    this.trainAddress = trainAddress;
    this.trainResult = trainResult;
    this.trainScore = trainScore;
    this.trainStudy = trainStudy;
    this.trainTime = trainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the ConstraintLayout root, which bind requires;
    // with attachToRoot true it would return the parent instead. parent, when non-null, still
    // shapes the layout params before addView.
    View root = inflater.inflate(R.layout.item_resume_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a null result breaks out with id naming the missing view.
    // The first missing view, in this order (section layouts first, then the text views), is the
    // one reported.
    missingId: {
      id = R.id.ll_appraisal;
      LinearLayout appraisalLayout = (LinearLayout) rootView.findViewById(id);
      if (appraisalLayout == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout certificateLayout = (LinearLayout) rootView.findViewById(id);
      if (certificateLayout == null) {
        break missingId;
      }

      id = R.id.ll_performance;
      LinearLayout performanceLayout = (LinearLayout) rootView.findViewById(id);
      if (performanceLayout == null) {
        break missingId;
      }

      id = R.id.ll_training;
      LinearLayout trainingLayout = (LinearLayout) rootView.findViewById(id);
      if (trainingLayout == null) {
        break missingId;
      }

      // The text view lookups cast to TextView, so the layout's view under each id must be a
      // TextView or subclass. Otherwise a ClassCastException is thrown.
      id = R.id.tv_appraisal_result;
      TextView appraisalResult = (TextView) rootView.findViewById(id);
      if (appraisalResult == null) {
        break missingId;
      }

      id = R.id.tv_appraisal_sign;
      TextView appraisalSign = (TextView) rootView.findViewById(id);
      if (appraisalSign == null) {
        break missingId;
      }

      id = R.id.tv_appraisal_time;
      TextView appraisalTime = (TextView) rootView.findViewById(id);
      if (appraisalTime == null) {
        break missingId;
      }

      id = R.id.tv_certificate_duty;
      TextView certificateDuty = (TextView) rootView.findViewById(id);
      if (certificateDuty == null) {
        break missingId;
      }

      id = R.id.tv_certificate_notice;
      TextView certificateNotice = (TextView) rootView.findViewById(id);
      if (certificateNotice == null) {
        break missingId;
      }

      id = R.id.tv_certificate_promise;
      TextView certificatePromise = (TextView) rootView.findViewById(id);
      if (certificatePromise == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = (TextView) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_performance_department;
      TextView performanceDepartment = (TextView) rootView.findViewById(id);
      if (performanceDepartment == null) {
        break missingId;
      }

      id = R.id.tv_performance_time;
      TextView performanceTime = (TextView) rootView.findViewById(id);
      if (performanceTime == null) {
        break missingId;
      }

      // The id tv_title is bound to the field resumeTitle; a search for a field named after the id
      // will not find it.
      id = R.id.tv_title;
      TextView resumeTitle = (TextView) rootView.findViewById(id);
      if (resumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_address;
      TextView trainAddress = (TextView) rootView.findViewById(id);
      if (trainAddress == null) {
        break missingId;
      }

      id = R.id.tv_train_result;
      TextView trainResult = (TextView) rootView.findViewById(id);
      if (trainResult == null) {
        break missingId;
      }

      id = R.id.tv_train_score;
      TextView trainScore = (TextView) rootView.findViewById(id);
      if (trainScore == null) {
        break missingId;
      }

      id = R.id.tv_train_study;
      TextView trainStudy = (TextView) rootView.findViewById(id);
      if (trainStudy == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TextView trainTime = (TextView) rootView.findViewById(id);
      if (trainTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Argument order must match the
      // constructor's parameter list exactly.
      return new ItemResumeRecordsBinding((ConstraintLayout) rootView, appraisalLayout,
          certificateLayout, performanceLayout, trainingLayout, appraisalResult, appraisalSign,
          appraisalTime, certificateDuty, certificateNotice, certificatePromise, deleteText,
          editText, performanceDepartment, performanceTime, resumeTitle, trainAddress,
          trainResult, trainScore, trainStudy, trainTime);
    }
    // Reached only through a break; getResourceName converts the missing numeric id into a
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
