/*
 * Holds typed references into the item_con_edu layout: a LinearLayout root, a nested LinearLayout,
 * a RoundProgressBar from the app's widget package and four TextViews. inflate builds the tree
 * detached, adds it to the parent only when asked, and delegates to bind. bind resolves the seven
 * children in a fixed order and only then calls the private constructor, so every field of a
 * returned binding refers to a view found in that tree.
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
import com.quavifen.jiaotonganquanketang.widget.RoundProgressBar;

public final class ItemConEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * num, state and title come from tv_item_con_edu_num, tv_item_con_edu_state and
   * tv_item_con_edu_title.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItemConEduBt1;

  @NonNull
  public final TextView tvItemConEduBt2;

  /**
   * A child LinearLayout, separate from rootView, bound to lin_item_con_edu_title.
   */
  @NonNull
  public final LinearLayout linItemConEduTitle;

  /**
   * Five of the seven arguments are TextViews, so a misordered call compiles. The order here is
   * num, progressBar, state, title, the two bt views and then linItemConEduTitle, which is not the
   * lookup order in bind.
   */
  private ItemConEduBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull RoundProgressBar progressBar, @NonNull TextView state, @NonNull TextView title,
      @NonNull TextView tvItemConEduBt1, @NonNull TextView tvItemConEduBt2,
      @NonNull LinearLayout linItemConEduTitle) {
    this.rootView = rootView;
    this.num = num;
    this.progressBar = progressBar;
    this.state = state;
    this.title = title;
    this.tvItemConEduBt1 = tvItemConEduBt1;
    this.tvItemConEduBt2 = tvItemConEduBt2;
    this.linItemConEduTitle = linItemConEduTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_con_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConEduBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first lookup that fails stops the block. With pro_item_con_edu and tv_item_con_edu_num
    // both absent, the message names pro_item_con_edu, because it is looked up earlier.
    missingId: {
      id = R.id.lin_item_con_edu_title;
      LinearLayout linItemConEduTitle = (LinearLayout) rootView.findViewById(id);
      if (linItemConEduTitle == null) {
        break missingId;
      }

      id = R.id.pro_item_con_edu;
      // The cast requires the view at pro_item_con_edu to be a RoundProgressBar or a subclass;
      // otherwise ClassCastException is thrown.
      RoundProgressBar progressBar = (RoundProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_con_edu_bt1;
      TextView tvItemConEduBt1 = (TextView) rootView.findViewById(id);
      if (tvItemConEduBt1 == null) {
        break missingId;
      }

      id = R.id.tv_item_con_edu_bt2;
      TextView tvItemConEduBt2 = (TextView) rootView.findViewById(id);
      if (tvItemConEduBt2 == null) {
        break missingId;
      }

      id = R.id.tv_item_con_edu_num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_item_con_edu_state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_item_con_edu_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast assumes item_con_edu is rooted
      // in a LinearLayout.
      return new ItemConEduBinding((LinearLayout) rootView, num, progressBar, state, title,
          tvItemConEduBt1, tvItemConEduBt2, linItemConEduTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
