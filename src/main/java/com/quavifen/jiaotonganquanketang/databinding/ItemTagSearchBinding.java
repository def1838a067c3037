/*
 * Wraps the item_tag_search layout, whose only view is a TextView that serves both as the root and
 * as tvItemTag. inflate creates it, attaches it only on request and binds it without any ID
 * lookup.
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

public final class ItemTagSearchBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemTag;

    private ItemTagSearchBinding(@NonNull TextView rootView, @NonNull TextView tvItemTag) {
        this.rootView = rootView;
        this.tvItemTag = tvItemTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is refused here so that the conditional addView below is the single point
        // where the view enters the parent.
        View root = inflater.inflate(R.layout.item_tag_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagSearchBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly with the message rootView. No lookup runs that could
        // report a missing resource ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a TextView and throws ClassCastException
        // otherwise.
        TextView tvItemTag = (TextView) rootView;

        // Both constructor arguments are the same object, so getRoot() and tvItemTag are
        // interchangeable.
        return new ItemTagSearchBinding((TextView) rootView, tvItemTag);
    }
}
