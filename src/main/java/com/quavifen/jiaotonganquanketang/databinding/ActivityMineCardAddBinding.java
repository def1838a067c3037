/*
 * Gives typed access to the activity_mine_card_add layout, whose ScrollView root holds a Button,
 * five EditTexts, five LinearLayouts and four TextViews. Either inflate overload inflates the
 * layout and passes the root to bind, which looks up the fifteen children one after another and
 * stops at the first id it cannot find. A binding object exists only when all fifteen were found,
 * so its public fields can be read without null checks. Callers keep the binding and reach the
 * tree through getRoot.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityMineCardAddBinding implements ViewBinding {
  /**
   * ScrollView rather than LinearLayout; bind's cast and getRoot's return type both rely on this
   * matching the layout's root element.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field name is its id in camel case, such as btn_summit to btnSummit, which helps match
   * fields to layout ids.
   */
  @NonNull
  public final Button btnSummit;

  @NonNull
  public final EditText edCarAllNum;

  @NonNull
  public final EditText edCarBranch;

  @NonNull
  public final EditText edCarIdentity;

  @NonNull
  public final EditText edEngineNum;

  @NonNull
  public final EditText edLicenseNum;

  @NonNull
  public final LinearLayout linCarNature;

  @NonNull
  public final LinearLayout linCarType;

  @NonNull
  public final LinearLayout linIssueTime;

  @NonNull
  public final LinearLayout linRegisterTime;

  @NonNull
  public final LinearLayout linUserInfoName;

  @NonNull
  public final TextView tvCarIssueTime;

  @NonNull
  public final TextView tvCarRegisterTime;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvNatureUse;

  /**
   * Sixteen arguments are stored without checks; bind is the only caller and has already rejected
   * nulls.
   */
  private ActivityMineCardAddBinding(@NonNull ScrollView rootView, @NonNull Button btnSummit,
      @NonNull EditText edCarAllNum, @NonNull EditText edCarBranch, @NonNull EditText edCarIdentity,
      @NonNull EditText edEngineNum, @NonNull EditText edLicenseNum,
      @NonNull LinearLayout linCarNature, @NonNull LinearLayout linCarType,
      @NonNull LinearLayout linIssueTime, @NonNull LinearLayout linRegisterTime,
      @NonNull LinearLayout linUserInfoName, @NonNull TextView tvCarIssueTime,
      @NonNull TextView tvCarRegisterTime, @NonNull TextView tvCarType,
      @NonNull TextView tvNatureUse) {
    this.rootView = rootView;
    this.btnSummit = btnSummit;
    this.edCarAllNum = edCarAllNum;
    this.edCarBranch = edCarBranch;
    this.edCarIdentity = edCarIdentity;
    this.edEngineNum = edEngineNum;
    this.edLicenseNum = edLicenseNum;
    this.linCarNature = linCarNature;
    this.linCarType = linCarType;
    this.linIssueTime = linIssueTime;
    this.linRegisterTime = linRegisterTime;
    this.linUserInfoName = linUserInfoName;
    this.tvCarIssueTime = tvCarIssueTime;
    this.tvCarRegisterTime = tvCarRegisterTime;
    this.tvCarType = tvCarType;
    this.tvNatureUse = tvNatureUse;
  }

  /**
   * Narrowed from View to ScrollView, so callers can use scroll methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityMineCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the ScrollView's layout attributes become layout params suited to
    // that container, even when it is not attached.
    View root = inflater.inflate(R.layout.activity_mine_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityMineCardAddBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_summit;
      Button btnSummit = rootView.findViewById(id);
      if (btnSummit == null) {
        break missingId;
      }

      id = R.id.ed_car_all_num;
      EditText edCarAllNum = rootView.findViewById(id);
      if (edCarAllNum == null) {
        break missingId;
      }

      id = R.id.ed_car_branch;
      EditText edCarBranch = rootView.findViewById(id);
      if (edCarBranch == null) {
        break missingId;
      }

      id = R.id.ed_car_identity;
      EditText edCarIdentity = rootView.findViewById(id);
      if (edCarIdentity == null) {
        break missingId;
      }

      id = R.id.ed_engine_num;
      EditText edEngineNum = rootView.findViewById(id);
      if (edEngineNum == null) {
        break missingId;
      }

      id = R.id.ed_license_num;
      EditText edLicenseNum = rootView.findViewById(id);
      if (edLicenseNum == null) {
        break missingId;
      }

      id = R.id.lin_car_nature;
      LinearLayout linCarNature = rootView.findViewById(id);
      if (linCarNature == null) {
        break missingId;
      }

      id = R.id.lin_car_type;
      LinearLayout linCarType = rootView.findViewById(id);
      if (linCarType == null) {
        break missingId;
      }

      id = R.id.lin_issue_time;
      LinearLayout linIssueTime = rootView.findViewById(id);
      if (linIssueTime == null) {
        break missingId;
      }

      // Example: with only lin_register_time absent, nine lookups succeed, this tenth returns
      // null, and the break leaves id set to R.id.lin_register_time; the five lookups after it do
      // not run.
      id = R.id.lin_register_time;
      LinearLayout linRegisterTime = rootView.findViewById(id);
      if (linRegisterTime == null) {
        break missingId;
      }

      id = R.id.lin_user_info_name;
      LinearLayout linUserInfoName = rootView.findViewById(id);
      if (linUserInfoName == null) {
        break missingId;
      }

      id = R.id.tv_car_issue_time;
      TextView tvCarIssueTime = rootView.findViewById(id);
      if (tvCarIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_car_register_time;
      TextView tvCarRegisterTime = rootView.findViewById(id);
      if (tvCarRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_nature_use;
      TextView tvNatureUse = rootView.findViewById(id);
      if (tvNatureUse == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, so a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new ActivityMineCardAddBinding((ScrollView) rootView, btnSummit, edCarAllNum,
          edCarBranch, edCarIdentity, edEngineNum, edLicenseNum, linCarNature, linCarType,
          linIssueTime, linRegisterTime, linUserInfoName, tvCarIssueTime, tvCarRegisterTime,
          tvCarType, tvNatureUse);
    }
    // A missing id yields a NullPointerException whose message ends with the resource name, for
    // example id/btn_summit, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
