/*
 * Binds the activity_feedback layout, rooted at a LinearLayout, to two EditTexts, a RecyclerView
 * and three TextViews. bind resolves each id in a fixed order and throws a NullPointerException
 * naming the first missing one. Otherwise it passes all six views to the private constructor. Both
 * inflate overloads end in that same bind.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id ed_feedback_contact; infoEdit below comes from ed_feedback_info.
   */
  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText infoEdit;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView infoNumText;

  /**
   * Bound from id tv_feedback_sumbit, spelled as it stands in R.id; any change to that id in the
   * layout must be matched in both references in bind.
   */
  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView typeText;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contactEdit,
      @NonNull EditText infoEdit, @NonNull RecyclerView picRecycler,
      @NonNull TextView infoNumText, @NonNull TextView submitText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.contactEdit = contactEdit;
    this.infoEdit = infoEdit;
    this.picRecycler = picRecycler;
    this.infoNumText = infoNumText;
    this.submitText = submitText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Stops at the first missing id, in this order: contact, info, picture list, info count,
      // submit, type.
      EditText contactEdit = rootView.findViewById(R.id.ed_feedback_contact);
      if (contactEdit == null) {
        id = R.id.ed_feedback_contact;
        break missingId;
      }

      EditText infoEdit = rootView.findViewById(R.id.ed_feedback_info);
      if (infoEdit == null) {
        id = R.id.ed_feedback_info;
        break missingId;
      }

      RecyclerView picRecycler = rootView.findViewById(R.id.rec_feedback_pic);
      if (picRecycler == null) {
        id = R.id.rec_feedback_pic;
        break missingId;
      }

      TextView infoNumText = rootView.findViewById(R.id.tv_feedback_info_num);
      if (infoNumText == null) {
        id = R.id.tv_feedback_info_num;
        break missingId;
      }

      TextView submitText = rootView.findViewById(R.id.tv_feedback_sumbit);
      if (submitText == null) {
        id = R.id.tv_feedback_sumbit;
        break missingId;
      }

      TextView typeText = rootView.findViewById(R.id.tv_feedback_type);
      if (typeText == null) {
        id = R.id.tv_feedback_type;
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityFeedbackBinding((LinearLayout) rootView, contactEdit, infoEdit, picRecycler,
          infoNumText, submitText, typeText);
    }
    // Reached only after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
