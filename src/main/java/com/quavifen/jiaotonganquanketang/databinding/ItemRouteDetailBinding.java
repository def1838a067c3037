/*
 * Holds typed references to the views of the item_route_detail layout: a ShadowLayout root with a
 * bottom LinearLayout, three SuperButtons, two TextViews and a plain View. Either inflate overload
 * creates the layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. A binding is built only once all seven children are
 * found, so every public field is non-null afterwards and points into the same root that getRoot
 * returns.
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

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.mosect.ashadow.ShadowLayout;

public final class ItemRouteDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SuperButton sbtStatus;

  @NonNull
  public final SuperButton sbtSubmitImageText;

  @NonNull
  public final SuperButton sbtSubmitRecording;

  @NonNull
  public final TextView tvLaLo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemRouteDetailBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull SuperButton sbtStatus, @NonNull SuperButton sbtSubmitImageText,
      @NonNull SuperButton sbtSubmitRecording, @NonNull TextView tvLaLo, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.sbtStatus = sbtStatus;
    this.sbtSubmitImageText = sbtSubmitImageText;
    this.sbtSubmitRecording = sbtSubmitRecording;
    this.tvLaLo = tvLaLo;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only takes layout params from parent and
    // returns the layout root itself. Attaching, if asked for, happens separately through addView
    // below.
    View root = inflater.inflate(R.layout.item_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if ll_bottom and sbt_status are found but sbt_submit_image_text is absent, the message names
    // sbt_submit_image_text and the last four ids are never checked.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sbt_status;
      SuperButton sbtStatus = (SuperButton) rootView.findViewById(id);
      if (sbtStatus == null) {
        break missingId;
      }

      id = R.id.sbt_submit_image_text;
      SuperButton sbtSubmitImageText = (SuperButton) rootView.findViewById(id);
      if (sbtSubmitImageText == null) {
        break missingId;
      }

      id = R.id.sbt_submit_recording;
      SuperButton sbtSubmitRecording = (SuperButton) rootView.findViewById(id);
      if (sbtSubmitRecording == null) {
        break missingId;
      }

      id = R.id.tv_la_lo;
      TextView tvLaLo = (TextView) rootView.findViewById(id);
      if (tvLaLo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a com.mosect.ashadow ShadowLayout,
      // for instance when bind is handed some other view.
      return new ItemRouteDetailBinding((ShadowLayout) rootView, llBottom, sbtStatus,
          sbtSubmitImageText, sbtSubmitRecording, tvLaLo, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
