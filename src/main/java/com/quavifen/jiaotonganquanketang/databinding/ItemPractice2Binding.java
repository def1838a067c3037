/*
 * Gives typed access to the six text views of the item_practice2 layout, so callers do not have to
 * look them up by id each time. Both inflate methods and a direct call to bind end in bind. bind
 * finds each required child under the root and hands them, with the LinearLayout root, to the
 * private constructor. The fields are final and set once, so a binding always points at the views
 * that existed when it was built. A layout without any one of the ids fails at bind time, not
 * later when a field is read.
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

public final class ItemPractice2Binding implements ViewBinding {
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

  private ItemPractice2Binding(@NonNull LinearLayout rootView, @NonNull TextView orderText,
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
  public static ItemPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the root gets default layout params rather than ones
    // suited to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets LayoutInflater build layout params from parent.
    // Attaching is done by hand below because attaching inside inflate would return the parent
    // rather than this layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_practice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPractice2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of the block,
    // id still holds the view that was missing, and the first missing one in this order is the one
    // reported.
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

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPractice2Binding((LinearLayout) rootView, orderText, randomText,
          recitationText, simulationText, numberText, practiceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
