/*
 * Wraps the layout_card_empty layout: a LinearLayout root with one required TextView,
 * tv_card_empty_add. inflate creates the tree and passes the root to bind. bind finds that
 * TextView by id and builds the binding, or throws a NullPointerException whose message names the
 * id when the view is absent.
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

public final class LayoutCardEmptyBinding implements ViewBinding {
            @NonNull
            private final LinearLayout rootView;
            @NonNull
            public final TextView tvCardEmptyAdd;

/**
 * Private; bind is the only caller and passes it only after the lookup found the view, so both
 * fields are non-null.
 */
private LayoutCardEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCardEmptyAdd) {
                        this.rootView = rootView;
                        this.tvCardEmptyAdd = tvCardEmptyAdd;
            }
            
            
            @NonNull
            @Override
            public LinearLayout getRoot() {
                        return rootView;
            }

    @NonNull
    public static LayoutCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // The parent is passed only so that the root gets layout params; attachToRoot
                // stays false so the inflated root, not the parent, is returned.
                View root = inflater.inflate(R.layout.layout_card_empty, parent, false);
                // Requires a non-null parent when true, as addView is invoked on it directly.
                if (attachToParent) {
        parent.addView(root);
    }
                return bind(root);
    }

    @NonNull
    public static LayoutCardEmptyBinding bind(@NonNull View rootView) {
        int id;
// Leaving this block by break skips the return, so the two lines after it run only for a missing
// view.
missingId: {
            id = R.id.tv_card_empty_add;
            
// Calling findViewById on a null rootView throws NullPointerException, so no separate null check
// is needed.
View rechargeSubmit = rootView.findViewById(id);
            if (rechargeSubmit == null){break missingId;}
            
// Cast throws ClassCastException if the id belongs to a view that is not a TextView.
TextView tvCardEmptyAdd = (TextView) rechargeSubmit;
            // The root is cast to LinearLayout only after the child was found, so a wrong root
            // type surfaces here.
            return new LayoutCardEmptyBinding((LinearLayout) rootView, tvCardEmptyAdd);
}
            String missingId = rootView.getResources().getResourceName(id);
            // The message is the fixed prefix followed by the full resource name of
            // tv_card_empty_add, the only id this method checks.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
