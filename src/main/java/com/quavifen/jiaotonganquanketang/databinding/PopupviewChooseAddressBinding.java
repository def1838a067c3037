/*
 * Inflates the popupview_choose_address layout and holds its three WheelViews, an inner
 * LinearLayout and three TextViews. Both inflate overloads lead to bind, which looks up the seven
 * views in declaration order. The instance is built only if all seven are present; otherwise bind
 * throws a NullPointerException naming the first absent id. The fields are final and set once, so
 * a binding always refers to the single tree it was built from.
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

import com.contrarywind.view.WheelView;
import com.quavifen.jiaotonganquanketang.R;

public final class PopupviewChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvWheelDateCancel;

  @NonNull
  public final TextView tvWheelDateConfirm;

  @NonNull
  public final TextView tvWheelDateTitle;

  private PopupviewChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvWheelDateCancel,
      @NonNull TextView tvWheelDateConfirm, @NonNull TextView tvWheelDateTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvWheelDateCancel = tvWheelDateCancel;
    this.tvWheelDateConfirm = tvWheelDateConfirm;
    this.tvWheelDateTitle = tvWheelDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root joins it afterwards through
    // addView. If attachToParent is true and parent is null, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popupview_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewChooseAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.options1;
      // The cast expects a WheelView. A view of another class under options1 raises a
      // ClassCastException rather than the missing-view error.
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // optionspicker is a LinearLayout looked up separately from the root, and both must exist.
      // The root itself is cast to LinearLayout only at the end.
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_wheel_date_cancel;
      TextView tvWheelDateCancel = (TextView) rootView.findViewById(id);
      if (tvWheelDateCancel == null) {
        break missingId;
      }

      id = R.id.tv_wheel_date_confirm;
      TextView tvWheelDateConfirm = (TextView) rootView.findViewById(id);
      if (tvWheelDateConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wheel_date_title;
      TextView tvWheelDateTitle = (TextView) rootView.findViewById(id);
      if (tvWheelDateTitle == null) {
        break missingId;
      }

      return new PopupviewChooseAddressBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, tvWheelDateCancel, tvWheelDateConfirm, tvWheelDateTitle);
    }
    // id records the lookup that failed. With options1 through optionspicker found but
    // tv_wheel_date_cancel missing, the message names tv_wheel_date_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
