/*
 * Wraps the layout_course_collect_empty layout, keeping only its LinearLayout root because no
 * child views are bound. inflate builds the tree and calls bind, which rejects a null root and
 * casts it.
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

public final class LayoutCourseCollectEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;

private LayoutCourseCollectEmptyBinding(@NonNull LinearLayout rootView) {
                        this.rootView = rootView;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutCourseCollectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseCollectEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // attachToRoot is false, so the parent, if any, only supplies layout params and
                // the inflated root is what reaches bind.
                View root = inflater.inflate(R.layout.layout_course_collect_empty, parent, false);
                // A null parent with this flag set throws NullPointerException at addView.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutCourseCollectEmptyBinding bind(@NonNull View rootView) {
                // Needed because the cast below lets null through and no lookup dereferences
                // rootView; without it a null root would give a binding whose getRoot returns
                // null.
                if (rootView == null) {
        throw new NullPointerException("rootView");
    }
                // Throws ClassCastException when the root is not a LinearLayout.
                return new LayoutCourseCollectEmptyBinding((LinearLayout) rootView);
    }
}
