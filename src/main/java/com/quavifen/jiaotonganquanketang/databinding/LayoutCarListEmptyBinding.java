/*
 * Wraps the layout_car_list_empty layout: a LinearLayout root and one required TextView under
 * R.id.tv_car_add. inflate builds the tree and passes it to bind. bind looks the TextView up and,
 * if it is absent, throws a NullPointerException naming the id; otherwise it builds the binding.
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

public final class LayoutCarListEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;
            @NonNull
            public final TextView tvCarAdd;

/**
 * Called only from bind after the lookup succeeded, so tvCarAdd is never null.
 */
private LayoutCarListEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCarAdd) {
                        this.rootView = rootView;
                        this.tvCarAdd = tvCarAdd;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutCarListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Inflated with attachToRoot false so the result is the layout's own root; a
                // supplied parent only provides layout params.
                View root = inflater.inflate(R.layout.layout_car_list_empty, parent, false);
                // A true flag with a null parent throws NullPointerException at addView.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutCarListEmptyBinding bind(@NonNull View rootView) {
        int id;
// Labeled block: the return inside is the success path, and only the break reaches the error lines
// after it.
missingId: {
            id = R.id.tv_car_add;
            
// A null rootView fails here with a NullPointerException from the method call, before any id is
// tried.
View rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// If the view with this id is not a TextView, this throws ClassCastException rather than the
// missing-view error.
TextView tvCarAdd = (TextView) rechargeSubmit;
            return new LayoutCarListEmptyBinding((LinearLayout) rootView, tvCarAdd);
}
            // id can only be R.id.tv_car_add here, so the message always names that view, as its
            // full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
