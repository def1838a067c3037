/*
 * Binds the item_head layout, whose LinearLayout root also serves as the header field. The layout
 * contains one RoundedImageView child, riv_mine_header. bind reuses the root for the header
 * without any lookup, then searches for the image by id. It throws a NullPointerException naming
 * that id if the image is absent.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RoundedImageView riv_mine_header;

  private ItemHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull RoundedImageView riv_mine_header) {
    this.rootView = rootView;
    this.header = header;
    this.riv_mine_header = riv_mine_header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the image exists. header and rootView end up as the same
      // object.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.riv_mine_header;
      // The local rivMineHeader is later stored in the field riv_mine_header.
      RoundedImageView rivMineHeader = rootView.findViewById(id);
      if (rivMineHeader == null) {
        break missingId;
      }

      return new ItemHeadBinding((LinearLayout) rootView, header, rivMineHeader);
    }
    // The only path here is the failed riv_mine_header lookup, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
