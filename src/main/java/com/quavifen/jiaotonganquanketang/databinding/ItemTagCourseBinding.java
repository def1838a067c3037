/*
 * Wraps the item_tag_course layout, whose entire content is one TextView that acts as both the
 * root and tvItemTagCourse. inflate creates it, attaches it on request and passes it to bind. bind
 * performs no ID lookups.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemTagCourseBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemTagCourse;

    private ItemTagCourseBinding(@NonNull TextView rootView, @NonNull TextView tvItemTagCourse) {
        this.rootView = rootView;
        this.tvItemTagCourse = tvItemTagCourse;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies the parent's layout parameters.
        // The guarded addView is the only place the view joins the parent.
        View root = inflater.inflate(R.layout.item_tag_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagCourseBinding bind(@NonNull View rootView) {
        // With no findViewById call to fail first, this explicit check is what rejects a null
        // root. The exception message is the word rootView instead of a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup exists, so there is no missing-ID path. A root that is not a TextView
        // throws ClassCastException here.
        TextView tvItemTagCourse = (TextView) rootView;

        // One object fills both fields, so getRoot() and tvItemTagCourse return the same TextView.
        return new ItemTagCourseBinding((TextView) rootView, tvItemTagCourse);
    }
}
