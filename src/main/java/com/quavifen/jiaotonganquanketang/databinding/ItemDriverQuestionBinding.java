/*
 * Binds item_driver_question, a ConstraintLayout holding a RadioGroup, a question TextView and a
 * plain View at view_bottom. inflate builds the tree and hands it to bind. bind resolves the three
 * IDs in order and either returns a binding or throws with the name of the first missing one.
 * Callers set the question text and work with the radio selection through radioGroup, and use
 * getRoot for the whole item.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemDriverQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView questionText;

  /**
   * Declared as plain View, so whatever widget sits at view_bottom is accepted without a cast
   * failure in bind.
   */
  @NonNull
  public final View bottomView;

  private ItemDriverQuestionBinding(@NonNull ConstraintLayout root,
      @NonNull RadioGroup radioGroup, @NonNull TextView questionText, @NonNull View bottomView) {
    this.root = root;
    this.radioGroup = radioGroup;
    this.questionText = questionText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDriverQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driver_question, parent, false);
    // Because attaching happens after inflation, a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The order is rg, tv_question, view_bottom. If rg and view_bottom are both missing, the
    // message names rg, because the first failure stops the search.
    missingId: {
      id = R.id.rg;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Passing the root of another layout throws
      // ClassCastException.
      return new ItemDriverQuestionBinding((ConstraintLayout) rootView, radioGroup, questionText,
          bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
