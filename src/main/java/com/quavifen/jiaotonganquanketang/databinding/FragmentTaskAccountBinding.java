/*
 * Wraps the fragment_task_account layout, whose root is itself a SmartRefreshLayout, and exposes
 * its cards, rows and text views as typed fields. inflate produces the tree and calls bind. bind
 * resolves each child id in turn, takes the refresh layout from the root rather than by id, and
 * builds the instance only if every child was found. The first absent id ends bind with a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaskAccountBinding implements ViewBinding {
  /**
   * Same object as the smartRefresh field, since bind passes the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cardViewAnalyse;

  @NonNull
  public final CardView cardViewService;

  /**
   * Found through id imageView, not an id matching the field name.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAccident;

  @NonNull
  public final LinearLayout llAllAnalyse;

  @NonNull
  public final LinearLayout llBinding;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final LinearLayout llMorningCheck;

  @NonNull
  public final LinearLayout llOutCheck;

  @NonNull
  public final LinearLayout llOutLog;

  /**
   * Not a looked-up child: it is the root view, so getRoot and this field return the same
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAccident;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysText;

  @NonNull
  public final TextView tvKText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvRunText;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind, which has already found every child.
   */
  private FragmentTaskAccountBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView cardViewAnalyse, @NonNull CardView cardViewService,
      @NonNull ImageView ivImage, @NonNull LinearLayout llAccident,
      @NonNull LinearLayout llAllAnalyse, @NonNull LinearLayout llBinding,
      @NonNull LinearLayout llDeclare, @NonNull LinearLayout llMorningCheck,
      @NonNull LinearLayout llOutCheck, @NonNull LinearLayout llOutLog,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAccident,
      @NonNull TextView tvDayText, @NonNull TextView tvDays, @NonNull TextView tvDaysText,
      @NonNull TextView tvKText, @NonNull TextView tvName, @NonNull TextView tvRanking,
      @NonNull TextView tvRun, @NonNull TextView tvRunText, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.cardViewAnalyse = cardViewAnalyse;
    this.cardViewService = cardViewService;
    this.ivImage = ivImage;
    this.llAccident = llAccident;
    this.llAllAnalyse = llAllAnalyse;
    this.llBinding = llBinding;
    this.llDeclare = llDeclare;
    this.llMorningCheck = llMorningCheck;
    this.llOutCheck = llOutCheck;
    this.llOutLog = llOutLog;
    this.smartRefresh = smartRefresh;
    this.tvAccident = tvAccident;
    this.tvDayText = tvDayText;
    this.tvDays = tvDays;
    this.tvDaysText = tvDaysText;
    this.tvKText = tvKText;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvRun = tvRun;
    this.tvRunText = tvRunText;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes LayoutParams. addView below attaches when asked
    // and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_task_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAccountBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so the error path can report the exact id that failed.
    int id;
    // Lookups run in a fixed order and the first miss breaks to the error path. For example, if
    // ll_declare is absent, the four views before it were found and nothing after it is looked up.
    missingId: {
      id = R.id.cardView_analyse;
      CardView cardViewAnalyse = (CardView) rootView.findViewById(id);
      if (cardViewAnalyse == null) {
        break missingId;
      }

      id = R.id.cardView_service;
      CardView cardViewService = (CardView) rootView.findViewById(id);
      if (cardViewService == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_accident;
      LinearLayout llAccident = (LinearLayout) rootView.findViewById(id);
      if (llAccident == null) {
        break missingId;
      }

      id = R.id.ll_all_analyse;
      LinearLayout llAllAnalyse = (LinearLayout) rootView.findViewById(id);
      if (llAllAnalyse == null) {
        break missingId;
      }

      id = R.id.ll_binding;
      LinearLayout llBinding = (LinearLayout) rootView.findViewById(id);
      if (llBinding == null) {
        break missingId;
      }

      id = R.id.ll_declare;
      LinearLayout llDeclare = (LinearLayout) rootView.findViewById(id);
      if (llDeclare == null) {
        break missingId;
      }

      id = R.id.ll_morning_check;
      LinearLayout llMorningCheck = (LinearLayout) rootView.findViewById(id);
      if (llMorningCheck == null) {
        break missingId;
      }

      id = R.id.ll_out_check;
      LinearLayout llOutCheck = (LinearLayout) rootView.findViewById(id);
      if (llOutCheck == null) {
        break missingId;
      }

      id = R.id.ll_out_log;
      LinearLayout llOutLog = (LinearLayout) rootView.findViewById(id);
      if (llOutLog == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of searched for and has no
      // missing-id check. This cast runs in the middle of the sequence and throws
      // ClassCastException before tv_accident is looked up if the root is another type.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_accident;
      TextView tvAccident = (TextView) rootView.findViewById(id);
      if (tvAccident == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = (TextView) rootView.findViewById(id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_text;
      TextView tvDaysText = (TextView) rootView.findViewById(id);
      if (tvDaysText == null) {
        break missingId;
      }

      id = R.id.tv_k_text;
      TextView tvKText = (TextView) rootView.findViewById(id);
      if (tvKText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = (TextView) rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tv_run_text;
      TextView tvRunText = (TextView) rootView.findViewById(id);
      if (tvRunText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all child lookups succeeded. The root is cast again for the rootView
      // argument and is the same object as smartRefresh.
      return new FragmentTaskAccountBinding((SmartRefreshLayout) rootView, cardViewAnalyse,
          cardViewService, ivImage, llAccident, llAllAnalyse, llBinding, llDeclare, llMorningCheck,
          llOutCheck, llOutLog, smartRefresh, tvAccident, tvDayText, tvDays, tvDaysText, tvKText,
          tvName, tvRanking, tvRun, tvRunText, tvWarning);
    }
    // Resolves the failed numeric id to its package:type/entry name. For example, a missing
    // tv_warning gives a message ending in :id/tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
