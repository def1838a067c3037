/*
 * Binds activity_record_create, a ConstraintLayout with an EditText and a SuperButton, into a
 * holder with the typed fields contentEdit and submitButton. bind looks up et and then sbt_submit,
 * and both inflate overloads end in bind, so a holder exists only when both views are present.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public final class ActivityRecordCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final SuperButton submitButton;

  private ActivityRecordCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEdit, @NonNull SuperButton submitButton) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; adding to parent afterwards is done by hand so
    // that bind still gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_record_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCreateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      EditText contentEdit = rootView.findViewById(id = R.id.et);
      if (contentEdit == null) {
        break missingId;
      }

      SuperButton submitButton = rootView.findViewById(id = R.id.sbt_submit);
      if (submitButton == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed to bind is a ConstraintLayout; a root of another
      // type throws ClassCastException.
      return new ActivityRecordCreateBinding((ConstraintLayout) rootView, contentEdit, submitButton);
    }
    // id still holds the failed lookup, either et or sbt_submit, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
