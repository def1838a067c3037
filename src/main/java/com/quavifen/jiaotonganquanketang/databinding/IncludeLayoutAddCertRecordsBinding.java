/*
 * Binds the include_layout_add_cert_records layout: three ImageViews for the certificate photos
 * and a TextView for the signing time. The field names do not follow the ids; for example,
 * informCertImage is looked up by iv_inform_cert. Renaming an id in the layout therefore means
 * editing the matching lookup in bind. inflate only creates the tree and delegates to bind.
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

/**
 * 安全生产书：签订时间与责任书、承诺书、告知书三张照片
 */
public final class IncludeLayoutAddCertRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView informCertImage;

  @NonNull
  public final ImageView letterCertImage;

  @NonNull
  public final ImageView promiseCertImage;

  @NonNull
  public final TextView certTimeView;

  private IncludeLayoutAddCertRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView informCertImage,
      @NonNull ImageView letterCertImage,
      @NonNull ImageView promiseCertImage,
      @NonNull TextView certTimeView) {
    this.rootView = rootView;
    this.informCertImage = informCertImage;
    this.letterCertImage = letterCertImage;
    this.promiseCertImage = promiseCertImage;
    this.certTimeView = certTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutAddCertRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAddCertRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the returned view is the layout's own root,
    // which bind requires.
    View root = inflater.inflate(R.layout.include_layout_add_cert_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAddCertRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A found view lets the next step overwrite id; a null result exits the block with id pointing
    // at the failure.
    missingId: {
      id = R.id.iv_inform_cert;
      // Each cast assumes the view with this id has the stated class; a mismatch throws
      // ClassCastException instead of the missing-id error.
      ImageView informCertImage = (ImageView) rootView.findViewById(id);
      if (informCertImage == null) {
        break missingId;
      }

      id = R.id.iv_letter_cert;
      ImageView letterCertImage = (ImageView) rootView.findViewById(id);
      if (letterCertImage == null) {
        break missingId;
      }

      id = R.id.iv_promise_cert;
      ImageView promiseCertImage = (ImageView) rootView.findViewById(id);
      if (promiseCertImage == null) {
        break missingId;
      }

      id = R.id.tv_cert_time;
      TextView certTimeView = (TextView) rootView.findViewById(id);
      if (certTimeView == null) {
        break missingId;
      }

      // Reached only with all four views found. The root is cast to LinearLayout, which the
      // layout's root element must be.
      return new IncludeLayoutAddCertRecordsBinding((LinearLayout) rootView, informCertImage, letterCertImage, promiseCertImage, certTimeView);
    }
    // If iv_letter_cert is absent, the message names it, and iv_promise_cert and tv_cert_time are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
