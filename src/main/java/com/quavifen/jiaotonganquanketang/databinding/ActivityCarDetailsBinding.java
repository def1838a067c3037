/*
 * Binds the activity_car_details layout, a LinearLayout root holding one RecyclerView under the id
 * rec_car_details, which bind requires to be present. inflate builds the layout and delegates to
 * bind. bind either returns the binding or throws a NullPointerException naming rec_car_details.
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

/**
 * 车辆详情
 */
public final class ActivityCarDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * No adapter or layout manager is set here. The RecyclerView is kept as found, and configuring
     * it is left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView carDetailsRecyclerView;

    private ActivityCarDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView carDetailsRecyclerView) {
        this.rootView = rootView;
        this.carDetailsRecyclerView = carDetailsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent calls parent.addView directly, so it requires a non-null parent.
     */
    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rec_car_details;
            RecyclerView carDetailsRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (carDetailsRecyclerView == null) {
                break missingId;
            }

            return new ActivityCarDetailsBinding((LinearLayout) rootView, carDetailsRecyclerView);
        }
        // id can only be R.id.rec_car_details at this point, since that is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
