/*
 * Holds typed references to the views of the activity_user_info layout: its LinearLayout root plus
 * 28 children, namely 14 LinearLayout rows, one RoundedImageView and 13 TextViews. Both inflate
 * overloads create the root and pass it to bind. Bind finds each child once by resource id in a
 * fixed order and only then calls the private constructor, so every field is non-null once an
 * instance exists. Because the fields are final, a binding stays tied to the views present when
 * bind ran. A child absent from the layout ends binding with a NullPointerException that names its
 * id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind fills it by casting rootView to LinearLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The fourteen LinearLayout fields that follow are filled from the lin_user_info_ ids in bind.
   * The result of findViewById is assigned straight to the field type, so each of those elements
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final LinearLayout carTimeLayout;

  @NonNull
  public final LinearLayout depLayout;

  @NonNull
  public final LinearLayout dutyTimeLayout;

  @NonNull
  public final LinearLayout familyAddressLayout;

  @NonNull
  public final LinearLayout familyPeopleLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout realNameLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final LinearLayout stuLayout;

  @NonNull
  public final LinearLayout workLayout;

  /**
   * Filled from riv_user_info_header; the layout element must be a RoundedImageView or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView headerImage;

  /**
   * The thirteen TextView fields come from tv_ ids. realNameText is the only one whose id,
   * tv_user_real_name, lacks the info segment the other twelve carry, so renaming ids by that
   * prefix would miss it.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView carTimeText;

  @NonNull
  public final TextView depText;

  @NonNull
  public final TextView dutyTimeText;

  @NonNull
  public final TextView familyAddressText;

  @NonNull
  public final TextView familyPeopleText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView stuText;

  @NonNull
  public final TextView workText;

  @NonNull
  public final TextView realNameText;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout birthdayLayout,
      @NonNull LinearLayout carLayout, @NonNull LinearLayout carTimeLayout,
      @NonNull LinearLayout depLayout, @NonNull LinearLayout dutyTimeLayout,
      @NonNull LinearLayout familyAddressLayout, @NonNull LinearLayout familyPeopleLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout idCardLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout realNameLayout,
      @NonNull LinearLayout sexLayout, @NonNull LinearLayout stuLayout,
      @NonNull LinearLayout workLayout, @NonNull RoundedImageView headerImage,
      @NonNull TextView birthdayText, @NonNull TextView carText, @NonNull TextView carTimeText,
      @NonNull TextView depText, @NonNull TextView dutyTimeText, @NonNull TextView familyAddressText,
      @NonNull TextView familyPeopleText, @NonNull TextView idCardText, @NonNull TextView nameText,
      @NonNull TextView sexText, @NonNull TextView stuText, @NonNull TextView workText,
      @NonNull TextView realNameText) {
    this.root = rootView;
    this.birthdayLayout = birthdayLayout;
    this.carLayout = carLayout;
    this.carTimeLayout = carTimeLayout;
    this.depLayout = depLayout;
    this.dutyTimeLayout = dutyTimeLayout;
    this.familyAddressLayout = familyAddressLayout;
    this.familyPeopleLayout = familyPeopleLayout;
    this.headerLayout = headerLayout;
    this.idCardLayout = idCardLayout;
    this.nameLayout = nameLayout;
    this.realNameLayout = realNameLayout;
    this.sexLayout = sexLayout;
    this.stuLayout = stuLayout;
    this.workLayout = workLayout;
    this.headerImage = headerImage;
    this.birthdayText = birthdayText;
    this.carText = carText;
    this.carTimeText = carTimeText;
    this.depText = depText;
    this.dutyTimeText = dutyTimeText;
    this.familyAddressText = familyAddressText;
    this.familyPeopleText = familyPeopleText;
    this.idCardText = idCardText;
    this.nameText = nameText;
    this.sexText = sexText;
    this.stuText = stuText;
    this.workText = workText;
    this.realNameText = realNameText;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only to build the root's layout params. attachToRoot stays
   * false and attaching is done by the addView below, so parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so if bind throws, that view stays attached
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks the 28 ids in the order of the fields and stops at the first one that findViewById
   * cannot find in rootView's tree, so when several are absent only the earliest is reported. For
   * example, if lin_user_info_car is absent, the birthday lookup passes, id is then set to
   * R.id.lin_user_info_car, and the break leaves it there. The message then ends with that id's
   * resource name in package:type/entry form.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.lin_user_info_birthday;
      LinearLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_car;
      LinearLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_car_time;
      LinearLayout carTimeLayout = rootView.findViewById(id);
      if (carTimeLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_dep;
      LinearLayout depLayout = rootView.findViewById(id);
      if (depLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_duty_time;
      LinearLayout dutyTimeLayout = rootView.findViewById(id);
      if (dutyTimeLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_family_address;
      LinearLayout familyAddressLayout = rootView.findViewById(id);
      if (familyAddressLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_family_people;
      LinearLayout familyPeopleLayout = rootView.findViewById(id);
      if (familyPeopleLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_header;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_id_card;
      LinearLayout idCardLayout = rootView.findViewById(id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_name;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_real_name;
      LinearLayout realNameLayout = rootView.findViewById(id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_sex;
      LinearLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_stu;
      LinearLayout stuLayout = rootView.findViewById(id);
      if (stuLayout == null) {
        break missingId;
      }

      id = R.id.lin_user_info_work;
      LinearLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
        break missingId;
      }

      id = R.id.riv_user_info_header;
      RoundedImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_car;
      TextView carText = rootView.findViewById(id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_car_time;
      TextView carTimeText = rootView.findViewById(id);
      if (carTimeText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_dep;
      TextView depText = rootView.findViewById(id);
      if (depText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_duty_time;
      TextView dutyTimeText = rootView.findViewById(id);
      if (dutyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_family_address;
      TextView familyAddressText = rootView.findViewById(id);
      if (familyAddressText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_family_people;
      TextView familyPeopleText = rootView.findViewById(id);
      if (familyPeopleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id_card;
      TextView idCardText = rootView.findViewById(id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_sex;
      TextView sexText = rootView.findViewById(id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_stu;
      TextView stuText = rootView.findViewById(id);
      if (stuText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_work;
      TextView workText = rootView.findViewById(id);
      if (workText == null) {
        break missingId;
      }

      id = R.id.tv_user_real_name;
      TextView realNameText = rootView.findViewById(id);
      if (realNameText == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast of rootView to LinearLayout is the
      // one check left, and it is made here rather than by id.
      return new ActivityUserInfoBinding((LinearLayout) rootView, birthdayLayout, carLayout,
          carTimeLayout, depLayout, dutyTimeLayout, familyAddressLayout, familyPeopleLayout,
          headerLayout, idCardLayout, nameLayout, realNameLayout, sexLayout, stuLayout, workLayout,
          headerImage, birthdayText, carText, carTimeText, depText, dutyTimeText, familyAddressText,
          familyPeopleText, idCardText, nameText, sexText, stuText, workText, realNameText);
    }
    // Resolves the int id into its resource name so the exception text shows which layout element
    // is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that bind, and both inflate overloads through it,
    // yield either a binding with all fields set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
