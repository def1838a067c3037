/*
 * Binds activity_login and keeps typed references to thirteen views under a LinearLayout root: two
 * CheckBoxes, two EditTexts, an ImageView, three LinearLayouts and five TextViews. Both inflate
 * overloads create the view tree and hand its root to bind. bind finds every view by id in field
 * order and passes them to the private constructor. If any view is missing, bind throws with the
 * name of the first absent id, so a returned binding always has all thirteen fields set and they
 * never change afterwards.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRegTip;

  @NonNull
  public final CheckBox cbRegTip2;

  @NonNull
  public final EditText edLoginPassword;

  @NonNull
  public final EditText edLoginPhone;

  @NonNull
  public final ImageView ivLoginShowPass;

  @NonNull
  public final LinearLayout linLoginWxLand;

  @NonNull
  public final LinearLayout linRegTip;

  @NonNull
  public final LinearLayout linRegTip2;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvLoginLand;

  @NonNull
  public final TextView tvLoginReg;

  @NonNull
  public final TextView tvRegTip;

  @NonNull
  public final TextView tvRegTip2;

  /**
   * Parameter order matches the lookup order in bind. Same-type neighbours such as cbRegTip and
   * cbRegTip2, or the five TextViews, would compile when swapped but bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRegTip,
      @NonNull CheckBox cbRegTip2, @NonNull EditText edLoginPassword,
      @NonNull EditText edLoginPhone, @NonNull ImageView ivLoginShowPass,
      @NonNull LinearLayout linLoginWxLand, @NonNull LinearLayout linRegTip,
      @NonNull LinearLayout linRegTip2, @NonNull TextView tvLoginForget,
      @NonNull TextView tvLoginLand, @NonNull TextView tvLoginReg, @NonNull TextView tvRegTip,
      @NonNull TextView tvRegTip2) {
    this.rootView = rootView;
    this.cbRegTip = cbRegTip;
    this.cbRegTip2 = cbRegTip2;
    this.edLoginPassword = edLoginPassword;
    this.edLoginPhone = edLoginPhone;
    this.ivLoginShowPass = ivLoginShowPass;
    this.linLoginWxLand = linLoginWxLand;
    this.linRegTip = linRegTip;
    this.linRegTip2 = linRegTip2;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginLand = tvLoginLand;
    this.tvLoginReg = tvLoginReg;
    this.tvRegTip = tvRegTip;
    this.tvRegTip2 = tvRegTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the return value is the layout root and not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Paired ids such as cb_reg_tip and cb_reg_tip2 are looked up separately, and each must
      // exist in the layout. The unsuffixed one is checked first.
      id = R.id.cb_reg_tip;
      CheckBox cbRegTip = rootView.findViewById(id);
      if (cbRegTip == null) {
        break missingId;
      }

      id = R.id.cb_reg_tip2;
      CheckBox cbRegTip2 = rootView.findViewById(id);
      if (cbRegTip2 == null) {
        break missingId;
      }

      id = R.id.ed_login_password;
      // The generic findViewById takes its type from this declaration. A view of another class
      // with this id throws ClassCastException instead of leaving the block.
      EditText edLoginPassword = rootView.findViewById(id);
      if (edLoginPassword == null) {
        break missingId;
      }

      id = R.id.ed_login_phone;
      EditText edLoginPhone = rootView.findViewById(id);
      if (edLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_show_pass;
      ImageView ivLoginShowPass = rootView.findViewById(id);
      if (ivLoginShowPass == null) {
        break missingId;
      }

      id = R.id.lin_login_wx_land;
      LinearLayout linLoginWxLand = rootView.findViewById(id);
      if (linLoginWxLand == null) {
        break missingId;
      }

      id = R.id.lin_reg_tip;
      LinearLayout linRegTip = rootView.findViewById(id);
      if (linRegTip == null) {
        break missingId;
      }

      id = R.id.lin_reg_tip2;
      LinearLayout linRegTip2 = rootView.findViewById(id);
      if (linRegTip2 == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      TextView tvLoginForget = rootView.findViewById(id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_land;
      TextView tvLoginLand = rootView.findViewById(id);
      if (tvLoginLand == null) {
        break missingId;
      }

      id = R.id.tv_login_reg;
      TextView tvLoginReg = rootView.findViewById(id);
      if (tvLoginReg == null) {
        break missingId;
      }

      id = R.id.tv_reg_tip;
      TextView tvRegTip = rootView.findViewById(id);
      if (tvRegTip == null) {
        break missingId;
      }

      id = R.id.tv_reg_tip2;
      TextView tvRegTip2 = rootView.findViewById(id);
      if (tvRegTip2 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all thirteen lookups. A root of another type throws
      // ClassCastException even though every child view was found.
      return new ActivityLoginBinding((LinearLayout) rootView, cbRegTip, cbRegTip2, edLoginPassword,
          edLoginPhone, ivLoginShowPass, linLoginWxLand, linRegTip, linRegTip2, tvLoginForget,
          tvLoginLand, tvLoginReg, tvRegTip, tvRegTip2);
    }
    // For example, if lin_reg_tip2 and tv_reg_tip are both missing, the seven lookups before
    // lin_reg_tip2 succeed and the block exits there. The message names lin_reg_tip2 and never
    // reports tv_reg_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
