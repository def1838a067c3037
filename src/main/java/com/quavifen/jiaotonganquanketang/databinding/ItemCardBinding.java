/*
 * Holds typed references into the item_card layout: a LinearLayout root, an ImageView, two
 * RoundedImageViews and three TextViews. inflate builds the tree without attaching it, adds it to
 * the parent only when attachToParent is true, and passes the root to bind. bind resolves the six
 * children one by one and constructs the binding only if every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to iv_item_card_del; it is the only plain ImageView, while the two images below use
   * RoundedImageView.
   */
  @NonNull
  public final ImageView delImage;

  @NonNull
  public final TextView certNumber;

  @NonNull
  public final TextView dueTime;

  /**
   * img1 and img2 map to riv_item_card_img1 and riv_item_card_img2 respectively.
   */
  @NonNull
  public final RoundedImageView img1;

  @NonNull
  public final RoundedImageView img2;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional. img1 and img2 share a type, as do certNumber, dueTime and title, so
   * a swapped argument compiles but binds the wrong view.
   */
  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView delImage,
      @NonNull RoundedImageView img1, @NonNull RoundedImageView img2, @NonNull TextView certNumber,
      @NonNull TextView dueTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.delImage = delImage;
    this.img1 = img1;
    this.img2 = img2;
    this.certNumber = certNumber;
    this.dueTime = dueTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. With both tv_cert_number and tv_due_time absent,
    // the block breaks at tv_cert_number, the message names it, and later ids are never checked.
    missingId: {
      id = R.id.iv_item_card_del;
      ImageView delImage = (ImageView) rootView.findViewById(id);
      if (delImage == null) {
        break missingId;
      }

      id = R.id.riv_item_card_img1;
      RoundedImageView img1 = (RoundedImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.riv_item_card_img2;
      RoundedImageView img2 = (RoundedImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_cert_number;
      TextView certNumber = (TextView) rootView.findViewById(id);
      if (certNumber == null) {
        break missingId;
      }

      id = R.id.tv_due_time;
      TextView dueTime = (TextView) rootView.findViewById(id);
      if (dueTime == null) {
        break missingId;
      }

      id = R.id.tv_item_card_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes item_card's root is a LinearLayout; another root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemCardBinding((LinearLayout) rootView, delImage, img1, img2, certNumber, dueTime,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
