/*
 * Binds a time-out dialog with two buttons, an icon, a title and two plain divider views, all
 * under a RelativeLayout root. Callers use inflate to build the tree and optionally add it to a
 * parent; bind then resolves six children by ID in a fixed order. A binding exists only when all
 * six are found. Otherwise the first absent ID is reported by name in a NullPointerException.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class DialogTimeOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button recollectButton;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Kept as a plain View because bind applies no widget-specific cast, so any view type at
   * view_line1 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private DialogTimeOutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button recollectButton, @NonNull Button returnButton,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.recollectButton = recollectButton;
    this.returnButton = returnButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. The addView below attaches it only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOutBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The buttons are checked before the icon and title, so when both a button and the title are
    // missing, the button's ID is reported.
    missingId: {
      id = R.id.btn_dialog_recollect;
      Button recollectButton = (Button) rootView.findViewById(id);
      if (recollectButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_return;
      Button returnButton = (Button) rootView.findViewById(id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // There is no cast here, so this lookup can fail only by returning null. The typed lookups
      // above can also throw ClassCastException.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      return new DialogTimeOutBinding((RelativeLayout) rootView, recollectButton, returnButton,
          iconImage, titleText, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
