/*
 * Binds the activity_first_install layout and exposes its LinearLayout root twice, as the private
 * rootView and the public contentView, along with a RecyclerView and three TextViews. Both inflate
 * overloads end in bind, which looks up the four child views by id and passes them to the private
 * constructor. If a child view is missing, bind throws with that id's resource name and never
 * returns a partly filled binding.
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

public final class ActivityFirstInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClickAgree;

  @NonNull
  public final TextView tvClickDisagree;

  private ActivityFirstInstallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView rvMain,
      @NonNull TextView tvAgreement, @NonNull TextView tvClickAgree,
      @NonNull TextView tvClickDisagree) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvMain = rvMain;
    this.tvAgreement = tvAgreement;
    this.tvClickAgree = tvClickAgree;
    this.tvClickDisagree = tvClickDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself. The parent still
    // supplies LayoutParams, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstInstallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    LinearLayout contentView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_click_agree;
      TextView tvClickAgree = rootView.findViewById(id);
      if (tvClickAgree == null) {
        break missingId;
      }

      id = R.id.tv_click_disagree;
      TextView tvClickDisagree = rootView.findViewById(id);
      if (tvClickDisagree == null) {
        break missingId;
      }

      return new ActivityFirstInstallBinding((LinearLayout) rootView, contentView, rvMain,
          tvAgreement, tvClickAgree, tvClickDisagree);
    }
    // Lookups stop at the first failure. If tv_click_agree is missing, rv_main and tv_agreement
    // resolve first, and the message names tv_click_agree even when tv_click_disagree is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
