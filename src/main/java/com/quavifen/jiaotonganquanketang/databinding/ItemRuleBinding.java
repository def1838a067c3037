/*
 * Binds the item_rule layout to fields for a main LinearLayout, a RoundedImageView and three
 * TextViews. Its root is a ShadowLayout from the com.lihang package rather than the
 * com.mosect.ashadow one the other ShadowLayout-rooted bindings here use. inflate builds the view
 * tree and passes its root to bind, which resolves the five children by id and either returns a
 * fully populated binding or throws. Fields are final and set once in the private constructor, so
 * callers obtain instances only through inflate or bind.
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
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRuleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout linItemRuleMain;

  @NonNull
  public final RoundedImageView rivItemRule;

  @NonNull
  public final TextView tvItemRuleReadNum;

  @NonNull
  public final TextView tvItemRuleTag;

  @NonNull
  public final TextView tvItemRuleTitle;

  private ItemRuleBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout linItemRuleMain,
      @NonNull RoundedImageView rivItemRule, @NonNull TextView tvItemRuleReadNum,
      @NonNull TextView tvItemRuleTag, @NonNull TextView tvItemRuleTitle) {
    this.rootView = rootView;
    this.linItemRuleMain = linItemRuleMain;
    this.rivItemRule = rivItemRule;
    this.tvItemRuleReadNum = tvItemRuleReadNum;
    this.tvItemRuleTag = tvItemRuleTag;
    this.tvItemRuleTitle = tvItemRuleTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params at this point. Adding to it is a
    // separate step, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out with id still pointing at that
    // view. Only one missing view is reported, even if several are absent.
    missingId: {
      id = R.id.lin_item_rule_main;
      LinearLayout linItemRuleMain = (LinearLayout) rootView.findViewById(id);
      if (linItemRuleMain == null) {
        break missingId;
      }

      id = R.id.riv_item_rule;
      RoundedImageView rivItemRule = (RoundedImageView) rootView.findViewById(id);
      if (rivItemRule == null) {
        break missingId;
      }

      id = R.id.tv_item_rule_read_num;
      TextView tvItemRuleReadNum = (TextView) rootView.findViewById(id);
      if (tvItemRuleReadNum == null) {
        break missingId;
      }

      id = R.id.tv_item_rule_tag;
      TextView tvItemRuleTag = (TextView) rootView.findViewById(id);
      if (tvItemRuleTag == null) {
        break missingId;
      }

      id = R.id.tv_item_rule_title;
      TextView tvItemRuleTitle = (TextView) rootView.findViewById(id);
      if (tvItemRuleTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the given view is not a com.lihang ShadowLayout, the only
      // root type this binding accepts.
      return new ItemRuleBinding((ShadowLayout) rootView, linItemRuleMain, rivItemRule,
          tvItemRuleReadNum, tvItemRuleTag, tvItemRuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
