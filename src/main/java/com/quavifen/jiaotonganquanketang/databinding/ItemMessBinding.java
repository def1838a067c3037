/*
 * Gives typed access to the item_mess layout, whose root is a com.mosect.ashadow ShadowLayout
 * containing a LinearLayout, three TextViews and a plain View. inflate creates the tree and passes
 * it to bind. bind finds each child by ID and throws naming the first one absent. If all are
 * present, it casts the root and builds the binding. tvTime and tvTitle share names with fields in
 * ItemInfoBinding but are found by different IDs.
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
import com.mosect.ashadow.ShadowLayout;

public final class ItemMessBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up from view_read and typed only as View, so any widget class at that ID satisfies it.
   */
  @NonNull
  public final View viewRead;

  private ItemMessBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout linContent,
      @NonNull TextView tvDetails, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewRead) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.tvDetails = tvDetails;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, the root is added to parent
    // afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_mess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below and skip
    // construction. id is updated before every search, so it names the view that was missing.
    missingId: {
      id = R.id.lin_item_mess_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_item_mess_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_item_mess_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_item_mess_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_read;
      View viewRead = rootView.findViewById(id);
      if (viewRead == null) {
        break missingId;
      }

      // The root is cast to the com.mosect ShadowLayout, so a root of the com.lihang ShadowLayout
      // class would throw ClassCastException here.
      return new ItemMessBinding((ShadowLayout) rootView, linContent, tvDetails, tvTime, tvTitle,
          viewRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
