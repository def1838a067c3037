/*
 * Ties the views of the activity_safety_officer_check layout to typed, final fields so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up twenty ids in a fixed order and, only if every one is found, hands them
 * with the root cast to NestedScrollView to the private constructor. An instance holds references
 * and no other state, so it stays tied to the one tree it was built from.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySafetyOfficerCheckBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, after the
   * cast.
   */
  @NonNull
  private final NestedScrollView rootScroll;

  /**
   * The fields below follow the same order as the lookups in bind and the constructor parameters,
   * and each is non-null because bind stops before construction on any null lookup.
   */
  @NonNull
  public final CardView carAccidentCard;

  @NonNull
  public final CardView carInfoCard;

  @NonNull
  public final CardView carLogCard;

  @NonNull
  public final CardView carWarningCard;

  @NonNull
  public final CardView userInfoCard;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final RecyclerView carAccidentList;

  @NonNull
  public final RecyclerView carLogList;

  @NonNull
  public final RecyclerView carWarningList;

  @NonNull
  public final TextView carAccidentText;

  @NonNull
  public final TextView carInfoText;

  @NonNull
  public final TextView carInfoNoText;

  @NonNull
  public final TextView carLogText;

  @NonNull
  public final TextView carNoText;

  @NonNull
  public final TextView carWarningText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View carAccidentView;

  @NonNull
  public final View carInfoView;

  @NonNull
  public final View carLogView;

  @NonNull
  public final View carWarningView;

  private ActivitySafetyOfficerCheckBinding(@NonNull NestedScrollView rootScroll,
      @NonNull CardView carAccidentCard, @NonNull CardView carInfoCard,
      @NonNull CardView carLogCard, @NonNull CardView carWarningCard,
      @NonNull CardView userInfoCard, @NonNull RoundedImageView headImage,
      @NonNull RecyclerView carAccidentList, @NonNull RecyclerView carLogList,
      @NonNull RecyclerView carWarningList, @NonNull TextView carAccidentText,
      @NonNull TextView carInfoText, @NonNull TextView carInfoNoText, @NonNull TextView carLogText,
      @NonNull TextView carNoText, @NonNull TextView carWarningText, @NonNull TextView nameText,
      @NonNull View carAccidentView, @NonNull View carInfoView, @NonNull View carLogView,
      @NonNull View carWarningView) {
    this.rootScroll = rootScroll;
    this.carAccidentCard = carAccidentCard;
    this.carInfoCard = carInfoCard;
    this.carLogCard = carLogCard;
    this.carWarningCard = carWarningCard;
    this.userInfoCard = userInfoCard;
    this.headImage = headImage;
    this.carAccidentList = carAccidentList;
    this.carLogList = carLogList;
    this.carWarningList = carWarningList;
    this.carAccidentText = carAccidentText;
    this.carInfoText = carInfoText;
    this.carInfoNoText = carInfoNoText;
    this.carLogText = carLogText;
    this.carNoText = carNoText;
    this.carWarningText = carWarningText;
    this.nameText = nameText;
    this.carAccidentView = carAccidentView;
    this.carInfoView = carInfoView;
    this.carLogView = carLogView;
    this.carWarningView = carWarningView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so callers get the scroll view without
    // casting.
    return rootScroll;
  }

  @NonNull
  public static ActivitySafetyOfficerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no parent type to build layout params from, so the root's
    // layout attributes in the XML are not applied and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyOfficerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, while parent still supplies the root's layout
    // params. Attaching through the inflater would make it return parent instead of the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_safety_officer_check, parent, false);
    // Attaching is done here instead, which appends the root after parent's existing children; a
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyOfficerCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, so only the first missing id is
    // reported and later ones are never searched. For example, if cv_car_accident is found but
    // cv_car_info is not, id still holds R.id.cv_car_info when control reaches the exception.
    missingId: {
      id = R.id.cv_car_accident;
      CardView carAccidentCard = rootView.findViewById(id);
      if (carAccidentCard == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView carInfoCard = rootView.findViewById(id);
      if (carInfoCard == null) {
        break missingId;
      }

      id = R.id.cv_car_log;
      CardView carLogCard = rootView.findViewById(id);
      if (carLogCard == null) {
        break missingId;
      }

      id = R.id.cv_car_warning;
      CardView carWarningCard = rootView.findViewById(id);
      if (carWarningCard == null) {
        break missingId;
      }

      id = R.id.cv_user_info;
      CardView userInfoCard = rootView.findViewById(id);
      if (userInfoCard == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rv_car_accident;
      RecyclerView carAccidentList = rootView.findViewById(id);
      if (carAccidentList == null) {
        break missingId;
      }

      id = R.id.rv_car_log;
      RecyclerView carLogList = rootView.findViewById(id);
      if (carLogList == null) {
        break missingId;
      }

      id = R.id.rv_car_waring;
      RecyclerView carWarningList = rootView.findViewById(id);
      if (carWarningList == null) {
        break missingId;
      }

      id = R.id.tv_car_accident;
      TextView carAccidentText = rootView.findViewById(id);
      if (carAccidentText == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView carInfoText = rootView.findViewById(id);
      if (carInfoText == null) {
        break missingId;
      }

      id = R.id.tv_car_info_no;
      TextView carInfoNoText = rootView.findViewById(id);
      if (carInfoNoText == null) {
        break missingId;
      }

      id = R.id.tv_car_log;
      TextView carLogText = rootView.findViewById(id);
      if (carLogText == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView carNoText = rootView.findViewById(id);
      if (carNoText == null) {
        break missingId;
      }

      id = R.id.tv_car_waring;
      TextView carWarningText = rootView.findViewById(id);
      if (carWarningText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_car_accident;
      View carAccidentView = rootView.findViewById(id);
      if (carAccidentView == null) {
        break missingId;
      }

      id = R.id.view_car_info;
      View carInfoView = rootView.findViewById(id);
      if (carInfoView == null) {
        break missingId;
      }

      id = R.id.view_car_log;
      View carLogView = rootView.findViewById(id);
      if (carLogView == null) {
        break missingId;
      }

      id = R.id.view_car_waring;
      View carWarningView = rootView.findViewById(id);
      if (carWarningView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Several arguments share a type, so a swap
      // in this order would still compile; the order must match the constructor's parameters. The
      // root must be a NestedScrollView, or the cast throws ClassCastException.
      return new ActivitySafetyOfficerCheckBinding((NestedScrollView) rootView, carAccidentCard,
          carInfoCard, carLogCard, carWarningCard, userInfoCard, headImage, carAccidentList,
          carLogList, carWarningList, carAccidentText, carInfoText, carInfoNoText, carLogText,
          carNoText, carWarningText, nameText, carAccidentView, carInfoView, carLogView,
          carWarningView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
