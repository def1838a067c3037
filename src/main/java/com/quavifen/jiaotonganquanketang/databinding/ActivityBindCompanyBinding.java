/*
 * Gives typed access to the six TextViews of the activity_bind_company layout under its
 * LinearLayout root. Callers get an instance from inflate, which inflates the layout and delegates
 * to bind, or from bind directly on a view they already have. bind finds every child by id before
 * building the object, so no field is ever null. The first id not found stops the search and is
 * reported by resource name in a NullPointerException.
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

/**
 * 绑定企业
 */
public final class ActivityBindCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idCardTextView;

    @NonNull
    public final TextView phoneTextView;

    @NonNull
    public final TextView placeCompanyTextView;

    @NonNull
    public final TextView placeDepartmentTextView;

    @NonNull
    public final TextView realNameTextView;

    @NonNull
    public final TextView submitTextView;

    /**
     * Private and called only from bind, after all six lookups have succeeded. Every parameter
     * after the root is a TextView, so the order here and in bind's call must match. A mismatch
     * would bind views to the wrong fields with no compile error.
     */
    private ActivityBindCompanyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idCardTextView, @NonNull TextView phoneTextView,
            @NonNull TextView placeCompanyTextView, @NonNull TextView placeDepartmentTextView,
            @NonNull TextView realNameTextView, @NonNull TextView submitTextView) {
        this.rootView = rootView;
        this.idCardTextView = idCardTextView;
        this.phoneTextView = phoneTextView;
        this.placeCompanyTextView = placeCompanyTextView;
        this.placeDepartmentTextView = placeDepartmentTextView;
        this.realNameTextView = realNameTextView;
        this.submitTextView = submitTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent before bind runs. parent must then
     * be non-null, and the root stays attached even if bind throws afterwards.
     */
    @NonNull
    public static ActivityBindCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindCompanyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_bind_company_id_card;
            TextView idCardTextView = (TextView) rootView.findViewById(id);
            if (idCardTextView == null) {
                break missingId;
            }

            id = R.id.tv_bind_company_phone;
            TextView phoneTextView = (TextView) rootView.findViewById(id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.tv_bind_company_place_company;
            TextView placeCompanyTextView = (TextView) rootView.findViewById(id);
            if (placeCompanyTextView == null) {
                break missingId;
            }

            id = R.id.tv_bind_company_place_department;
            TextView placeDepartmentTextView = (TextView) rootView.findViewById(id);
            if (placeDepartmentTextView == null) {
                break missingId;
            }

            id = R.id.tv_bind_company_real_name;
            TextView realNameTextView = (TextView) rootView.findViewById(id);
            if (realNameTextView == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all six ids resolved.
            id = R.id.tv_bind_company_sumbit;
            TextView submitTextView = (TextView) rootView.findViewById(id);
            if (submitTextView == null) {
                break missingId;
            }

            return new ActivityBindCompanyBinding((LinearLayout) rootView, idCardTextView,
                    phoneTextView, placeCompanyTextView, placeDepartmentTextView, realNameTextView,
                    submitTextView);
        }
        // id holds the last value assigned, which is the id whose lookup returned null. For
        // example, it is R.id.tv_bind_company_phone if the first lookup succeeded and the second
        // did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
