/*
 * Binds item_course_select_tab, a LinearLayout holding a RecyclerView and a title TextView, and
 * exposes both as final fields. inflate creates the tree and passes it to bind. bind looks up rv
 * first, then tv_title, and either returns a binding holding both or throws, naming the first ID
 * it could not find. getRoot gives the caller the LinearLayout to attach.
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

public final class ItemCourseSelectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so bind is the only way to get an instance, and both references
   * are non-null by then.
   */
  private ItemCourseSelectTabBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_select_tab, parent, false);
    // Attaching happens after inflation, so a true flag must come with a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectTabBinding bind(@NonNull View rootView) {
    int id;
    // rv is checked before tv_title, so if both are missing the message names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other type throws
      // ClassCastException.
      return new ItemCourseSelectTabBinding((LinearLayout) rootView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
