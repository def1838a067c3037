/*
 * Wraps the layout_act_empty layout, whose LinearLayout root is the only view this binding keeps.
 * inflate builds the tree and calls bind, which rejects a null root and casts it.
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

public final class LayoutActEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;

private LayoutActEmptyBinding(@NonNull LinearLayout rootView) {
                        this.rootView = rootView;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutActEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Inflated detached; a given parent only supplies layout params, and attachment
                // happens explicitly below.
                View root = inflater.inflate(R.layout.layout_act_empty, parent, false);
                // attachToParent true with a null parent makes addView throw NullPointerException.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutActEmptyBinding bind(@NonNull View rootView) {
                // With no child lookups, nothing else dereferences rootView, and casting null
                // succeeds in Java; without this check a null root would yield a binding whose
                // getRoot returns null.
                if (rootView == null) {
        throw new NullPointerException("rootView");
    }
                // Throws ClassCastException if the root is not a LinearLayout.
                return new LayoutActEmptyBinding((LinearLayout) rootView);
    }
}
