/*
 * Binds activity_questionnaire_success, a LinearLayout with two Buttons, into a holder exposing
 * them as firstButton and secondButton. Every route to an instance runs through bind, which
 * requires btn_first and then btn_second and throws naming the first absent id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityQuestionnaireSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Maps to btn_first; both button fields are public and final, so callers read them directly but
   * cannot reassign them.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private ActivityQuestionnaireSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questionnaire_success, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the holder's root is
    // then a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireSuccessBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      Button firstButton = rootView.findViewById(id = R.id.btn_first);
      if (firstButton == null) {
        break missingId;
      }

      Button secondButton = rootView.findViewById(id = R.id.btn_second);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root passed to bind to be
      // a LinearLayout.
      return new ActivityQuestionnaireSuccessBinding((LinearLayout) rootView, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
