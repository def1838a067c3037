/*
 * Ties the views of the activity_scan_binding layout to typed fields. The fields are a card, an
 * icon, two linear layouts, a rounded image, a TextClock and five text views. Both inflate
 * overloads end in bind. bind searches the tree for eleven ids in a fixed order and builds an
 * instance only when all are present, with the root cast to ConstraintLayout. The first absent id
 * stops the search and is named in a thrown NullPointerException.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityScanBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView bindingIcon;

  @NonNull
  public final LinearLayout bindLayout;

  @NonNull
  public final LinearLayout unbindLayout;

  @NonNull
  public final RoundedImageView headImage;

  /**
   * A TextClock updates its displayed time by itself while attached; this binding only holds the
   * reference.
   */
  @NonNull
  public final TextClock timeClock;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView signOutText;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, after all eleven lookups succeeded; fields are assigned once and never
   * change.
   */
  private ActivityScanBindingBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView card,
      @NonNull ImageView bindingIcon, @NonNull LinearLayout bindLayout,
      @NonNull LinearLayout unbindLayout, @NonNull RoundedImageView headImage,
      @NonNull TextClock timeClock, @NonNull TextView cardNoText, @NonNull TextView nameText,
      @NonNull TextView signText, @NonNull TextView signOutText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.bindingIcon = bindingIcon;
    this.bindLayout = bindLayout;
    this.unbindLayout = unbindLayout;
    this.headImage = headImage;
    this.timeClock = timeClock;
    this.cardNoText = cardNoText;
    this.nameText = nameText;
    this.signText = signText;
    this.signOutText = signOutText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, so the caller must supply them
    // when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout's root rather than parent; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_scan_binding, parent, false);
    // addView appends the root after parent's children; a true flag with a null parent fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBindingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // Each null lookup breaks out of this block past the return. If cardView is found but
    // iv_binding is not, id holds R.id.iv_binding and the nine later lookups are skipped.
    missingId: {
      id = R.id.cardView;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      ImageView bindingIcon = rootView.findViewById(id);
      if (bindingIcon == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout bindLayout = rootView.findViewById(id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.ll_unbind;
      LinearLayout unbindLayout = rootView.findViewById(id);
      if (unbindLayout == null) {
        break missingId;
      }

      // findViewById searches only within rootView's tree, so these ids need to be unique just
      // inside this layout.
      id = R.id.riv_head;
      RoundedImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock timeClock = rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView cardNoText = rootView.findViewById(id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView signOutText = rootView.findViewById(id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws. The argument order must match the
      // constructor, since the two LinearLayouts and the five TextViews could be swapped without a
      // compile error.
      return new ActivityScanBindingBinding((ConstraintLayout) rootView, card, bindingIcon,
          bindLayout, unbindLayout, headImage, timeClock, cardNoText, nameText, signText,
          signOutText, statusText);
    }
    // The resource name, in package:type/entry form, makes the message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
