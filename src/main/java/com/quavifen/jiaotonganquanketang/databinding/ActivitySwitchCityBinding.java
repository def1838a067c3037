/*
 * Wraps the activity_switch_city layout so its two RecyclerView children, rv_city_lit and
 * rv_province_list, are reached through final fields rather than repeated lookups. Both inflate
 * overloads create the view tree and pass its root to bind, which also serves callers that already
 * hold an inflated view. bind finds both children and only then builds the object, so a binding
 * never exists with a null field.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivitySwitchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCityLit;

  @NonNull
  public final RecyclerView rvProvinceList;

  private ActivitySwitchCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCityLit, @NonNull RecyclerView rvProvinceList) {
    this.rootView = rootView;
    this.rvCityLit = rvCityLit;
    this.rvProvinceList = rvProvinceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params suited to
    // that parent without attaching. Attaching happens below only on request, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_switch_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.rv_city_lit;
      RecyclerView rvCityLit = rootView.findViewById(id);
      if (rvCityLit == null) {
        break missingId;
      }

      id = R.id.rv_province_list;
      RecyclerView rvProvinceList = rootView.findViewById(id);
      if (rvProvinceList == null) {
        break missingId;
      }

      return new ActivitySwitchCityBinding((LinearLayout) rootView, rvCityLit, rvProvinceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
