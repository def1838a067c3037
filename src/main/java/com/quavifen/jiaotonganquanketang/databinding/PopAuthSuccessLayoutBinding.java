/*
 * Binds pop_auth_success_layout: a LinearLayout root holding a back button and an auth text view,
 * both located by id. inflate creates the tree, optionally attaches it, and passes it to bind,
 * which builds the binding only after both lookups succeed, so neither public field is ever null.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopAuthSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button faceSuccessBackButton;

  @NonNull
  public final TextView authText;

  private PopAuthSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button faceSuccessBackButton, @NonNull TextView authText) {
    this.rootView = rootView;
    this.faceSuccessBackButton = faceSuccessBackButton;
    this.authText = authText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuthSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuthSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, shapes the root's layout params; attachment is left to the
    // attachToParent branch below.
    View root = inflater.inflate(R.layout.pop_auth_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuthSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_face_success_back;
      Button faceSuccessBackButton = rootView.findViewById(id);
      if (faceSuccessBackButton == null) {
        break missingId;
      }

      // Searched only once btn_face_success_back was found, so if both views are missing the
      // reported id is btn_face_success_back.
      id = R.id.tv_auth_str;
      TextView authText = rootView.findViewById(id);
      if (authText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast then requires the root to be a
      // LinearLayout.
      return new PopAuthSuccessLayoutBinding((LinearLayout) rootView, faceSuccessBackButton,
          authText);
    }
    // Converts the failed id into its resource name, so the message identifies the missing view,
    // for example tv_auth_str when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
