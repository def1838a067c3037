/*
 * Ties the views of the activity_search1 layout to typed fields: a ClearEditText, a LinearLayout,
 * a TagFlowLayout and two text views. The inflate overloads pass the built tree to bind. bind
 * looks up five ids in order, casts the root to LinearLayout and constructs the instance. A
 * missing id instead makes bind throw, naming that id.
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

import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearch1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearText;

  /**
   * Called only by bind after all five lookups returned non-null.
   */
  private ActivitySearch1Binding(@NonNull LinearLayout rootLayout,
      @NonNull ClearEditText searchInput, @NonNull LinearLayout topLayout,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView cancelText, @NonNull TextView clearText) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.topLayout = topLayout;
    this.tagLayout = tagLayout;
    this.cancelText = cancelText;
    this.clearText = clearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind gets the layout's own root; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search1, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return. If ed_search1_select and
    // lin_search1_top are found but tag_search1 is not, id is R.id.tag_search1 and the two text
    // view lookups never run.
    missingId: {
      id = R.id.ed_search1_select;
      ClearEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.lin_search1_top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tag_search1;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_search1_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_search1_clear;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. cancelText and
      // clearText share a type, so their order has to match the constructor.
      return new ActivitySearch1Binding((LinearLayout) rootView, searchInput, topLayout, tagLayout,
          cancelText, clearText);
    }
    // The id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
