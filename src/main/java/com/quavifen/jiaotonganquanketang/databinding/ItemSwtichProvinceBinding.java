/*
 * Wraps the item_swtich_province layout, where the LinearLayout root doubles as llSwtichProvince
 * and a TextView is found under tv_title. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and finish in bind. bind either returns the holder or
 * throws a NullPointerException carrying the tv_title resource name.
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

public final class ItemSwtichProvinceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSwtichProvince;

    @NonNull
    public final TextView tvTitle;

    private ItemSwtichProvinceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSwtichProvince, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llSwtichProvince = llSwtichProvince;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwtichProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwtichProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout parameters. Because
        // attachment is always refused here, it cannot happen twice when the addView branch runs.
        View root = inflater.inflate(R.layout.item_swtich_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwtichProvinceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llSwtichProvince is the root cast rather than a found child, so it needs no null
            // check. A root that is not a LinearLayout fails with ClassCastException.
            LinearLayout llSwtichProvince = (LinearLayout) rootView;

            id = R.id.tv_title;
            // tv_title is the single ID checked, so it is the only name the missing-view exception
            // can report.
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root object fills both the rootView and llSwtichProvince slots, so changes
            // made through one are visible through the other.
            return new ItemSwtichProvinceBinding((LinearLayout) rootView, llSwtichProvince,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
