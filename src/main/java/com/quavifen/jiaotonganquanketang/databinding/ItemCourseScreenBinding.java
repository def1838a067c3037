/*
 * Binds item_course_screen, a layout whose root is itself a TextView, so the root and the text
 * field refer to the same view. inflate creates the view and passes it to bind, which only checks
 * it for null and casts it, with no child lookups.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

import java.util.Objects;

public final class ItemCourseScreenBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private ItemCourseScreenBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseScreenBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Both fields point to the same object, so changing text also changes the view that getRoot
    // returns. A rootView that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemCourseScreenBinding((TextView) rootView, text);
  }
}
