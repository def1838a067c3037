/*
 * Binds the views of the item_home_course_3 layout, whose root must be a ConstraintLayout, to
 * typed final fields. inflate inflates that layout and hands its root to bind, which can also be
 * called on a view already inflated from it. bind checks ten child views in a fixed order and
 * throws on the first absent one, naming its resource ID, and calls the constructor only when all
 * are found. Several IDs are shared with ItemHomeCourse2Binding, but here the main layout is bound
 * as a RelativeLayout. This binding also adds a white background layout, a heads RecyclerView and
 * an FpShadowLayout.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mxy.fpshadowlayout.FpShadowLayout;

public final class ItemHomeCourse3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, because bind casts the root view once and passes it in for both fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout whiteBgLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RecyclerView headsRecycler;

  @NonNull
  public final FpShadowLayout shadowLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView studyNumText;

  @NonNull
  public final TextView tagText;

  private ItemHomeCourse3Binding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout moneyLayout,
      @NonNull LinearLayout whiteBgLayout, @NonNull RoundedImageView coverImage,
      @NonNull RecyclerView headsRecycler, @NonNull FpShadowLayout shadowLayout,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView studyNumText,
      @NonNull TextView tagText) {
    this.root = root;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.whiteBgLayout = whiteBgLayout;
    this.coverImage = coverImage;
    this.headsRecycler = headsRecycler;
    this.shadowLayout = shadowLayout;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.studyNumText = studyNumText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is item_home_course_3, with an underscore, unlike the item_home_course2 and
    // item_home_course4 layouts.
    View root = inflater.inflate(R.layout.item_home_course_3, parent, false);
    // Attach was passed as false above, so this addView is the only place the root joins parent,
    // appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse3Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still names the view that was missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.lin_item_home_course2_main;
      // Assigning to RelativeLayout inserts a cast. If this ID resolves to another view type, such
      // as the LinearLayout that ItemHomeCourse2Binding expects for the same ID, bind throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.lin_item_home_course2_money;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.lin_white_bg;
      LinearLayout whiteBgLayout = rootView.findViewById(id);
      if (whiteBgLayout == null) {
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

      // R.id.sl must resolve to an FpShadowLayout, since here the shadow is a child view and not
      // the root.
      id = R.id.sl;
      FpShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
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

      return new ItemHomeCourse3Binding((ConstraintLayout) rootView, layout, mainLayout,
          moneyLayout, whiteBgLayout, coverImage, headsRecycler, shadowLayout, moneyText, nameText,
          studyNumText, tagText);
    }
    // Example: if rv_heads is absent, id ends as R.id.rv_heads and the exception message ends with
    // "id/rv_heads".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
