/*
 * Ties the views of the activity_scan layout to typed fields: an icon, three relative layouts,
 * three text views and one plain view. The inflate overloads build the tree and pass its root to
 * bind. bind looks up eight ids in order and, if all are found, casts the root to RelativeLayout
 * and calls the private constructor. Otherwise it throws, naming the first id it could not find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final RelativeLayout titleCenterLayout;

  @NonNull
  public final RelativeLayout titleLeftLayout;

  @NonNull
  public final RelativeLayout titleRightLayout;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scanLightText;

  @NonNull
  public final View scanTopView;

  /**
   * Called only from bind once every lookup is non-null; the values are stored as given.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView titleLeftIcon, @NonNull RelativeLayout titleCenterLayout,
      @NonNull RelativeLayout titleLeftLayout, @NonNull RelativeLayout titleRightLayout,
      @NonNull TextView titleRightText, @NonNull TextView titleText, @NonNull TextView scanLightText,
      @NonNull View scanTopView) {
    this.rootLayout = rootLayout;
    this.titleLeftIcon = titleLeftIcon;
    this.titleCenterLayout = titleCenterLayout;
    this.titleLeftLayout = titleLeftLayout;
    this.titleRightLayout = titleRightLayout;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
    this.scanLightText = scanLightText;
    this.scanTopView = scanTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the check below so that bind
    // always receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the return. For example, if
    // iv_camear_title_left and rl_camear_title_center are found but rl_camear_title_left is not,
    // id is R.id.rl_camear_title_left and the lookups after it never run.
    missingId: {
      id = R.id.iv_camear_title_left;
      ImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.rl_camear_title_center;
      RelativeLayout titleCenterLayout = rootView.findViewById(id);
      if (titleCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_camear_title_left;
      RelativeLayout titleLeftLayout = rootView.findViewById(id);
      if (titleLeftLayout == null) {
        break missingId;
      }

      id = R.id.rl_camear_title_right;
      RelativeLayout titleRightLayout = rootView.findViewById(id);
      if (titleRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_camear_title_right;
      TextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.tv_camear_title_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_scan_light;
      TextView scanLightText = rootView.findViewById(id);
      if (scanLightText == null) {
        break missingId;
      }

      id = R.id.view_scan_top;
      View scanTopView = rootView.findViewById(id);
      if (scanTopView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException. The arguments must follow the constructor's parameter order, since
      // three of them share the RelativeLayout type.
      return new ActivityScanBinding((RelativeLayout) rootView, titleLeftIcon, titleCenterLayout,
          titleLeftLayout, titleRightLayout, titleRightText, titleText, scanLightText, scanTopView);
    }
    // The numeric id is converted to its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
