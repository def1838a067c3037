/*
 * Binds a drawing dialog: a CustomView, a title, and cancel and confirm text views inside a
 * LinearLayout root that is also exposed as a separate field. inflate builds and optionally
 * attaches the tree. bind resolves the children in order, returning a full binding or throwing a
 * NullPointerException that names the first ID not found.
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
import com.quavifen.jiaotonganquanketang.widget.CustomView;

public final class DialogDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.cv. The binding only stores the reference and does not configure the view.
   */
  @NonNull
  public final CustomView customView;

  /**
   * The same object as the root returned by getRoot, since bind assigns the cast root here instead
   * of searching by ID.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  private DialogDrawBinding(@NonNull LinearLayout rootView, @NonNull CustomView customView,
      @NonNull LinearLayout layout, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.customView = customView;
    this.layout = layout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cv;
      CustomView customView = (CustomView) rootView.findViewById(id);
      if (customView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no missing-view check applies. A root that is not
      // a LinearLayout fails with ClassCastException at this point, before the text views are
      // checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts refer to the same
      // object.
      return new DialogDrawBinding((LinearLayout) rootView, customView, layout, cancelText,
          confirmText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
