/*
 * Binds activity_train_detail, exposing ten TextViews under a LinearLayout root as final fields.
 * Callers either inflate, which builds the tree and hands its root to bind, or call bind on an
 * existing tree. bind resolves each id in order and builds the object only when all ten are found;
 * otherwise it names the first missing id in a NullPointerException.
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

public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field without the tv prefix. Its id is text_title, distinct from
   * tv_train_detail_title, so the two are different views.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvTrainDetailAddress;

  @NonNull
  public final TextView tvTrainDetailBody;

  @NonNull
  public final TextView tvTrainDetailEnroll;

  @NonNull
  public final TextView tvTrainDetailMan;

  @NonNull
  public final TextView tvTrainDetailPhone;

  @NonNull
  public final TextView tvTrainDetailSite;

  @NonNull
  public final TextView tvTrainDetailTime;

  @NonNull
  public final TextView tvTrainDetailTitle;

  @NonNull
  public final TextView tvTrainFile;

  /**
   * Private, so bind is the one path to an instance. All ten parameters are TextViews, so the
   * compiler cannot catch a reordered argument, and the order must match the lookup order in bind.
   */
  private ActivityTrainDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle,
      @NonNull TextView tvTrainDetailAddress, @NonNull TextView tvTrainDetailBody,
      @NonNull TextView tvTrainDetailEnroll, @NonNull TextView tvTrainDetailMan,
      @NonNull TextView tvTrainDetailPhone, @NonNull TextView tvTrainDetailSite,
      @NonNull TextView tvTrainDetailTime, @NonNull TextView tvTrainDetailTitle,
      @NonNull TextView tvTrainFile) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.tvTrainDetailAddress = tvTrainDetailAddress;
    this.tvTrainDetailBody = tvTrainDetailBody;
    this.tvTrainDetailEnroll = tvTrainDetailEnroll;
    this.tvTrainDetailMan = tvTrainDetailMan;
    this.tvTrainDetailPhone = tvTrainDetailPhone;
    this.tvTrainDetailSite = tvTrainDetailSite;
    this.tvTrainDetailTime = tvTrainDetailTime;
    this.tvTrainDetailTitle = tvTrainDetailTitle;
    this.tvTrainFile = tvTrainFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets a parent supply layout params while attaching stays optional. The
   * one-argument form passes a null parent, which never reaches addView because attachToParent is
   * then false.
   */
  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups follow field order. If tv_train_detail_phone, the sixth, is missing, the five before
    // it were found, break leaves id set to it, and site, time, title and file are never looked
    // up.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_address;
      TextView tvTrainDetailAddress = rootView.findViewById(id);
      if (tvTrainDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_body;
      TextView tvTrainDetailBody = rootView.findViewById(id);
      if (tvTrainDetailBody == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_enroll;
      TextView tvTrainDetailEnroll = rootView.findViewById(id);
      if (tvTrainDetailEnroll == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_man;
      TextView tvTrainDetailMan = rootView.findViewById(id);
      if (tvTrainDetailMan == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_phone;
      TextView tvTrainDetailPhone = rootView.findViewById(id);
      if (tvTrainDetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_site;
      TextView tvTrainDetailSite = rootView.findViewById(id);
      if (tvTrainDetailSite == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_time;
      TextView tvTrainDetailTime = rootView.findViewById(id);
      if (tvTrainDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_train_detail_title;
      TextView tvTrainDetailTitle = rootView.findViewById(id);
      if (tvTrainDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_file;
      TextView tvTrainFile = rootView.findViewById(id);
      if (tvTrainFile == null) {
        break missingId;
      }

      // Runs only once all ten lookups succeed; the root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityTrainDetailBinding((LinearLayout) rootView, textTitle,
          tvTrainDetailAddress, tvTrainDetailBody, tvTrainDetailEnroll, tvTrainDetailMan,
          tvTrainDetailPhone, tvTrainDetailSite, tvTrainDetailTime, tvTrainDetailTitle,
          tvTrainFile);
    }
    // getResourceName turns the int id into package:type/entry text, so in the example above the
    // message ends with id/tv_train_detail_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
