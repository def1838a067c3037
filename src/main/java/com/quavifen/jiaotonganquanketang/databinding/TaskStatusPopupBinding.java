/*
 * Binds the task_status_popup layout: a LinearLayout root with a TagFlowLayout and confirm, reset
 * and title text views. The inflate overloads inflate without attaching, attach by hand only on
 * request, and then call bind. bind checks the four ids in a fixed order, builds the object only
 * if all are present, and otherwise throws naming the first missing id. The fields are public and
 * final, so callers read them directly but cannot replace them.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TaskStatusPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private TaskStatusPopupBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView confirmText, @NonNull TextView resetText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.confirmText = confirmText;
    this.resetText = resetText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind receives this layout's root rather
    // than the parent. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.task_status_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusPopupBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of a failed lookup survives the break.
    int id;
    missingId: {
      // The tag layout is checked first. A missing TagFlowLayout is reported even if all three
      // text views are missing as well.
      id = R.id.tfl_layout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_popup_find_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_popup_find_reset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast assumes the root is a LinearLayout.
      return new TaskStatusPopupBinding((LinearLayout) rootView, tagLayout, confirmText, resetText,
          titleText);
    }
    // Reports the missing view by resource name rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
