/*
 * Binds activity_post_details, a LinearLayout showing a cover image, a TagFlowLayout and eight
 * TextViews, into a holder whose ten public fields are fixed at construction. Both inflate
 * overloads inflate the layout without attaching, optionally add it to parent, and hand the root
 * to bind. bind resolves the ten ids in declaration order and either returns a fully populated
 * holder or throws a NullPointerException naming the first id it could not find, so callers never
 * receive a partly filled holder.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * TagFlowLayout comes from a library and is matched by id only, so the view at
   * tag_post_details_welfare must be of that type or the assignment from findViewById fails with a
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout welfareTags;

  @NonNull
  public final TextView btText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView post1Text;

  @NonNull
  public final TextView post2Text;

  @NonNull
  public final TextView post3Text;

  @NonNull
  public final TextView titleText;

  private ActivityPostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull TagFlowLayout welfareTags, @NonNull TextView btText,
      @NonNull TextView companyText, @NonNull TextView contentText, @NonNull TextView moneyText,
      @NonNull TextView post1Text, @NonNull TextView post2Text, @NonNull TextView post3Text,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.welfareTags = welfareTags;
    this.btText = btText;
    this.companyText = companyText;
    this.contentText = contentText;
    this.moneyText = moneyText;
    this.post1Text = post1Text;
    this.post2Text = post2Text;
    this.post3Text = post3Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these ids may sit at any
      // depth under the root.
      ImageView coverImage = rootView.findViewById(id = R.id.iv_post_details_cover);
      if (coverImage == null) {
        break missingId;
      }

      TagFlowLayout welfareTags = rootView.findViewById(id = R.id.tag_post_details_welfare);
      if (welfareTags == null) {
        break missingId;
      }

      TextView btText = rootView.findViewById(id = R.id.tv_post_details_bt);
      if (btText == null) {
        break missingId;
      }

      TextView companyText = rootView.findViewById(id = R.id.tv_post_details_company);
      if (companyText == null) {
        break missingId;
      }

      TextView contentText = rootView.findViewById(id = R.id.tv_post_details_content);
      if (contentText == null) {
        break missingId;
      }

      TextView moneyText = rootView.findViewById(id = R.id.tv_post_details_money);
      if (moneyText == null) {
        break missingId;
      }

      TextView post1Text = rootView.findViewById(id = R.id.tv_post_details_post1);
      if (post1Text == null) {
        break missingId;
      }

      TextView post2Text = rootView.findViewById(id = R.id.tv_post_details_post2);
      if (post2Text == null) {
        break missingId;
      }

      TextView post3Text = rootView.findViewById(id = R.id.tv_post_details_post3);
      if (post3Text == null) {
        break missingId;
      }

      // Last of the ten lookups; getting past it means every local is non-null and the return
      // below runs.
      TextView titleText = rootView.findViewById(id = R.id.tv_post_details_title);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityPostDetailsBinding((LinearLayout) rootView, coverImage, welfareTags,
          btText, companyText, contentText, moneyText, post1Text, post2Text, post3Text, titleText);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
