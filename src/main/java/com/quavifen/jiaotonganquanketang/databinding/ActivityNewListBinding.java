/*
 * Binds the activity_new_list layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two typed fields. inflate builds the tree and calls bind, which finds
 * both ids in turn before building the instance. A missing id throws a NullPointerException that
 * names it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recCurr2;

    /**
     * SmartRefreshLayout is from an external refresh library, so sm_curr2 must be declared with
     * that class or assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smCurr2;

    private ActivityNewListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recCurr2, @NonNull SmartRefreshLayout smCurr2) {
        this.rootView = rootView;
        this.recCurr2 = recCurr2;
        this.smCurr2 = smCurr2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachment happens separately
        // below, and only if attachToParent is true and the parent is non-null.
        View root = inflater.inflate(R.layout.activity_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up rec_curr2 and then sm_curr2; if both are missing, only rec_curr2 is reported
     * because the first miss ends the block.
     */
    @NonNull
    public static ActivityNewListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.rec_curr2;
            RecyclerView recCurr2 = rootView.findViewById(id);
            if (recCurr2 == null) {
                break missingId;
            }

            id = R.id.sm_curr2;
            SmartRefreshLayout smCurr2 = rootView.findViewById(id);
            if (smCurr2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new ActivityNewListBinding((LinearLayout) rootView, recCurr2, smCurr2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
