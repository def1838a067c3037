/*
 * Gives typed access to the item_task_fragment layout, a LinearLayout root holding five required
 * child views. Either inflate method builds the tree and passes it to bind. bind looks up each
 * child by id in a fixed order. It returns a binding holding all of them, or throws naming the
 * first id it could not find, so callers read the public fields instead of calling findViewById
 * themselves.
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

public final class ItemTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItemHomeNotice;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView checkView;

  private ItemTaskFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItemHomeNotice, @NonNull TextView finishTime,
      @NonNull TextView startTime, @NonNull TextView title, @NonNull TextView checkView) {
    this.rootView = rootView;
    this.linItemHomeNotice = linItemHomeNotice;
    this.finishTime = finishTime;
    this.startTime = startTime;
    this.title = title;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only uses parent for layout params; adding happens
    // below, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, and each id is written to id
      // before its lookup so the break reports the right one.
      id = R.id.lin_item_home_notice;
      LinearLayout linItemHomeNotice = rootView.findViewById(id);
      if (linItemHomeNotice == null) {
        break missingId;
      }

      id = R.id.task_item_finishTime;
      TextView finishTime = rootView.findViewById(id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.task_item_startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.task_item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_task_check;
      TextView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      return new ItemTaskFragmentBinding((LinearLayout) rootView, linItemHomeNotice, finishTime,
          startTime, title, checkView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // task_item_startTime were absent the message would end in id/task_item_startTime, and when
    // several are missing only the earliest is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
