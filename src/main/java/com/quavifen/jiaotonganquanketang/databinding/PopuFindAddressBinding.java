/*
 * Binds popu_find_address: a LinearLayout root with a RecyclerView for the address list and three
 * TextViews for confirm, cut and reset, all located by id. inflate builds the tree and passes it
 * to bind, which looks the children up in a fixed order and stops at the first one missing, so a
 * binding exists only when all four were found.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class PopuFindAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cutText;

  @NonNull
  public final TextView resetText;

  private PopuFindAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull TextView confirmText, @NonNull TextView cutText,
      @NonNull TextView resetText) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.confirmText = confirmText;
    this.cutText = cutText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params at this step; attachment is done by the addView
    // call below when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_find_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFindAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is list, confirm, cut, reset; if, for example, both cut and reset are absent,
    // the break at the cut check fires first and the message names tv_popu_find_address_cut.
    missingId: {
      id = R.id.rec_popu_find_address;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.tv_popu_find_address_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_popu_find_address_cut;
      TextView cutText = rootView.findViewById(id);
      if (cutText == null) {
        break missingId;
      }

      id = R.id.tv_popu_find_address_reset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must also be a LinearLayout for the
      // cast.
      return new PopuFindAddressBinding((LinearLayout) rootView, addressList, confirmText, cutText,
          resetText);
    }
    // id is still set to the lookup that returned null, and getResourceName maps it to the name
    // shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
