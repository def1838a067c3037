/*
 * Binds pop_auth_failure_layout: a LinearLayout root with two buttons found by the ids
 * btn_back_home and btn_reset_auth. Both inflate overloads end in bind, which throws if either
 * button is absent, so a constructed binding always has all three views.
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

public final class PopAuthFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button resetAuthButton;

  private PopAuthFailureLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button resetAuthButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.resetAuthButton = resetAuthButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuthFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuthFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the addView below performs attachment,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_auth_failure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuthFailureLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_back_home;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Checked only after the back button was found, so when both buttons are missing the message
      // names btn_back_home.
      id = R.id.btn_reset_auth;
      Button resetAuthButton = rootView.findViewById(id);
      if (resetAuthButton == null) {
        break missingId;
      }

      return new PopAuthFailureLayoutBinding((LinearLayout) rootView, backButton, resetAuthButton);
    }
    // id is the last assigned lookup, which is the one that failed; getResourceName turns it into
    // a readable name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
