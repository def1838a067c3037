/*
 * Holds typed references to the activity_vocation layout: a ScrollView root and twelve children,
 * namely a Button, a RoundedImageView, four RelativeLayout rows, four TextViews and two EditTexts.
 * The inflate overloads produce the root and hand it to bind, which finds each child once by id in
 * a fixed order and then calls the private constructor. A child absent from the layout ends
 * binding with a NullPointerException naming its id. The fields are final, so a binding stays tied
 * to the views present when bind ran.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVocationBinding implements ViewBinding {
  /**
   * Typed ScrollView, so getRoot returns a ScrollView and the cast in bind needs the layout's top
   * element to be one.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button submitButton;

  /**
   * Filled from iv_zhi_ye_prove; the element must be a RoundedImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView zhiYeProveImage;

  @NonNull
  public final RelativeLayout dueDateLayout;

  @NonNull
  public final RelativeLayout initialDateLayout;

  @NonNull
  public final RelativeLayout officeCityLayout;

  @NonNull
  public final RelativeLayout vocationTypeLayout;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView initialDateText;

  /**
   * An EditText although its id is tv_name. Bind assigns the lookup result to EditText, so the
   * element must be one. vocationNumberEdit, filled from tv_vocation_number, follows the same
   * rule.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView officeCityText;

  @NonNull
  public final EditText vocationNumberEdit;

  @NonNull
  public final TextView vocationTypeText;

  /**
   * Called only from bind. Since EditText extends TextView, moving an EditText argument into one
   * of the TextView slots would still compile, so the order of the last six arguments in bind must
   * follow this list exactly.
   */
  private ActivityVocationBinding(@NonNull ScrollView rootView, @NonNull Button submitButton,
      @NonNull RoundedImageView zhiYeProveImage, @NonNull RelativeLayout dueDateLayout,
      @NonNull RelativeLayout initialDateLayout, @NonNull RelativeLayout officeCityLayout,
      @NonNull RelativeLayout vocationTypeLayout, @NonNull TextView dueDateText,
      @NonNull TextView initialDateText, @NonNull EditText nameEdit,
      @NonNull TextView officeCityText, @NonNull EditText vocationNumberEdit,
      @NonNull TextView vocationTypeText) {
    this.root = rootView;
    this.submitButton = submitButton;
    this.zhiYeProveImage = zhiYeProveImage;
    this.dueDateLayout = dueDateLayout;
    this.initialDateLayout = initialDateLayout;
    this.officeCityLayout = officeCityLayout;
    this.vocationTypeLayout = vocationTypeLayout;
    this.dueDateText = dueDateText;
    this.initialDateText = initialDateText;
    this.nameEdit = nameEdit;
    this.officeCityText = officeCityText;
    this.vocationNumberEdit = vocationNumberEdit;
    this.vocationTypeText = vocationTypeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params. Attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve ids are checked, btn_summit first and tv_vocation_type last. For example, if only
   * rl_select_office_city were absent, the first four lookups pass and the fifth breaks out with
   * id set to R.id.rl_select_office_city. The exception text then ends with that id's resource
   * name.
   */
  @NonNull
  public static ActivityVocationBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_summit;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.iv_zhi_ye_prove;
      RoundedImageView zhiYeProveImage = rootView.findViewById(id);
      if (zhiYeProveImage == null) {
        break missingId;
      }

      id = R.id.rl_select_due_date;
      RelativeLayout dueDateLayout = rootView.findViewById(id);
      if (dueDateLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_initial_date;
      RelativeLayout initialDateLayout = rootView.findViewById(id);
      if (initialDateLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_office_city;
      RelativeLayout officeCityLayout = rootView.findViewById(id);
      if (officeCityLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_vocation_type;
      RelativeLayout vocationTypeLayout = rootView.findViewById(id);
      if (vocationTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView dueDateText = rootView.findViewById(id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.tv_initial_date;
      TextView initialDateText = rootView.findViewById(id);
      if (initialDateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.tv_office_city;
      TextView officeCityText = rootView.findViewById(id);
      if (officeCityText == null) {
        break missingId;
      }

      id = R.id.tv_vocation_number;
      EditText vocationNumberEdit = rootView.findViewById(id);
      if (vocationNumberEdit == null) {
        break missingId;
      }

      id = R.id.tv_vocation_type;
      TextView vocationTypeText = rootView.findViewById(id);
      if (vocationTypeText == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, made only after all twelve lookups have passed.
      return new ActivityVocationBinding((ScrollView) rootView, submitButton, zhiYeProveImage,
          dueDateLayout, initialDateLayout, officeCityLayout, vocationTypeLayout, dueDateText,
          initialDateText, nameEdit, officeCityText, vocationNumberEdit, vocationTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
