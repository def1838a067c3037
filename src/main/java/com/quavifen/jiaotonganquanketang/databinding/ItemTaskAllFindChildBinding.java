/*
 * Wraps the item_task_all_find_child layout, which consists of a single TextView that acts as both
 * the root and tvItem. inflate creates it, attaches it on request and binds it without any ID
 * lookups.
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

public final class ItemTaskAllFindChildBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItem;

    private ItemTaskAllFindChildBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskAllFindChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskAllFindChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is refused here so that the view enters the parent only through the addView
        // guarded by attachToParent.
        View root = inflater.inflate(R.layout.item_task_all_find_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskAllFindChildBinding bind(@NonNull View rootView) {
        // No findViewById call runs here, so this explicit check is what rejects a null root,
        // using the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the TextView. A layout whose root is another type throws
        // ClassCastException rather than a missing-ID error.
        TextView tvItem = (TextView) rootView;

        // The same object fills both slots, so getRoot() and tvItem return one view.
        return new ItemTaskAllFindChildBinding((TextView) rootView, tvItem);
    }
}
