/*
 * Keeps typed references to the popw_feedback layout's LinearLayout root and its three text views,
 * so callers skip repeated lookups. inflate creates the tree and hands it to bind, which finds the
 * three views in order and throws on the first one absent. The fields are final and are set only
 * by the private constructor.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopwFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackText1;

  @NonNull
  public final TextView feedbackText2;

  @NonNull
  public final TextView feedbackCancelText;

  private PopwFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackText1,
      @NonNull TextView feedbackText2, @NonNull TextView feedbackCancelText) {
    this.rootView = rootView;
    this.feedbackText1 = feedbackText1;
    this.feedbackText2 = feedbackText2;
    this.feedbackCancelText = feedbackCancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that bind always receives the inflated root. The
    // parent still supplies layout params, and addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.popw_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwFeedbackBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that id, so the error names the first missing view,
    // not the last one checked.
    int id;
    missingId: {
      // If the first two views are present but the cancel text is not, control breaks with id set
      // to tv_popw_feedback_cancel.
      id = R.id.tv_popw_feedback1;
      TextView feedbackText1 = rootView.findViewById(id);
      if (feedbackText1 == null) {
        break missingId;
      }

      id = R.id.tv_popw_feedback2;
      TextView feedbackText2 = rootView.findViewById(id);
      if (feedbackText2 == null) {
        break missingId;
      }

      id = R.id.tv_popw_feedback_cancel;
      TextView feedbackCancelText = rootView.findViewById(id);
      if (feedbackCancelText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the root to be a
      // LinearLayout.
      return new PopwFeedbackBinding((LinearLayout) rootView, feedbackText1, feedbackText2,
          feedbackCancelText);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // binding is never built with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
