/*
 * Binds activity_user_edit, exposing three EditTexts, an ImageView and a LinearLayout under a
 * LinearLayout root. inflate creates the tree and passes the root to bind, which finds the five
 * children by id in alphabetical order and constructs the object only when all exist. The fields
 * hold references to the views themselves, so reading or changing text through them acts on those
 * views directly.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edUserEditHomeAddress;

  @NonNull
  public final EditText edUserEditHomePeople;

  @NonNull
  public final EditText edUserEditName;

  @NonNull
  public final ImageView ivUserEditNameDel;

  @NonNull
  public final LinearLayout linUserEditName;

  /**
   * Private and called only from bind. The three EditText parameters share a type, so their order
   * must match bind's call exactly.
   */
  private ActivityUserEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edUserEditHomeAddress, @NonNull EditText edUserEditHomePeople,
      @NonNull EditText edUserEditName, @NonNull ImageView ivUserEditNameDel,
      @NonNull LinearLayout linUserEditName) {
    this.rootView = rootView;
    this.edUserEditHomeAddress = edUserEditHomeAddress;
    this.edUserEditHomePeople = edUserEditHomePeople;
    this.edUserEditName = edUserEditName;
    this.ivUserEditNameDel = ivUserEditNameDel;
    this.linUserEditName = linUserEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind can run on it first; attachToParent true also needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // If iv_user_edit_name_del, the fourth lookup, returns null, the three EditTexts were found,
    // lin_user_edit_name is never searched, and the message names iv_user_edit_name_del.
    missingId: {
      id = R.id.ed_user_edit_home_address;
      EditText edUserEditHomeAddress = rootView.findViewById(id);
      if (edUserEditHomeAddress == null) {
        break missingId;
      }

      id = R.id.ed_user_edit_home_people;
      EditText edUserEditHomePeople = rootView.findViewById(id);
      if (edUserEditHomePeople == null) {
        break missingId;
      }

      id = R.id.ed_user_edit_name;
      EditText edUserEditName = rootView.findViewById(id);
      if (edUserEditName == null) {
        break missingId;
      }

      id = R.id.iv_user_edit_name_del;
      ImageView ivUserEditNameDel = rootView.findViewById(id);
      if (ivUserEditNameDel == null) {
        break missingId;
      }

      id = R.id.lin_user_edit_name;
      LinearLayout linUserEditName = rootView.findViewById(id);
      if (linUserEditName == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityUserEditBinding((LinearLayout) rootView, edUserEditHomeAddress,
          edUserEditHomePeople, edUserEditName, ivUserEditNameDel, linUserEditName);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
