/*
 * Binds the activity_auth_result layout. inflate builds it and bind checks for its single child
 * view, ll_view. bind either returns a binding holding the LinearLayout root and that child, or
 * throws a NullPointerException naming ll_view.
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

/**
 * 认证结果
 */
public final class ActivityAuthResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout viewContainer;

    private ActivityAuthResultBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout viewContainer) {
        this.rootView = rootView;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only to get LayoutParams and is never attached by
        // the inflater. Only addView attaches it, and only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_auth_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_view;
            LinearLayout viewContainer = (LinearLayout) rootView.findViewById(id);
            if (viewContainer == null) {
                break missingId;
            }

            return new ActivityAuthResultBinding((LinearLayout) rootView, viewContainer);
        }
        // Reached only through the break, so id is always R.id.ll_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
