/*
 * Holds the views of the activity_qm layout: a LinearLayout root plus two TextViews and the view
 * with ID cv, each found by ID once and kept in a final field. Both inflate overloads end in bind,
 * so a binding exists only after every lookup succeeded. A missing child stops construction with a
 * NullPointerException naming its ID.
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
import com.quavifen.jiaotonganquanketang.widget.CustomView;

public final class ActivityQmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomView cv;

    @NonNull
    public final TextView tvSumbit;

    @NonNull
    public final TextView tvSumbit2;

    private ActivityQmBinding(@NonNull LinearLayout rootView, @NonNull CustomView cv, @NonNull TextView tvSumbit,
            @NonNull TextView tvSumbit2) {
        this.rootView = rootView;
        this.cv = cv;
        this.tvSumbit = tvSumbit;
        this.tvSumbit2 = tvSumbit2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQmBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params; attaching,
        // when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.activity_qm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQmBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the ID that failed. For
        // example, if tv_sumbit is absent, id equals R.id.tv_sumbit and tv_sumbit2 is never looked
        // up.
        missingId: {
            id = R.id.cv;
            CustomView cv = (CustomView) rootView.findViewById(id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.tv_sumbit;
            TextView tvSumbit = (TextView) rootView.findViewById(id);
            if (tvSumbit == null) {
                break missingId;
            }

            id = R.id.tv_sumbit2;
            TextView tvSumbit2 = (TextView) rootView.findViewById(id);
            if (tvSumbit2 == null) {
                break missingId;
            }

            return new ActivityQmBinding((LinearLayout) rootView, cv, tvSumbit, tvSumbit2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
