/*
 * Wraps the include_layout_training_records layout in seven typed view fields, four EditText and
 * three TextView, under a LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, and then delegates to bind. bind resolves every id and either returns a complete
 * instance or throws. The fields are final and are set once in the private constructor.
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
 * 人员教育培训情况
 */
public final class IncludeLayoutTrainingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText trainAddressEdit;

  @NonNull
  public final EditText trainHoursEdit;

  @NonNull
  public final EditText trainScoreEdit;

  /**
   * Comes from et_work_experience, which bind looks up last among the EditText ids, after address,
   * hours and score.
   */
  @NonNull
  public final EditText workExperienceEdit;

  @NonNull
  public final TextView endTimeView;

  /**
   * Declared as TextView like the two time fields; bind finds it by tv_train_result, between the
   * end time and start time lookups.
   */
  @NonNull
  public final TextView resultView;

  @NonNull
  public final TextView startTimeView;

  /**
   * Only bind calls this, after all seven lookups are non-null; the parameter order is the one
   * bind uses in its return statement.
   */
  private IncludeLayoutTrainingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText trainAddressEdit, @NonNull EditText trainHoursEdit,
      @NonNull EditText trainScoreEdit, @NonNull EditText workExperienceEdit,
      @NonNull TextView endTimeView, @NonNull TextView resultView,
      @NonNull TextView startTimeView) {
    this.rootView = rootView;
    this.trainAddressEdit = trainAddressEdit;
    this.trainHoursEdit = trainHoursEdit;
    this.trainScoreEdit = trainScoreEdit;
    this.workExperienceEdit = workExperienceEdit;
    this.endTimeView = endTimeView;
    this.resultView = resultView;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root pick up layout params for parent without
    // being attached twice when addView runs.
    View root = inflater.inflate(R.layout.include_layout_training_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutTrainingRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, with every view present except tv_train_result, the message
    // names tv_train_result and the start time view is never searched.
    missingId: {
      id = R.id.et_train_address;
      EditText trainAddressEdit = (EditText) rootView.findViewById(id);
      if (trainAddressEdit == null) {
        break missingId;
      }

      id = R.id.et_train_hours;
      EditText trainHoursEdit = (EditText) rootView.findViewById(id);
      if (trainHoursEdit == null) {
        break missingId;
      }

      id = R.id.et_train_score;
      EditText trainScoreEdit = (EditText) rootView.findViewById(id);
      if (trainScoreEdit == null) {
        break missingId;
      }

      id = R.id.et_work_experience;
      EditText workExperienceEdit = (EditText) rootView.findViewById(id);
      if (workExperienceEdit == null) {
        break missingId;
      }

      id = R.id.tv_train_end_time;
      TextView endTimeView = (TextView) rootView.findViewById(id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.tv_train_result;
      TextView resultView = (TextView) rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.tv_train_start_time;
      TextView startTimeView = (TextView) rootView.findViewById(id);
      if (startTimeView == null) {
        break missingId;
      }

      return new IncludeLayoutTrainingRecordsBinding((LinearLayout) rootView, trainAddressEdit,
          trainHoursEdit, trainScoreEdit, workExperienceEdit, endTimeView, resultView,
          startTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
