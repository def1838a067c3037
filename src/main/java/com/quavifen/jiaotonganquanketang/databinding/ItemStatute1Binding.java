/*
 * Wraps the item_statute1 layout by holding its RelativeLayout root together with a TextView and a
 * plain View found by ID. Both inflate overloads end in bind. bind resolves the two children in a
 * fixed order and either returns the filled holder or throws a NullPointerException that names the
 * first ID it could not find.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ItemStatute1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView1;

    @NonNull
    public final TextView tvItemStatute1;

    @NonNull
    public final View view;

    private ItemStatute1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemStatute1,
            @NonNull View view) {
        this.rootView1 = rootView;
        this.tvItemStatute1 = tvItemStatute1;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView1;
    }

    @NonNull
    public static ItemStatute1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatute1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is always refused here, so the inflater can use the
        // parent's layout parameters for the root. Attachment, when requested, is done by the
        // explicit addView that follows.
        View root = inflater.inflate(R.layout.item_statute1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatute1Binding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still holds the view that
        // failed. For example, if the TextView resolves but R.id.view does not, the exception
        // message carries the resource name of R.id.view.
        missingId: {
            id = R.id.tv_item_statute1;
            TextView tvItemStatute1 = (TextView) rootView.findViewById(id);
            if (tvItemStatute1 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reaching this line means both lookups succeeded. The cast requires the layout root
            // to be a RelativeLayout; any other root type fails with a ClassCastException instead.
            return new ItemStatute1Binding((RelativeLayout) rootView, tvItemStatute1, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
