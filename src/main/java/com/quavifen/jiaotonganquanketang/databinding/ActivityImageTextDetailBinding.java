/*
 * Binds activity_image_text_detail, whose root is a NestedScrollView holding a RecyclerView and
 * two TextViews. The inflate overloads build the view tree and call bind. bind resolves the three
 * children by id in a fixed order and either returns a binding with all of them set or throws
 * naming the first id it could not find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityImageTextDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTxt;

  private ActivityImageTextDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvImg, @NonNull TextView tvContent, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached and the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, so the call returns the scroll view root. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_image_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // Casting to NestedScrollView assumes that is the layout root's type. Otherwise
      // ClassCastException is thrown after all three lookups succeed.
      return new ActivityImageTextDetailBinding((NestedScrollView) rootView, rvImg, tvContent,
          tvTxt);
    }
    // If rv_img is missing, the loop exits at once with id set to R.id.rv_img, so the message
    // names it even when tv_content and tv_txt are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
