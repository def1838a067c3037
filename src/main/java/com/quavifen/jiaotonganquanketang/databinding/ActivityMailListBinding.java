/*
 * Wraps the activity_mail_list layout: bind finds a search EditText and a RecyclerView inside the
 * given LinearLayout root and keeps them in final fields, and both inflate overloads feed a
 * freshly inflated tree into bind.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMailListSearch;

  @NonNull
  public final RecyclerView recMailList;

  private ActivityMailListBinding(@NonNull LinearLayout rootView, @NonNull EditText edMailListSearch,
      @NonNull RecyclerView recMailList) {
    this.rootView = rootView;
    this.edMailListSearch = edMailListSearch;
    this.recMailList = recMailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes in the XML are not turned into layout params,
   * and the view stays detached.
   */
  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mail_list, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated layout;
    // with attachToRoot true, inflate would return the parent and bind would search the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailListBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ed_mail_list_search;
      EditText edMailListSearch = rootView.findViewById(id);
      if (edMailListSearch == null) {
        break missingId;
      }

      id = R.id.rec_mail_list;
      RecyclerView recMailList = rootView.findViewById(id);
      if (recMailList == null) {
        break missingId;
      }

      return new ActivityMailListBinding((LinearLayout) rootView, edMailListSearch, recMailList);
    }
    // getResourceName turns the stored id into a package:type/entry string; for a missing
    // RecyclerView the message ends in id/rec_mail_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
