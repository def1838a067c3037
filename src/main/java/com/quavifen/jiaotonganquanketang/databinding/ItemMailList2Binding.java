/*
 * Gives typed access to the item_mail_list2 layout: a LinearLayout root with a nested
 * LinearLayout, a RoundedImageView, a TextView and a plain View, each held in a final field.
 * Instances come only from inflate or bind. bind fills the fields by ID lookup in a fixed order
 * and throws at the first absent view, so a returned binding never holds a null child.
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

public final class ItemMailList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMailList2;

  /**
   * RoundedImageView comes from the com.makeramen library. The lookup result is assigned to this
   * type, so a view with that ID but of another class throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivMailList2;

  @NonNull
  public final TextView tvMailList2;

  @NonNull
  public final View viewMailList2;

  private ItemMailList2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMailList2,
      @NonNull RoundedImageView rivMailList2, @NonNull TextView tvMailList2,
      @NonNull View viewMailList2) {
    this.rootView = rootView;
    this.linMailList2 = linMailList2;
    this.rivMailList2 = rivMailList2;
    this.tvMailList2 = tvMailList2;
    this.viewMailList2 = viewMailList2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mail_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailList2Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order lin, riv, tv, view. If both riv_item_mail_list2 and
    // view_item_mail_list2 are absent, the exception names riv_item_mail_list2, because the block
    // exits at the first miss.
    missingId: {
      id = R.id.lin_item_mail_list2;
      LinearLayout linMailList2 = rootView.findViewById(id);
      if (linMailList2 == null) {
        break missingId;
      }

      id = R.id.riv_item_mail_list2;
      RoundedImageView rivMailList2 = rootView.findViewById(id);
      if (rivMailList2 == null) {
        break missingId;
      }

      id = R.id.tv_item_mail_list2;
      TextView tvMailList2 = rootView.findViewById(id);
      if (tvMailList2 == null) {
        break missingId;
      }

      id = R.id.view_item_mail_list2;
      View viewMailList2 = rootView.findViewById(id);
      if (viewMailList2 == null) {
        break missingId;
      }

      return new ItemMailList2Binding((LinearLayout) rootView, linMailList2, rivMailList2,
          tvMailList2, viewMailList2);
    }
    // Reached only through a break, at which point id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
