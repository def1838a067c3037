/*
 * Binds the views of the item_home_course4 layout to typed final fields, with a com.lihang
 * ShadowLayout as root. inflate inflates that layout and passes its root to bind, which can also
 * be used on an already inflated view. bind looks up eight child views in a fixed order, throws on
 * the first absent one with its resource name, and builds the binding only when all are present.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeCourse4Binding implements ViewBinding {
  /**
   * This is com.lihang.ShadowLayout, not the com.mosect.ashadow class that ItemHomeCourse2Binding
   * uses as its root, so code handling both bindings cannot share one root type.
   */
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RecyclerView headsRecycler;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView studyNumText;

  @NonNull
  public final TextView tagText;

  private ItemHomeCourse4Binding(@NonNull ShadowLayout root, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout moneyLayout, @NonNull RoundedImageView coverImage,
      @NonNull RecyclerView headsRecycler, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView studyNumText, @NonNull TextView tagText) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.coverImage = coverImage;
    this.headsRecycler = headsRecycler;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.studyNumText = studyNumText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCourse4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, and the addView below
    // attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.item_home_course4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse4Binding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the message after the block names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.lin_item_home_course2_main;
      // The same ID is a ConstraintLayout here, a LinearLayout in ItemHomeCourse2Binding and a
      // RelativeLayout in ItemHomeCourse3Binding. A mismatched type throws ClassCastException at
      // this assignment.
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.lin_item_home_course2_money;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.riv_item_home_course2;
      RoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.rv_heads;
      RecyclerView headsRecycler = rootView.findViewById(id);
      if (headsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_study_num;
      TextView studyNumText = rootView.findViewById(id);
      if (studyNumText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a com.lihang ShadowLayout.
      return new ItemHomeCourse4Binding((ShadowLayout) rootView, mainLayout, moneyLayout, coverImage,
          headsRecycler, moneyText, nameText, studyNumText, tagText);
    }
    // Example: if tv_item_home_course2_name is absent, the message ends with
    // "id/tv_item_home_course2_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
