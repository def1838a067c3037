/*
 * Binds the activity_company_select layout, a FrameLayout root holding a search EditText, a
 * LetterBar and a RecyclerView, to final fields. Both inflate methods end in bind, which checks
 * the three ids in order and either builds the instance or throws a NullPointerException naming
 * the first absent one. getRoot returns the FrameLayout that bind received.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.baselib.widget.LetterBar;
import com.quavifen.jiaotonganquanketang.R;

public final class ActivityCompanySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText searchEdit;

  /**
   * bind only casts to this type; this class calls none of its methods.
   */
  @NonNull
  public final LetterBar letterBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCompanySelectBinding(@NonNull FrameLayout rootView, @NonNull EditText searchEdit,
      @NonNull LetterBar letterBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.letterBar = letterBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If ed_company_select is present but lett_company_select is absent, the block ends with id
      // at R.id.lett_company_select and the RecyclerView is never looked up.
      id = R.id.ed_company_select;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.lett_company_select;
      LetterBar letterBar = (LetterBar) rootView.findViewById(id);
      if (letterBar == null) {
        break missingId;
      }

      id = R.id.rec_company_select;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a FrameLayout.
      return new ActivityCompanySelectBinding((FrameLayout) rootView, searchEdit, letterBar,
          recyclerView);
    }
    // The failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
