/*
 * Binds the inc_mine_auth layout, which repeats one group three times. For each index 1 to 3 there
 * is a RelativeLayout (relaN), an ImageView (iv_mine_authN), a title TextView (tv_mine_authN) and
 * a TextView with the _str suffix. bind resolves all twelve views under the LinearLayout root,
 * images first, then layouts, then the text pairs, and builds the binding only when every lookup
 * succeeds; inflate reaches the same check through bind.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class IncMineAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * authImageN, authLayoutN, authTitleN and authValueN share the index N of their ids, so index 2
   * maps to iv_mine_auth2, rela2, tv_mine_auth2 and tv_mine_auth2_str.
   */
  @NonNull
  public final ImageView authImage1;

  @NonNull
  public final ImageView authImage2;

  @NonNull
  public final ImageView authImage3;

  @NonNull
  public final RelativeLayout authLayout1;

  @NonNull
  public final RelativeLayout authLayout2;

  @NonNull
  public final RelativeLayout authLayout3;

  @NonNull
  public final TextView authTitle1;

  @NonNull
  public final TextView authValue1;

  @NonNull
  public final TextView authTitle2;

  @NonNull
  public final TextView authValue2;

  @NonNull
  public final TextView authTitle3;

  @NonNull
  public final TextView authValue3;

  /**
   * Twelve child views plus the root are passed by position, so swapping two arguments of the same
   * type, such as authTitle1 and authValue1, would compile but bind the wrong views.
   */
  private IncMineAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView authImage1,
      @NonNull ImageView authImage2, @NonNull ImageView authImage3,
      @NonNull RelativeLayout authLayout1, @NonNull RelativeLayout authLayout2,
      @NonNull RelativeLayout authLayout3, @NonNull TextView authTitle1,
      @NonNull TextView authValue1, @NonNull TextView authTitle2, @NonNull TextView authValue2,
      @NonNull TextView authTitle3, @NonNull TextView authValue3) {
    this.rootView = rootView;
    this.authImage1 = authImage1;
    this.authImage2 = authImage2;
    this.authImage3 = authImage3;
    this.authLayout1 = authLayout1;
    this.authLayout2 = authLayout2;
    this.authLayout3 = authLayout3;
    this.authTitle1 = authTitle1;
    this.authValue1 = authValue1;
    this.authTitle2 = authTitle2;
    this.authValue2 = authValue2;
    this.authTitle3 = authTitle3;
    this.authValue3 = authValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, the root is added to
    // it afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.inc_mine_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMineAuthBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      // Lookups run in a fixed order, so the exception names the earliest missing id in that
      // order: if iv_mine_auth3 and rela1 are both absent, the message reports iv_mine_auth3.
      id = R.id.iv_mine_auth1;
      ImageView authImage1 = rootView.findViewById(id);
      if (authImage1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_auth2;
      ImageView authImage2 = rootView.findViewById(id);
      if (authImage2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_auth3;
      ImageView authImage3 = rootView.findViewById(id);
      if (authImage3 == null) {
        break missingId;
      }

      id = R.id.rela1;
      RelativeLayout authLayout1 = rootView.findViewById(id);
      if (authLayout1 == null) {
        break missingId;
      }

      id = R.id.rela2;
      RelativeLayout authLayout2 = rootView.findViewById(id);
      if (authLayout2 == null) {
        break missingId;
      }

      id = R.id.rela3;
      RelativeLayout authLayout3 = rootView.findViewById(id);
      if (authLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth1;
      TextView authTitle1 = rootView.findViewById(id);
      if (authTitle1 == null) {
        break missingId;
      }

      // Each title id has a matching _str id, and both of a pair must be present or bind throws.
      id = R.id.tv_mine_auth1_str;
      TextView authValue1 = rootView.findViewById(id);
      if (authValue1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth2;
      TextView authTitle2 = rootView.findViewById(id);
      if (authTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth2_str;
      TextView authValue2 = rootView.findViewById(id);
      if (authValue2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth3;
      TextView authTitle3 = rootView.findViewById(id);
      if (authTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth3_str;
      TextView authValue3 = rootView.findViewById(id);
      if (authValue3 == null) {
        break missingId;
      }

      // The cast requires the root of inc_mine_auth to be a LinearLayout, as getRoot() declares;
      // another root type throws ClassCastException here.
      return new IncMineAuthBinding((LinearLayout) rootView, authImage1, authImage2, authImage3,
          authLayout1, authLayout2, authLayout3, authTitle1, authValue1, authTitle2, authValue2,
          authTitle3, authValue3);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
