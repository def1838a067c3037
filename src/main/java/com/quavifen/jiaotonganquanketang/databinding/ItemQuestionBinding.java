/*
 * Wraps the item_question layout: two EditText inputs, an inner LinearLayout and an HtmlTextView
 * from the htmltextview library, all under a LinearLayout root. inflate creates the layout and, if
 * asked, attaches it by hand. It then passes the root to bind, which looks up the four children in
 * turn and builds the binding only if each exists. The resulting fields are final, so one binding
 * stays tied to one inflated view tree.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText completionInput;

  @NonNull
  public final EditText packInput;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final HtmlTextView questionText;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText completionInput,
      @NonNull EditText packInput, @NonNull LinearLayout itemLayout,
      @NonNull HtmlTextView questionText) {
    this.rootView = rootView;
    this.completionInput = completionInput;
    this.packInput = packInput;
    this.itemLayout = itemLayout;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is never attached and its root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's root. parent, when
    // given, only supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result breaks out with id set to the absent
    // view. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.et_question_completion;
      EditText completionInput = (EditText) rootView.findViewById(id);
      if (completionInput == null) {
        break missingId;
      }

      id = R.id.et_question_pack;
      EditText packInput = (EditText) rootView.findViewById(id);
      if (packInput == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_question;
      // The lookup is cast to HtmlTextView, so the view with this id in the layout must be that
      // class or a subclass. Otherwise a ClassCastException is thrown.
      HtmlTextView questionText = (HtmlTextView) rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemQuestionBinding((LinearLayout) rootView, completionInput, packInput,
          itemLayout, questionText);
    }
    // Only reached after a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
