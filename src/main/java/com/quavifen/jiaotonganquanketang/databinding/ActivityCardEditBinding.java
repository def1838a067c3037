/*
 * Holds typed references to the six required views of the activity_card_edit layout, whose root is
 * a LinearLayout. The inflate methods build the views and hand the root to bind. bind checks each
 * id in turn and either builds the instance or throws a NullPointerException naming the first id
 * it could not find. After construction nothing changes: the fields are final and getRoot returns
 * the root that bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCardEditBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, which must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText noEdit;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView timeText;

  /**
   * Called only from bind, after every argument has been confirmed non-null.
   */
  private ActivityCardEditBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull EditText noEdit, @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull TextView submitText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.noEdit = noEdit;
    this.image1 = image1;
    this.image2 = image2;
    this.submitText = submitText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; any attaching happens on the next lines, so the result is the
    // layout root itself. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ed_card_edit_name;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.ed_card_edit_no;
      EditText noEdit = (EditText) rootView.findViewById(id);
      if (noEdit == null) {
        break missingId;
      }

      // Both images are looked up as RoundedImageView; a view with this id but another type raises
      // ClassCastException at the cast, not the missing-view error.
      id = R.id.riv_card_edit_img1;
      RoundedImageView image1 = (RoundedImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.riv_card_edit_img2;
      RoundedImageView image2 = (RoundedImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.tv_card_edit_sumbit;
      TextView submitText = (TextView) rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_card_edit_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ActivityCardEditBinding((LinearLayout) rootView, nameEdit, noEdit, image1, image2,
          submitText, timeText);
    }
    // id still holds the constant of the failed lookup, for example R.id.riv_card_edit_img2 when
    // only the second image is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
