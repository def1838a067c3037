/*
 * Binds the activity_facee layout, rooted at a LinearLayout, to a CameraView, a FaceView, an
 * ImageView and a TextView. inflate hands the inflated root to bind. bind finds each of the four
 * ids in order and passes them to the private constructor, or throws a NullPointerException naming
 * the first id not found.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.CameraView;
import com.quavifen.jiaotonganquanketang.widget.FaceView;

public final class ActivityFaceeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CameraView and bound from id face_image; a view of another type under that id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CameraView faceImage;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final ImageView picImage;

  /**
   * Bound from id tv_des.
   */
  @NonNull
  public final TextView descText;

  private ActivityFaceeBinding(@NonNull LinearLayout rootView, @NonNull CameraView faceImage,
      @NonNull FaceView faceView, @NonNull ImageView picImage, @NonNull TextView descText) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceView = faceView;
    this.picImage = picImage;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching is left to addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_facee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      CameraView faceImage = rootView.findViewById(R.id.face_image);
      if (faceImage == null) {
        id = R.id.face_image;
        break missingId;
      }

      FaceView faceView = rootView.findViewById(R.id.face_view);
      if (faceView == null) {
        id = R.id.face_view;
        break missingId;
      }

      ImageView picImage = rootView.findViewById(R.id.iv_pic);
      if (picImage == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      TextView descText = rootView.findViewById(R.id.tv_des);
      if (descText == null) {
        id = R.id.tv_des;
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityFaceeBinding((LinearLayout) rootView, faceImage, faceView, picImage,
          descText);
    }
    // Only a break from the block above reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
