/*
 * Gathers eight views of the fragment_task_type layout plus its LinearLayout root: a FrameLayout
 * container, a LinearLayout top bar, three RadioButtons and a RadioGroup, and two TextViews for
 * task status and type. inflate produces the tree from R.layout.fragment_task_type and delegates
 * to bind. bind looks each view up by id in a fixed order and builds the binding only when all
 * eight lookups succeed; otherwise it throws, naming the first missing id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class FragmentTaskTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Stored separately from radioGroup; the binding links none of the three buttons to the group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView taskStatusText;

  @NonNull
  public final TextView taskTypeText;

  private FragmentTaskTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout topBar,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull TextView taskStatusText, @NonNull TextView taskTypeText) {
    this.rootView = rootView;
    this.container = container;
    this.topBar = topBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.taskStatusText = taskStatusText;
    this.taskTypeText = taskTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attachment, if requested, happens on the
    // next line, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTypeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // FragmentTaskTrainBinding resolves the same id as a RelativeLayout. Since findViewById
      // searches only rootView and its descendants, each binding sees its own layout's view, which
      // must be a LinearLayout here.
      id = R.id.lin_top;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both rb1 and rg reports rb1.
      id = R.id.rg;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView taskStatusText = rootView.findViewById(id);
      if (taskStatusText == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView taskTypeText = rootView.findViewById(id);
      if (taskTypeText == null) {
        break missingId;
      }

      // All eight arguments are non-null here, since every null lookup leaves the block through
      // break before reaching this line.
      return new FragmentTaskTypeBinding((LinearLayout) rootView, container, topBar, radioButton1,
          radioButton2, radioButton3, radioGroup, taskStatusText, taskTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
