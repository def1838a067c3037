/*
 * Turns the activity_mail_list2 layout into one object holding its LinearLayout root, a search
 * EditText, a RecyclerView and two TextViews. Both inflate overloads build the view tree and pass
 * it to bind, which creates the holder only once all four children are found by id. Code that
 * already has an inflated root can call bind on it directly.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityMailList2Binding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot can return the concrete class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMailList2Search;

  @NonNull
  public final RecyclerView recMailList2;

  @NonNull
  public final TextView tvMailList2Name1;

  @NonNull
  public final TextView tvMailList2Name2;

  private ActivityMailList2Binding(@NonNull LinearLayout rootView, @NonNull EditText edMailList2Search,
      @NonNull RecyclerView recMailList2, @NonNull TextView tvMailList2Name1,
      @NonNull TextView tvMailList2Name2) {
    this.rootView = rootView;
    this.edMailList2Search = edMailList2Search;
    this.recMailList2 = recMailList2;
    this.tvMailList2Name1 = tvMailList2Name1;
    this.tvMailList2Name2 = tvMailList2Name2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater derive layout params for the root, and attaching happens by
   * hand below; so attachToParent true with a null parent ends in NullPointerException at addView.
   */
  @NonNull
  public static ActivityMailList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mail_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailList2Binding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // A break skips the constructor and lands on the throw after the block; if only
    // tv_mail_list2_name2 is absent, three lookups succeed and the error names that id.
    missingId: {
      id = R.id.ed_mail_list2_search;
      EditText edMailList2Search = rootView.findViewById(id);
      if (edMailList2Search == null) {
        break missingId;
      }

      id = R.id.rec_mail_list2;
      RecyclerView recMailList2 = rootView.findViewById(id);
      if (recMailList2 == null) {
        break missingId;
      }

      id = R.id.tv_mail_list2_name1;
      TextView tvMailList2Name1 = rootView.findViewById(id);
      if (tvMailList2Name1 == null) {
        break missingId;
      }

      id = R.id.tv_mail_list2_name2;
      TextView tvMailList2Name2 = rootView.findViewById(id);
      if (tvMailList2Name2 == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityMailList2Binding((LinearLayout) rootView, edMailList2Search, recMailList2,
          tvMailList2Name1, tvMailList2Name2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
