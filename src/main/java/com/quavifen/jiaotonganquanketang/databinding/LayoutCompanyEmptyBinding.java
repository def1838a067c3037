/*
 * Wraps the layout_company_empty layout: a LinearLayout root plus one required TextView,
 * tv_company_empty_add. inflate builds the tree from that layout and passes its root to bind. bind
 * looks the TextView up by id and returns a binding holding both views; if the view is missing it
 * throws a NullPointerException whose message carries the id's resource name.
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

public final class LayoutCompanyEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;
            @NonNull
            public final TextView tvCompanyEmptyAdd;

/**
 * Only bind constructs this, once the single lookup has succeeded, so tvCompanyEmptyAdd is never
 * null.
 */
private LayoutCompanyEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCompanyEmptyAdd) {
                        this.rootView = rootView;
                        this.tvCompanyEmptyAdd = tvCompanyEmptyAdd;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Always inflated detached so the returned view is the layout's own root; a
                // supplied parent contributes only layout params.
                View root = inflater.inflate(R.layout.layout_company_empty, parent, false);
                // attachToParent true with a null parent fails with NullPointerException at
                // addView.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutCompanyEmptyBinding bind(@NonNull View rootView) {
        int id;
// Labeled block: success returns from inside, and a break is the only way to reach the error lines
// below it.
missingId: {
            id = R.id.tv_company_empty_add;
            
// A null rootView makes this call throw NullPointerException before any id is resolved.
View rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// A view with this id of another type fails here with ClassCastException, not with the
// missing-view message.
TextView tvCompanyEmptyAdd = (TextView) rechargeSubmit;
            // The root cast to LinearLayout runs last, so a wrong root type is reported only when
            // the child exists.
            return new LayoutCompanyEmptyBinding((LinearLayout) rootView, tvCompanyEmptyAdd);
}
            // id is always R.id.tv_company_empty_add at this point, the single id tried.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
