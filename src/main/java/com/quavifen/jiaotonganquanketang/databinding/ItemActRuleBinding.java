/*
 * Binds the item_act_rule layout, whose root is itself the only bound view: a single TextView
 * exposed both as the root and as ruleTextView.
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

public final class ItemActRuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so setting its text changes the root itself.
   */
  @NonNull
  public final TextView ruleTextView;

  private ItemActRuleBinding(@NonNull TextView rootView, @NonNull TextView ruleTextView) {
    this.rootView = rootView;
    this.ruleTextView = ruleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_act_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActRuleBinding bind(@NonNull View rootView) {
    // No id lookup happens here. A null rootView fails with a NullPointerException carrying the
    // message rootView, and a root that is not a TextView fails the cast below with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView ruleTextView = (TextView) rootView;

    return new ItemActRuleBinding((TextView) rootView, ruleTextView);
  }
}
