/*
 * Gives typed access to the item_task_question layout, a LinearLayout root holding an EditText, an
 * ImageView, an inner LinearLayout and an HtmlTextView. Inflating builds the tree and passes it to
 * bind, which finds each child by id in order and throws naming the first one absent. The root
 * itself is exposed twice, through getRoot and as rootLayout.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemTaskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText questionPack;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HtmlTextView questionText;

  private ItemTaskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText questionPack, @NonNull ImageView checkIcon,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull HtmlTextView questionText) {
    this.rootView = rootView;
    this.questionPack = questionPack;
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, parent only supplies layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_question_pack;
      EditText questionPack = rootView.findViewById(id);
      if (questionPack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a looked-up child, so it needs no id and no
      // null check; the cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_view;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_question;
      // findViewById is generic, so a view with this id that is not an HtmlTextView fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      HtmlTextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      return new ItemTaskQuestionBinding((LinearLayout) rootView, questionPack, checkIcon,
          rootLayout, contentLayout, questionText);
    }
    // If both ll_view and tv_question are absent, the message names ll_view, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
