/*
 * Binds the item_resume_file layout, a LinearLayout root holding one required text view. inflate
 * and bind both end in bind, which finds that view or throws with its resource name.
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

public final class ItemResumeFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private ItemResumeFileBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_resume_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeFileBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit, and id holds tv_resume_name when it is
    // taken.
    missingId: {
      id = R.id.tv_resume_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another view type throws ClassCastException.
      return new ItemResumeFileBinding((LinearLayout) rootView, nameText);
    }
    // Reached only if the single lookup failed; the id's resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
