/*
 * Maps the include_layout_security_cert_records layout onto eight typed fields: five EditText
 * inputs and three TextView fields, all found under a LinearLayout root. The inflate overloads
 * build the tree from the layout and hand it to bind; bind may also be called on a tree inflated
 * elsewhere. bind fills every field in one pass, so either all eight views resolve or no instance
 * is created.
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
 * 安全资格证书
 */
public final class IncludeLayoutSecurityCertRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the security prefix that the layout ids carry: certNameEdit comes from
   * et_security_cert_name, and the same holds for each field below.
   */
  @NonNull
  public final EditText certNameEdit;

  @NonNull
  public final EditText certNoEdit;

  @NonNull
  public final EditText issueUnitEdit;

  @NonNull
  public final EditText trainingCourseEdit;

  @NonNull
  public final EditText trainingUnitEdit;

  /**
   * The three time fields map to tv_security_end_time, tv_security_retrain_time and
   * tv_security_start_time, and bind looks them up in that order after the EditText fields.
   */
  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView retrainTimeView;

  @NonNull
  public final TextView startTimeView;

  /**
   * Argument order must match the order in which bind passes the views. Within the EditText group
   * and within the TextView group the types are the same, so swapping two arguments of one group
   * would still compile but bind the wrong view to a field.
   */
  private IncludeLayoutSecurityCertRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText certNameEdit, @NonNull EditText certNoEdit,
      @NonNull EditText issueUnitEdit, @NonNull EditText trainingCourseEdit,
      @NonNull EditText trainingUnitEdit, @NonNull TextView endTimeView,
      @NonNull TextView retrainTimeView, @NonNull TextView startTimeView) {
    this.rootView = rootView;
    this.certNameEdit = certNameEdit;
    this.certNoEdit = certNoEdit;
    this.issueUnitEdit = issueUnitEdit;
    this.trainingCourseEdit = trainingCourseEdit;
    this.trainingUnitEdit = trainingUnitEdit;
    this.endTimeView = endTimeView;
    this.retrainTimeView = retrainTimeView;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSecurityCertRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSecurityCertRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root itself rather than the
    // parent; addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.include_layout_security_cert_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSecurityCertRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A null rootView fails at the first findViewById with NullPointerException, before any id can
    // be reported.
    missingId: {
      id = R.id.et_security_cert_name;
      EditText certNameEdit = (EditText) rootView.findViewById(id);
      if (certNameEdit == null) {
        break missingId;
      }

      id = R.id.et_security_cert_no;
      EditText certNoEdit = (EditText) rootView.findViewById(id);
      if (certNoEdit == null) {
        break missingId;
      }

      id = R.id.et_security_issue_unit;
      EditText issueUnitEdit = (EditText) rootView.findViewById(id);
      if (issueUnitEdit == null) {
        break missingId;
      }

      id = R.id.et_security_training_course;
      EditText trainingCourseEdit = (EditText) rootView.findViewById(id);
      if (trainingCourseEdit == null) {
        break missingId;
      }

      id = R.id.et_security_training_unit;
      EditText trainingUnitEdit = (EditText) rootView.findViewById(id);
      if (trainingUnitEdit == null) {
        break missingId;
      }

      id = R.id.tv_security_end_time;
      TextView endTimeView = (TextView) rootView.findViewById(id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.tv_security_retrain_time;
      TextView retrainTimeView = (TextView) rootView.findViewById(id);
      if (retrainTimeView == null) {
        break missingId;
      }

      id = R.id.tv_security_start_time;
      TextView startTimeView = (TextView) rootView.findViewById(id);
      if (startTimeView == null) {
        break missingId;
      }

      return new IncludeLayoutSecurityCertRecordsBinding((LinearLayout) rootView, certNameEdit,
          certNoEdit, issueUnitEdit, trainingCourseEdit, trainingUnitEdit, endTimeView,
          retrainTimeView, startTimeView);
    }
    // The message is built from the resource name of the id left by the break. For example, if
    // only the retrain view is missing, the message ends with its id/tv_security_retrain_time
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
