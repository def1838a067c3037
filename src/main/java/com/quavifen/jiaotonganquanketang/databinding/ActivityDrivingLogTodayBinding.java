/*
 * Holds typed references to the views of the activity_driving_log_today layout, whose root is a
 * NestedScrollView. A caller either passes a LayoutInflater to inflate, which builds the layout
 * and hands its root to bind, or passes an already inflated root straight to bind. bind looks up
 * forty views by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Only when every lookup succeeds does it call the private constructor. The
 * references are final, so one binding stays tied to the single layout instance it was bound to.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * any of the concrete view fields below.
 */
public final class ActivityDrivingLogTodayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; because its type is NestedScrollView, bind can
   * only succeed on a root of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvClockInStatus;

  @NonNull
  public final CardView cvFinishClockIn;

  @NonNull
  public final CardView cvOutClockIn;

  @NonNull
  public final CardView cvSignature;

  @NonNull
  public final CardView cvStopClockIn;

  @NonNull
  public final EditText edCarryCargo;

  @NonNull
  public final ImageView ivBinding;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivStopClockIn;

  /**
   * Filled from the constructor's recyclerView argument, so the field name and the parameter name
   * differ.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextClock tcTime2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCarId;

  @NonNull
  public final TextView tvCarId2;

  @NonNull
  public final TextView tvCarryCargo2;

  @NonNull
  public final TextView tvCarryCargoTxt;

  @NonNull
  public final TextView tvCarryCargoTxt2;

  @NonNull
  public final TextView tvCheckCarDate;

  @NonNull
  public final TextView tvCheckCarDateTxt;

  @NonNull
  public final TextView tvFinishClockInTxt;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final TextView tvLocationTxt;

  @NonNull
  public final TextView tvLocationTxt2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDate2;

  @NonNull
  public final TextView tvSignTxt;

  @NonNull
  public final TextView tvSignTxt2;

  @NonNull
  public final TextView tvSignatureTxt;

  @NonNull
  public final TextView tvStopTxt;

  @NonNull
  public final TextView tvTon;

  /**
   * view through view6 receive separatorView through separatorView6 in that order, so view pairs
   * with separatorView and view6 with separatorView6.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the TextView or View type, so swapping two arguments in the call from
   * bind would still compile but would wire the wrong widgets to the fields; the argument order
   * there must match this parameter order.
   */
  private ActivityDrivingLogTodayBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button btnSubmit, @NonNull CardView cvClockInStatus,
      @NonNull CardView cvFinishClockIn, @NonNull CardView cvOutClockIn,
      @NonNull CardView cvSignature, @NonNull CardView cvStopClockIn,
      @NonNull EditText edCarryCargo, @NonNull ImageView ivBinding,
      @NonNull ImageView ivSignature, @NonNull ImageView ivStopClockIn,
      @NonNull RecyclerView recyclerView, @NonNull TextClock tcTime,
      @NonNull TextClock tcTime2, @NonNull TextView textView, @NonNull TextView tvCarId,
      @NonNull TextView tvCarId2, @NonNull TextView tvCarryCargo2,
      @NonNull TextView tvCarryCargoTxt, @NonNull TextView tvCarryCargoTxt2,
      @NonNull TextView tvCheckCarDate, @NonNull TextView tvCheckCarDateTxt,
      @NonNull TextView tvFinishClockInTxt, @NonNull TextView tvLocation,
      @NonNull TextView tvLocation2, @NonNull TextView tvLocationTxt, @NonNull TextView tvLocationTxt2,
      @NonNull TextView tvName, @NonNull TextView tvSignDate, @NonNull TextView tvSignDate2,
      @NonNull TextView tvSignTxt, @NonNull TextView tvSignTxt2,
      @NonNull TextView tvSignatureTxt, @NonNull TextView tvStopTxt, @NonNull TextView tvTon,
      @NonNull View separatorView, @NonNull View separatorView2,
      @NonNull View separatorView3, @NonNull View separatorView4,
      @NonNull View separatorView5, @NonNull View separatorView6) {
    this.rootView = rootScrollView;
    this.btnSubmit = btnSubmit;
    this.cvClockInStatus = cvClockInStatus;
    this.cvFinishClockIn = cvFinishClockIn;
    this.cvOutClockIn = cvOutClockIn;
    this.cvSignature = cvSignature;
    this.cvStopClockIn = cvStopClockIn;
    this.edCarryCargo = edCarryCargo;
    this.ivBinding = ivBinding;
    this.ivSignature = ivSignature;
    this.ivStopClockIn = ivStopClockIn;
    this.rv = recyclerView;
    this.tcTime = tcTime;
    this.tcTime2 = tcTime2;
    this.textView = textView;
    this.tvCarId = tvCarId;
    this.tvCarId2 = tvCarId2;
    this.tvCarryCargo2 = tvCarryCargo2;
    this.tvCarryCargoTxt = tvCarryCargoTxt;
    this.tvCarryCargoTxt2 = tvCarryCargoTxt2;
    this.tvCheckCarDate = tvCheckCarDate;
    this.tvCheckCarDateTxt = tvCheckCarDateTxt;
    this.tvFinishClockInTxt = tvFinishClockInTxt;
    this.tvLocation = tvLocation;
    this.tvLocation2 = tvLocation2;
    this.tvLocationTxt = tvLocationTxt;
    this.tvLocationTxt2 = tvLocationTxt2;
    this.tvName = tvName;
    this.tvSignDate = tvSignDate;
    this.tvSignDate2 = tvSignDate2;
    this.tvSignTxt = tvSignTxt;
    this.tvSignTxt2 = tvSignTxt2;
    this.tvSignatureTxt = tvSignatureTxt;
    this.tvStopTxt = tvStopTxt;
    this.tvTon = tvTon;
    this.view = separatorView;
    this.view2 = separatorView2;
    this.view3 = separatorView3;
    this.view4 = separatorView4;
    this.view5 = separatorView5;
    this.view6 = separatorView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView object that bind received, not a copy or a new wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLogTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from a container and stays detached,
    // so attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLogTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_driving_log_today, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added to parent, so a missing view still throws even though the
    // root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLogTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit. Any null lookup breaks out with id still
    // holding the id that failed, which skips the constructor call. Reaching the return inside the
    // block therefore means all forty lookups succeeded.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants and returns the first match. The result
      // is cast to Button on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Button btnSubmit = rootView.findViewById(id);
      // Checks run in the listed order, so when several views are absent only the first is
      // reported; with btn_submit and tv_ton both missing, the message names btn_submit.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_clock_in_status;
      CardView cvClockInStatus = rootView.findViewById(id);
      if (cvClockInStatus == null) {
        break missingId;
      }

      id = R.id.cv_finish_clock_in;
      CardView cvFinishClockIn = rootView.findViewById(id);
      if (cvFinishClockIn == null) {
        break missingId;
      }

      id = R.id.cv_out_clock_in;
      CardView cvOutClockIn = rootView.findViewById(id);
      if (cvOutClockIn == null) {
        break missingId;
      }

      id = R.id.cv_signature;
      CardView cvSignature = rootView.findViewById(id);
      if (cvSignature == null) {
        break missingId;
      }

      id = R.id.cv_stop_clock_in;
      CardView cvStopClockIn = rootView.findViewById(id);
      if (cvStopClockIn == null) {
        break missingId;
      }

      id = R.id.ed_carry_cargo;
      EditText edCarryCargo = rootView.findViewById(id);
      if (edCarryCargo == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      ImageView ivBinding = rootView.findViewById(id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.iv_stop_clock_in;
      ImageView ivStopClockIn = rootView.findViewById(id);
      if (ivStopClockIn == null) {
        break missingId;
      }

      // The layout id rv is stored in a local named recyclerView, which later becomes the rv field
      // through the constructor.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tc_time2;
      TextClock tcTime2 = rootView.findViewById(id);
      if (tcTime2 == null) {
        break missingId;
      }

      // The id textView is used exactly as declared in R.id, without the underscore form the other
      // ids use.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_car_id;
      TextView tvCarId = rootView.findViewById(id);
      if (tvCarId == null) {
        break missingId;
      }

      id = R.id.tv_car_id2;
      TextView tvCarId2 = rootView.findViewById(id);
      if (tvCarId2 == null) {
        break missingId;
      }

      id = R.id.tv_carry_cargo2;
      TextView tvCarryCargo2 = rootView.findViewById(id);
      if (tvCarryCargo2 == null) {
        break missingId;
      }

      id = R.id.tv_carry_cargo_txt;
      TextView tvCarryCargoTxt = rootView.findViewById(id);
      if (tvCarryCargoTxt == null) {
        break missingId;
      }

      id = R.id.tv_carry_cargo_txt2;
      TextView tvCarryCargoTxt2 = rootView.findViewById(id);
      if (tvCarryCargoTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_check_car_date;
      TextView tvCheckCarDate = rootView.findViewById(id);
      if (tvCheckCarDate == null) {
        break missingId;
      }

      id = R.id.tv_check_car_date_txt;
      TextView tvCheckCarDateTxt = rootView.findViewById(id);
      if (tvCheckCarDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_finish_clock_in_txt;
      TextView tvFinishClockInTxt = rootView.findViewById(id);
      if (tvFinishClockInTxt == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location2;
      TextView tvLocation2 = rootView.findViewById(id);
      if (tvLocation2 == null) {
        break missingId;
      }

      id = R.id.tv_location_txt;
      TextView tvLocationTxt = rootView.findViewById(id);
      if (tvLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_location_txt2;
      TextView tvLocationTxt2 = rootView.findViewById(id);
      if (tvLocationTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_date2;
      TextView tvSignDate2 = rootView.findViewById(id);
      if (tvSignDate2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_txt;
      TextView tvSignTxt = rootView.findViewById(id);
      if (tvSignTxt == null) {
        break missingId;
      }

      id = R.id.tv_sign_txt2;
      TextView tvSignTxt2 = rootView.findViewById(id);
      if (tvSignTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_signature_txt;
      TextView tvSignatureTxt = rootView.findViewById(id);
      if (tvSignatureTxt == null) {
        break missingId;
      }

      id = R.id.tv_stop_txt;
      TextView tvStopTxt = rootView.findViewById(id);
      if (tvStopTxt == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = rootView.findViewById(id);
      if (tvTon == null) {
        break missingId;
      }

      // These five plain View lookups have no widget-specific type, so any view class under these
      // ids passes as long as it is present.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // This is the last lookup. If only view6 is missing, every earlier lookup has already run
      // before the break.
      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout's root is of another
      // class, even though every child view was found.
      return new ActivityDrivingLogTodayBinding((NestedScrollView) rootView, btnSubmit,
          cvClockInStatus, cvFinishClockIn, cvOutClockIn, cvSignature, cvStopClockIn, edCarryCargo,
          ivBinding, ivSignature, ivStopClockIn, recyclerView, tcTime, tcTime2, textView, tvCarId,
          tvCarId2, tvCarryCargo2, tvCarryCargoTxt, tvCarryCargoTxt2, tvCheckCarDate,
          tvCheckCarDateTxt, tvFinishClockInTxt, tvLocation, tvLocation2, tvLocationTxt,
          tvLocationTxt2, tvName, tvSignDate, tvSignDate2, tvSignTxt, tvSignTxt2, tvSignatureTxt,
          tvStopTxt, tvTon, view, view2, view3, view4, view5, view6);
    }
    // getResourceName gives the full "package:type/name" form. For an absent tv_ton this reads
    // "com.quavifen.jiaotonganquanketang:id/tv_ton", which names the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields; every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
