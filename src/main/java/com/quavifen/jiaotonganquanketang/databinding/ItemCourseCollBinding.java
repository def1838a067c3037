/*
 * Binds the item_course_coll layout, whose root is a ShadowLayout. It holds two LinearLayouts, a
 * RoundedImageView cover, a ScaleRatingBar and four text views for money, name, number and tag.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up eight
 * children in sequence and stops at the first missing one, throwing with its resource name;
 * otherwise it builds the binding. The binding then carries fixed references that the caller uses
 * to fill each item.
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

public final class ItemCourseCollBinding implements ViewBinding {
  /**
   * The root keeps the ShadowLayout type, so getRoot hands back that type and the call site needs
   * no cast.
   */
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
  public final TextView tagText;

  /**
   * The constructor is private, so every instance comes from bind with all eight children already
   * confirmed present.
   */
  private ItemCourseCollBinding(@NonNull ShadowLayout root, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout moneyLayout, @NonNull RoundedImageView coverImage,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView numText, @NonNull TextView tagText) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.coverImage = coverImage;
    this.ratingBar = ratingBar;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.numText = numText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseCollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout_ attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_coll, parent, false);
    // The view is added only after inflation, so a true flag needs a non-null parent, or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCollBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break. For example, if the rating
    // bar is absent, the first three lookups succeed and the fourth breaks with id equal to
    // srb_item_home_course2. The message then ends with that resource's name.
    missingId: {
      id = R.id.lin_item_home_course2_main;
      LinearLayout mainLayout = rootView.findViewById(id);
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

      id = R.id.tv_item_home_course2_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires the root to be a ShadowLayout. Any other root type throws
      // ClassCastException.
      return new ItemCourseCollBinding((ShadowLayout) rootView, mainLayout, moneyLayout,
          coverImage, ratingBar, moneyText, nameText, numText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
