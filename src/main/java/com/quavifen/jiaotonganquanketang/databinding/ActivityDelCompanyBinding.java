/*
 * Binds the del-company layout, a LinearLayout root with one EditText and three TextViews, to
 * typed fields. inflate loads the layout detached, optionally adds it to parent, and then calls
 * bind. bind finds the four views in order and throws on the first one missing, so a returned
 * binding always has every field set.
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

public final class ActivityDelCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDelCompanyCode;

  @NonNull
  public final TextView tvDelCompanyBt;

  @NonNull
  public final TextView tvDelCompanyGetCode;

  @NonNull
  public final TextView tvDelCompanyPhone;

  /**
   * Three parameters share the TextView type, so mixing up their arguments still compiles; bind
   * must pass them in this order.
   */
  private ActivityDelCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDelCompanyCode, @NonNull TextView tvDelCompanyBt,
      @NonNull TextView tvDelCompanyGetCode, @NonNull TextView tvDelCompanyPhone) {
    this.rootView = rootView;
    this.edDelCompanyCode = edDelCompanyCode;
    this.tvDelCompanyBt = tvDelCompanyBt;
    this.tvDelCompanyGetCode = tvDelCompanyGetCode;
    this.tvDelCompanyPhone = tvDelCompanyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_del_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_del_company_code;
      EditText edDelCompanyCode = rootView.findViewById(id);
      if (edDelCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_del_company_bt;
      TextView tvDelCompanyBt = rootView.findViewById(id);
      if (tvDelCompanyBt == null) {
        break missingId;
      }

      id = R.id.tv_del_company_get_code;
      TextView tvDelCompanyGetCode = rootView.findViewById(id);
      if (tvDelCompanyGetCode == null) {
        break missingId;
      }

      id = R.id.tv_del_company_phone;
      TextView tvDelCompanyPhone = rootView.findViewById(id);
      if (tvDelCompanyPhone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityDelCompanyBinding((LinearLayout) rootView, edDelCompanyCode,
          tvDelCompanyBt, tvDelCompanyGetCode, tvDelCompanyPhone);
    }
    // Example: with ed_del_company_code and tv_del_company_bt present but tv_del_company_get_code
    // absent, id holds R.id.tv_del_company_get_code here, and that name is reported.
    // tv_del_company_phone is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
