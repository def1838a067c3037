/*
 * Binds the item_home_course1 layout, whose root is a ShadowLayout from the ashadow library. The
 * binding keeps direct references to nine child views: two LinearLayouts, a RoundedImageView, a
 * ScaleRatingBar from the willy ratingbar library, and five TextViews. Both inflate overloads pass
 * their root to bind. bind resolves the children in a fixed order, stops at the first one it
 * cannot find and reports that id by name in a NullPointerException. Only when all nine are
 * present does it call the private constructor, so a returned binding has no null fields.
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

public final class ItemHomeCourse1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ShadowLayout rather than a
   * plain View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout linItemHomeCourse2Main;

  @NonNull
  public final LinearLayout linItemHomeCourse2Money;

  @NonNull
  public final RoundedImageView rivItemHomeCourse2;

  @NonNull
  public final ScaleRatingBar srbItemHomeCourse2;

  @NonNull
  public final TextView tvItemHomeCourse2Money;

  @NonNull
  public final TextView tvItemHomeCourse2Name;

  @NonNull
  public final TextView tvItemHomeCourse2Num;

  @NonNull
  public final TextView tvItemHomeCourse2StudyNum;

  @NonNull
  public final TextView tvItemHomeCourse2Tag;

  private ItemHomeCourse1Binding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout linItemHomeCourse2Main, @NonNull LinearLayout linItemHomeCourse2Money,
      @NonNull RoundedImageView rivItemHomeCourse2, @NonNull ScaleRatingBar srbItemHomeCourse2,
      @NonNull TextView tvItemHomeCourse2Money, @NonNull TextView tvItemHomeCourse2Name,
      @NonNull TextView tvItemHomeCourse2Num, @NonNull TextView tvItemHomeCourse2StudyNum,
      @NonNull TextView tvItemHomeCourse2Tag) {
    this.rootView = rootView;
    this.linItemHomeCourse2Main = linItemHomeCourse2Main;
    this.linItemHomeCourse2Money = linItemHomeCourse2Money;
    this.rivItemHomeCourse2 = rivItemHomeCourse2;
    this.srbItemHomeCourse2 = srbItemHomeCourse2;
    this.tvItemHomeCourse2Money = tvItemHomeCourse2Money;
    this.tvItemHomeCourse2Name = tvItemHomeCourse2Name;
    this.tvItemHomeCourse2Num = tvItemHomeCourse2Num;
    this.tvItemHomeCourse2StudyNum = tvItemHomeCourse2StudyNum;
    this.tvItemHomeCourse2Tag = tvItemHomeCourse2Tag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent is passed so its layout
    // parameters shape the root, and the flag is acted on below.
    View root = inflater.inflate(R.layout.item_home_course1, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, from lin_item_home_course2_main through
      // tv_item_home_course2_tag. If both riv_item_home_course2 and tv_item_home_course2_tag are
      // absent, the search stops at the third lookup and the error names riv_item_home_course2.
      // findViewById also matches the root itself.
      id = R.id.lin_item_home_course2_main;
      LinearLayout linItemHomeCourse2Main = rootView.findViewById(id);
      if (linItemHomeCourse2Main == null) {
        break missingId;
      }

      id = R.id.lin_item_home_course2_money;
      LinearLayout linItemHomeCourse2Money = rootView.findViewById(id);
      if (linItemHomeCourse2Money == null) {
        break missingId;
      }

      id = R.id.riv_item_home_course2;
      RoundedImageView rivItemHomeCourse2 = rootView.findViewById(id);
      if (rivItemHomeCourse2 == null) {
        break missingId;
      }

      id = R.id.srb_item_home_course2;
      // A view with this id of another type throws ClassCastException at this assignment rather
      // than taking the missing-view path.
      ScaleRatingBar srbItemHomeCourse2 = rootView.findViewById(id);
      if (srbItemHomeCourse2 == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_money;
      TextView tvItemHomeCourse2Money = rootView.findViewById(id);
      if (tvItemHomeCourse2Money == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_name;
      TextView tvItemHomeCourse2Name = rootView.findViewById(id);
      if (tvItemHomeCourse2Name == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_num;
      TextView tvItemHomeCourse2Num = rootView.findViewById(id);
      if (tvItemHomeCourse2Num == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_study_num;
      TextView tvItemHomeCourse2StudyNum = rootView.findViewById(id);
      if (tvItemHomeCourse2StudyNum == null) {
        break missingId;
      }

      id = R.id.tv_item_home_course2_tag;
      TextView tvItemHomeCourse2Tag = rootView.findViewById(id);
      if (tvItemHomeCourse2Tag == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other type throws ClassCastException here even after
      // all nine lookups succeed.
      return new ItemHomeCourse1Binding((ShadowLayout) rootView, linItemHomeCourse2Main,
          linItemHomeCourse2Money, rivItemHomeCourse2, srbItemHomeCourse2, tvItemHomeCourse2Money,
          tvItemHomeCourse2Name, tvItemHomeCourse2Num, tvItemHomeCourse2StudyNum,
          tvItemHomeCourse2Tag);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
