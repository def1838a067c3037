/*
 * Wraps the item_statute3 layout, pairing its LinearLayout root with one TextView found by ID.
 * inflate builds the view tree, attaches it to the parent only on request, and hands the root to
 * bind. bind resolves the single child or throws a NullPointerException naming the missing ID.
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

public final class ItemStatute3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemStatute3;

    private ItemStatute3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvItemStatute3) {
        this.rootView = rootView;
        this.tvItemStatute3 = tvItemStatute3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatute3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatute3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused at inflation time, and the parent is used only to size the
        // root. An attached copy therefore comes only from the addView call guarded by
        // attachToParent.
        View root = inflater.inflate(R.layout.item_statute3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatute3Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block is exited only by the break, so the code after it runs solely when
        // tv_item_statute3 is absent. At that point id still holds that ID for the error message.
        missingId: {
            id = R.id.tv_item_statute3;
            TextView tvItemStatute3 = (TextView) rootView.findViewById(id);
            if (tvItemStatute3 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, and a different root type throws
            // ClassCastException here.
            return new ItemStatute3Binding((LinearLayout) rootView, tvItemStatute3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
