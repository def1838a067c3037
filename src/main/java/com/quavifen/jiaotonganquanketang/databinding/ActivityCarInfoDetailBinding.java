/*
 * Binds the activity_car_info_detail layout, whose root is a ConstraintLayout, to the single
 * RecyclerView it contains under the id rv. inflate inflates the layout and passes the root to
 * bind. bind returns a binding only if rv is found, and otherwise throws a NullPointerException
 * carrying rv's resource name.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * 车辆信息详情
 */
public final class ActivityCarInfoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, and recyclerView is never null.
     */
    private ActivityCarInfoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, leaving the root without LayoutParams until it is
     * added to a container.
     */
    @NonNull
    public static ActivityCarInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarInfoDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityCarInfoDetailBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
