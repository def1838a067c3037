/*
 * Wraps an inflated item_course2_expandable_lv1 layout and exposes its two text views as final
 * fields, so callers avoid repeated findViewById lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child and fails fast if one is absent.
 * getRoot then returns the LinearLayout for the caller to place on screen.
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

public final class ItemCourse2ExpandableLv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemCourse2ExpandableLv1Binding(@NonNull LinearLayout root, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.root = root;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourse2ExpandableLv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourse2ExpandableLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching is done
    // by hand afterwards, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course2_expandable_lv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourse2ExpandableLv1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor. id still holds the last ID
    // tried, so the exception names the first missing view. For example, if only the title is
    // absent, the message names tv_course2_item_title.
    missingId: {
      id = R.id.tv_course2_item_time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_course2_item_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of any other type
      // throws ClassCastException.
      return new ItemCourse2ExpandableLv1Binding((LinearLayout) rootView, timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
