/*
 * Wraps the layout_course_empty layout: a LinearLayout root and one required TextView under
 * R.id.tv_course_title. inflate builds the tree and hands its root to bind. bind finds that
 * TextView and returns the binding; if it is missing, bind throws a NullPointerException naming
 * the id.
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

public final class LayoutCourseEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;
            @NonNull
            public final TextView tvCourseTitle;

/**
 * Only bind calls this, after the lookup returned a view, so tvCourseTitle is never null.
 */
private LayoutCourseEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCourseTitle) {
                        this.rootView = rootView;
                        this.tvCourseTitle = tvCourseTitle;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Inflated detached so the layout's own root comes back; the parent, when given,
                // only shapes its layout params.
                View root = inflater.inflate(R.layout.layout_course_empty, parent, false);
                // If this is true the parent must be non-null, because addView is then called on
                // it.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutCourseEmptyBinding bind(@NonNull View rootView) {
        int id;
// The return inside the block is the only success exit; a break jumps past it to the error lines.
missingId: {
            id = R.id.tv_course_title;
            
// Invoking findViewById on a null rootView throws NullPointerException here, so a null root never
// reaches the cast.
View rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// Throws ClassCastException if tv_course_title is bound to a non-TextView element.
TextView tvCourseTitle = (TextView) rechargeSubmit;
            return new LayoutCourseEmptyBinding((LinearLayout) rootView, tvCourseTitle);
}
            // With a single id tried, the message can only name tv_course_title, as its full
            // resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
