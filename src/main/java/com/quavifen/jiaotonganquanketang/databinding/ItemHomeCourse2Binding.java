/*
 * Binds the views of the item_home_course2 layout to typed final fields, so callers reach them
 * without repeated lookups. inflate inflates that layout and passes its root to bind, and bind can
 * also be called on a view already inflated from it. bind looks up nine child views in a fixed
 * order and stops at the first one that is absent, throwing with that ID's resource name. The
 * constructor runs only after every lookup succeeds. The root must be a com.mosect.ashadow
 * ShadowLayout, a different class from the com.lihang ShadowLayout that the other item bindings
 * use.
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
import com.mosect.ashadow.ShadowLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemHomeCourse2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView studyNumText;

  @NonNull
  public final TextView tagText;

  private ItemHomeCourse2Binding(@NonNull ShadowLayout root, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout moneyLayout, @NonNull RoundedImageView coverImage,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView numText, @NonNull TextView studyNumText, @NonNull TextView tagText) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.coverImage = coverImage;
    this.ratingBar = ratingBar;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.numText = numText;
    this.studyNumText = studyNumText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build the root's layout
    // params. The explicit addView below then does the attaching, so the caller's flag alone
    // decides whether the view joins parent.
    View root = inflater.inflate(R.layout.item_home_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labeled block leaves
    // it naming the missing view for the message after the block.
    int id;
    missingId: {
      id = R.id.lin_item_home_course2_main;
      LinearLayout mainLayout = rootView.findViewById(id);
      // The checks run in source order, so if both the main and money layouts were absent, only
      // lin_item_home_course2_main would be reported.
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

      id = R.id.srb_item_home_course2;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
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

      id = R.id.tv_item_home_course2_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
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

      // This cast runs only after all nine views are found, and throws ClassCastException if the
      // root is not the com.mosect.ashadow ShadowLayout.
      return new ItemHomeCourse2Binding((ShadowLayout) rootView, mainLayout, moneyLayout,
          coverImage, ratingBar, moneyText, nameText, numText, studyNumText, tagText);
    }
    // Example: if tv_item_home_course2_tag is absent, id ends as that ID and the message reads
    // "Missing required view with ID: <package>:id/tv_item_home_course2_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
