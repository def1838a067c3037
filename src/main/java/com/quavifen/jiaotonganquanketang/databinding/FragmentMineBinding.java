/*
 * Wraps the view tree of the fragment_mine layout and keeps typed references to the views a screen
 * reads from it, so callers use fields instead of searching the tree each time. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind finds each
 * required view by id once, wraps each included sub-layout in its own binding object, and hands
 * everything to the private constructor. If any id is absent, bind stops at the first one and
 * throws, so an instance only exists when every field holds a found view.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor. The fields point at the same view objects
 * that live in the inflated tree, so changes made through them show on screen.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot. bind casts whatever view it is given to
   * FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding object for the sub-layout included with id inc_mine_auth. Views inside that include
   * are reached through its fields, not through this class.
   */
  @NonNull
  public final IncMineAuthBinding incMineAuth;

  @NonNull
  public final IncMineCompanyBinding incMineCompany;

  @NonNull
  public final IncMineCreditBinding incMineCredit;

  @NonNull
  public final IncMineDriveBinding incMineDrive;

  @NonNull
  public final IncMineRecordBinding incMineRecord;

  @NonNull
  public final IncMineServiceBinding incMineService;

  @NonNull
  public final IncMineSettingBinding incMineSetting;

  /**
   * Found through id inc_ship_management but typed IncMineShipBinding, so the field name and the
   * type do not share a stem.
   */
  @NonNull
  public final IncMineShipBinding incShipManagement;

  @NonNull
  public final ImageView ivDeductionLearning;

  @NonNull
  public final ImageView ivMineInvitation;

  @NonNull
  public final ImageView ivMineScan;

  @NonNull
  public final LinearLayout linMineCompany;

  @NonNull
  public final LinearLayout linMineInfo;

  @NonNull
  public final RelativeLayout relMineTop;

  @NonNull
  public final RoundedImageView rivMineHeader;

  @NonNull
  public final SuperButton sbtExit;

  /**
   * Found by id sm_home as a descendant of the root. It is not the root itself, which is a
   * FrameLayout.
   */
  @NonNull
  public final SmartRefreshLayout smHome;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvStudyDurationRanking;

  @NonNull
  public final TextView tvSwitchCompany;

  /**
   * Private, so instances come only from bind or inflate, which have already checked every
   * argument. The constructor itself does no checks.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull IncMineAuthBinding incMineAuth,
      @NonNull IncMineCompanyBinding incMineCompany, @NonNull IncMineCreditBinding incMineCredit,
      @NonNull IncMineDriveBinding incMineDrive, @NonNull IncMineRecordBinding incMineRecord,
      @NonNull IncMineServiceBinding incMineService,
      @NonNull IncMineSettingBinding incMineSetting,
      @NonNull IncMineShipBinding incShipManagement, @NonNull ImageView ivDeductionLearning,
      @NonNull ImageView ivMineInvitation, @NonNull ImageView ivMineScan,
      @NonNull LinearLayout linMineCompany, @NonNull LinearLayout linMineInfo,
      @NonNull RelativeLayout relMineTop, @NonNull RoundedImageView rivMineHeader,
      @NonNull SuperButton sbtExit, @NonNull SmartRefreshLayout smHome,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMineName,
      @NonNull TextView tvStudyDurationRanking, @NonNull TextView tvSwitchCompany) {
    this.rootView = rootView;
    this.incMineAuth = incMineAuth;
    this.incMineCompany = incMineCompany;
    this.incMineCredit = incMineCredit;
    this.incMineDrive = incMineDrive;
    this.incMineRecord = incMineRecord;
    this.incMineService = incMineService;
    this.incMineSetting = incMineSetting;
    this.incShipManagement = incShipManagement;
    this.ivDeductionLearning = ivDeductionLearning;
    this.ivMineInvitation = ivMineInvitation;
    this.ivMineScan = ivMineScan;
    this.linMineCompany = linMineCompany;
    this.linMineInfo = linMineInfo;
    this.relMineTop = relMineTop;
    this.rivMineHeader = rivMineHeader;
    this.sbtExit = sbtExit;
    this.smHome = smHome;
    this.tvCompanyName = tvCompanyName;
    this.tvMineName = tvMineName;
    this.tvStudyDurationRanking = tvStudyDurationRanking;
    this.tvSwitchCompany = tvSwitchCompany;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so LayoutParams are built for the parent's type
    // without adding the view yet. A true attachToParent with a null parent makes parent.addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding describes the same tree whether or not
    // it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks past the return to the error
    // path below. Lookups run in a fixed order and stop at the first miss. For example, if
    // inc_mine_credit is absent, auth and company were found and nothing after credit is looked
    // up.
    missingId: {
      id = R.id.inc_mine_auth;
      View incMineAuth = rootView.findViewById(id);
      if (incMineAuth == null) {
        break missingId;
      }
      // The include's root goes to that include's binding class before the next lookup. If a later
      // id turns out missing, this work is discarded when the method throws.
      IncMineAuthBinding binding_incMineAuth = IncMineAuthBinding.bind(incMineAuth);

      id = R.id.inc_mine_company;
      View incMineCompany = rootView.findViewById(id);
      if (incMineCompany == null) {
        break missingId;
      }
      IncMineCompanyBinding binding_incMineCompany = IncMineCompanyBinding.bind(incMineCompany);

      id = R.id.inc_mine_credit;
      View incMineCredit = rootView.findViewById(id);
      if (incMineCredit == null) {
        break missingId;
      }
      IncMineCreditBinding binding_incMineCredit = IncMineCreditBinding.bind(incMineCredit);

      id = R.id.inc_mine_drive;
      View incMineDrive = rootView.findViewById(id);
      if (incMineDrive == null) {
        break missingId;
      }
      IncMineDriveBinding binding_incMineDrive = IncMineDriveBinding.bind(incMineDrive);

      id = R.id.inc_mine_record;
      View incMineRecord = rootView.findViewById(id);
      if (incMineRecord == null) {
        break missingId;
      }
      IncMineRecordBinding binding_incMineRecord = IncMineRecordBinding.bind(incMineRecord);

      id = R.id.inc_mine_service;
      View incMineService = rootView.findViewById(id);
      if (incMineService == null) {
        break missingId;
      }
      IncMineServiceBinding binding_incMineService = IncMineServiceBinding.bind(incMineService);

      id = R.id.inc_mine_setting;
      View incMineSetting = rootView.findViewById(id);
      if (incMineSetting == null) {
        break missingId;
      }
      IncMineSettingBinding binding_incMineSetting = IncMineSettingBinding.bind(incMineSetting);

      id = R.id.inc_ship_management;
      View incShipManagement = rootView.findViewById(id);
      if (incShipManagement == null) {
        break missingId;
      }
      IncMineShipBinding binding_incShipManagement = IncMineShipBinding.bind(incShipManagement);

      id = R.id.iv_deduction_learning;
      // The cast relies on the layout. If the view with this id has another class, it throws
      // ClassCastException instead of taking the missing-id path.
      ImageView ivDeductionLearning = (ImageView) rootView.findViewById(id);
      if (ivDeductionLearning == null) {
        break missingId;
      }

      id = R.id.iv_mine_invitation;
      ImageView ivMineInvitation = (ImageView) rootView.findViewById(id);
      if (ivMineInvitation == null) {
        break missingId;
      }

      id = R.id.iv_mine_scan;
      ImageView ivMineScan = (ImageView) rootView.findViewById(id);
      if (ivMineScan == null) {
        break missingId;
      }

      id = R.id.lin_mine_company;
      LinearLayout linMineCompany = (LinearLayout) rootView.findViewById(id);
      if (linMineCompany == null) {
        break missingId;
      }

      id = R.id.lin_mine_info;
      LinearLayout linMineInfo = (LinearLayout) rootView.findViewById(id);
      if (linMineInfo == null) {
        break missingId;
      }

      id = R.id.rel_mine_top;
      RelativeLayout relMineTop = (RelativeLayout) rootView.findViewById(id);
      if (relMineTop == null) {
        break missingId;
      }

      id = R.id.riv_mine_header;
      RoundedImageView rivMineHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivMineHeader == null) {
        break missingId;
      }

      id = R.id.sbt_exit;
      SuperButton sbtExit = (SuperButton) rootView.findViewById(id);
      if (sbtExit == null) {
        break missingId;
      }

      id = R.id.sm_home;
      SmartRefreshLayout smHome = (SmartRefreshLayout) rootView.findViewById(id);
      if (smHome == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = (TextView) rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_study_duration_ranking;
      TextView tvStudyDurationRanking = (TextView) rootView.findViewById(id);
      if (tvStudyDurationRanking == null) {
        break missingId;
      }

      id = R.id.tv_switch_company;
      TextView tvSwitchCompany = (TextView) rootView.findViewById(id);
      if (tvSwitchCompany == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // layout's root element is not a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, binding_incMineAuth,
          binding_incMineCompany, binding_incMineCredit, binding_incMineDrive,
          binding_incMineRecord, binding_incMineService, binding_incMineSetting,
          binding_incShipManagement, ivDeductionLearning, ivMineInvitation, ivMineScan,
          linMineCompany, linMineInfo, relMineTop, rivMineHeader, sbtExit, smHome, tvCompanyName,
          tvMineName, tvStudyDurationRanking, tvSwitchCompany);
    }
    // getResourceName returns the full package:type/entry name of the failed id. For example, a
    // missing tv_mine_name gives a message ending in :id/tv_mine_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
