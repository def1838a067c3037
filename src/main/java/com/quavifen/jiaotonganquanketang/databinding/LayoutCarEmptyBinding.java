/*
 * Wraps the layout_car_empty layout: its LinearLayout root is all the binding keeps. inflate
 * builds the tree and hands it to bind, which checks the root for null and casts it.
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

public final class LayoutCarEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;

private LayoutCarEmptyBinding(@NonNull LinearLayout rootView) {
                        this.rootView = rootView;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutCarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // attachToRoot is always false here, so the returned view is the inflated root
                // itself, never the parent.
                View root = inflater.inflate(R.layout.layout_car_empty, parent, false);
                // When this is true the parent must not be null, since addView is called on it.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutCarEmptyBinding bind(@NonNull View rootView) {
                // This explicit check is the only thing stopping a null root, because the cast
                // below would accept null and no lookup would touch it.
                if (rootView == null) {
        throw new NullPointerException("rootView");
    }
                // A root of any type other than LinearLayout fails this cast with
                // ClassCastException.
                return new LayoutCarEmptyBinding((LinearLayout) rootView);
    }
}
