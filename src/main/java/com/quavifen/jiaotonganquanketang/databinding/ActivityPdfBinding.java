/*
 * Inflates the activity_pdf layout and holds typed references to its ConstraintLayout root and its
 * single PDFView. Both inflate overloads end in bind, which looks the view up by id and either
 * builds the holder or throws an exception naming the missing id.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.pdfView; bind throws rather than ever storing null here.
   */
  @NonNull
  public final PDFView pdfView;

  private ActivityPdfBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, so bind
    // receives the ConstraintLayout; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      PDFView pdfView = rootView.findViewById(id = R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfBinding((ConstraintLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
