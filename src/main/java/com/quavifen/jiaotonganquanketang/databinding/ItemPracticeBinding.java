/*
 * Binds the item_practice layout's root and six text views to final fields, so an item can be
 * filled in without repeated findViewById calls. Callers either inflate through one of the two
 * inflate overloads or pass an inflated view to bind, and every path ends in bind. bind checks
 * each child in a fixed order and builds the instance only when all are present. Otherwise it
 * throws with the missing id's resource name. The instance stores references only and holds no
 * other state.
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

public final class ItemPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView randomText;

  @NonNull
  public final TextView recitationText;

  @NonNull
  public final TextView simulationText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView practiceTitle;

  private ItemPracticeBinding(@NonNull LinearLayout rootView, @NonNull TextView orderText,
      @NonNull TextView randomText, @NonNull TextView recitationText,
      @NonNull TextView simulationText, @NonNull TextView numberText,
      @NonNull TextView practiceTitle) {
    this.rootView = rootView;
    this.orderText = orderText;
    this.randomText = randomText;
    this.recitationText = recitationText;
    this.simulationText = simulationText;
    this.numberText = numberText;
    this.practiceTitle = practiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a binding with no parent: the root is never attached and gets no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching layout params. With attachToRoot
    // true the call would return the parent, so attaching is deferred to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single exit. Because id is updated before
    // each findViewById, it always names the view whose lookup came back null.
    missingId: {
      id = R.id.item_order;
      TextView orderText = (TextView) rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.item_random;
      TextView randomText = (TextView) rootView.findViewById(id);
      if (randomText == null) {
        break missingId;
      }

      id = R.id.item_recitation;
      TextView recitationText = (TextView) rootView.findViewById(id);
      if (recitationText == null) {
        break missingId;
      }

      id = R.id.item_simulation;
      TextView simulationText = (TextView) rootView.findViewById(id);
      if (simulationText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView practiceTitle = (TextView) rootView.findViewById(id);
      if (practiceTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ItemPracticeBinding((LinearLayout) rootView, orderText, randomText, recitationText,
          simulationText, numberText, practiceTitle);
    }
    // Only reached after a break: the numeric id is resolved to a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
