/*
 * Wraps the item_swtich_city layout, whose LinearLayout root also serves as llSwtichCity, plus a
 * TextView found under tv_title. inflate creates the tree, attaches it only on request and
 * delegates to bind. bind fails with a NullPointerException naming tv_title when that child is
 * absent.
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

public final class ItemSwtichCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSwtichCity;

    @NonNull
    public final TextView tvTitle;

    private ItemSwtichCityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSwtichCity, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llSwtichCity = llSwtichCity;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwtichCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwtichCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is refused during inflation and done separately afterwards. This avoids
        // adding the root to the parent twice while still letting the parent supply layout
        // parameters.
        View root = inflater.inflate(R.layout.item_swtich_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwtichCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is made for llSwtichCity; it is the root itself cast to LinearLayout. The
            // holder therefore stores one object in two fields, and the cast throws
            // ClassCastException if the root is some other type.
            LinearLayout llSwtichCity = (LinearLayout) rootView;

            id = R.id.tv_title;
            // This is the only lookup that can fail, so a failure always reports tv_title.
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed both as rootView and as llSwtichCity. getRoot() and llSwtichCity
            // therefore return the same view.
            return new ItemSwtichCityBinding((LinearLayout) rootView, llSwtichCity, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
