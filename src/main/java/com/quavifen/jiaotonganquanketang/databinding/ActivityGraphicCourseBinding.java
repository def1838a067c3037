/*
 * Binds activity_graphic_course: a LinearLayout root, an inner LinearLayout found through the id
 * R.id.rootView, and three TextViews. Both inflate overloads create the view tree and pass it to
 * bind, which resolves the four views in a fixed order and builds the binding through the private
 * constructor. A missing view makes bind throw with the name of the first absent id.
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

public final class ActivityGraphicCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is separate from the private rootView. It holds whatever view carries the id
   * R.id.rootView, found by searching the root and its descendants.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSuitCrowd;

  @NonNull
  public final TextView tvWebBt;

  private ActivityGraphicCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView1, @NonNull TextView tvCourseName,
      @NonNull TextView tvSuitCrowd, @NonNull TextView tvWebBt) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
    this.tvCourseName = tvCourseName;
    this.tvSuitCrowd = tvSuitCrowd;
    this.tvWebBt = tvWebBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the return value as the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_graphic_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphicCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rootView;
      // findViewById also checks the root itself. So when the layout root carries the rootView id,
      // rootView1 and getRoot() refer to the same view.
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_suit_crowd;
      TextView tvSuitCrowd = rootView.findViewById(id);
      if (tvSuitCrowd == null) {
        break missingId;
      }

      id = R.id.tv_web_bt;
      TextView tvWebBt = rootView.findViewById(id);
      if (tvWebBt == null) {
        break missingId;
      }

      return new ActivityGraphicCourseBinding((LinearLayout) rootView, rootView1, tvCourseName,
          tvSuitCrowd, tvWebBt);
    }
    // For example, if tv_suit_crowd is missing, the rootView and tv_course_name lookups succeed
    // first and the message ends in id/tv_suit_crowd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
