/*
 * Binds the task_status_list_popup layout: a LinearLayout root holding a close icon, a
 * RecyclerView and two text views. The one-argument inflate delegates to the three-argument form,
 * which inflates without attaching, attaches by hand if asked, then calls bind. bind checks the
 * four ids in order and throws with the name of the first id it cannot find. A returned binding
 * therefore exposes only non-null views.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class TaskStatusListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView courseConfirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so callers must go through bind or inflate, which check every view before
   * construction.
   */
  private TaskStatusListPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView list, @NonNull TextView courseConfirmText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.list = list;
    this.courseConfirmText = courseConfirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStatusListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskStatusListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the result is the layout's root even when a
    // parent is given. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.task_status_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusListPopupBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      // rlv_list is also the id used by the right-hand popup binding. Each class searches only its
      // own tree.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_course_confirm;
      TextView courseConfirmText = rootView.findViewById(id);
      if (courseConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new TaskStatusListPopupBinding((LinearLayout) rootView, closeIcon, list,
          courseConfirmText, titleText);
    }
    // The numeric id becomes its resource name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
