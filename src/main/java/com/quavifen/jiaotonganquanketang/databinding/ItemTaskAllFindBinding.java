/*
 * Wraps the item_task_all_find layout: a LinearLayout root holding a TagFlowLayout from the
 * com.zhy.view.flowlayout library and a title TextView. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and end in bind. bind finds the flow layout
 * and then the title. It returns the holder only when both exist and otherwise throws a
 * NullPointerException naming the first missing ID.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemTaskAllFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView1;

    @NonNull
    public final TagFlowLayout tflLayout;

    @NonNull
    public final TextView tvTitle;

    private ItemTaskAllFindBinding(@NonNull LinearLayout rootView,
            @NonNull TagFlowLayout tflLayout, @NonNull TextView tvTitle) {
        this.rootView1 = rootView;
        this.tflLayout = tflLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView1;
    }

    @NonNull
    public static ItemTaskAllFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskAllFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters only; the conditional addView below does the
        // attaching, so the root is never added twice.
        View root = inflater.inflate(R.layout.item_task_all_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskAllFindBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, the code after the block always reports the
        // failing view. A missing tfl_layout ends the search before tv_title is checked.
        missingId: {
            id = R.id.tfl_layout;
            // The cast requires the view under tfl_layout to be a TagFlowLayout, and another
            // widget type fails with ClassCastException.
            TagFlowLayout tflLayout = (TagFlowLayout) rootView.findViewById(id);
            if (tflLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line runs only when both children were found. A layout root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemTaskAllFindBinding((LinearLayout) rootView, tflLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
