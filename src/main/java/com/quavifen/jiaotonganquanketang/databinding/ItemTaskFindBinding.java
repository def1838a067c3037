/*
 * Wraps the item_task_find layout, pairing its LinearLayout root with one TextView found under
 * tv_item_find_address1. inflate builds the tree without attaching, adds it to the parent only on
 * request, and calls bind. bind returns the holder or throws a NullPointerException naming that
 * ID.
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

public final class ItemTaskFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView1;

    @NonNull
    public final TextView tvItemFindAddress1;

    private ItemTaskFindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemFindAddress1) {
        this.rootView1 = rootView;
        this.tvItemFindAddress1 = tvItemFindAddress1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView1;
    }

    @NonNull
    public static ItemTaskFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets the parent's layout parameters. Attaching is
        // left to the guarded addView, which avoids a double add.
        View root = inflater.inflate(R.layout.item_task_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskFindBinding bind(@NonNull View rootView) {
        int id;
        // The block is exited early only by the break. The exception code therefore runs only when
        // tv_item_find_address1 is absent, and id holds that ID for the message.
        missingId: {
            id = R.id.tv_item_find_address1;
            TextView tvItemFindAddress1 = (TextView) rootView.findViewById(id);
            if (tvItemFindAddress1 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemTaskFindBinding((LinearLayout) rootView, tvItemFindAddress1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
