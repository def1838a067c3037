/*
 * Holds the two EditTexts and three TextViews of the activity_cancel layout under a LinearLayout
 * root. inflate creates the layout, and bind resolves all five views by id in order. bind
 * constructs the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and public,
 * fixed for the life of the instance.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * 注销账号
 */
public final class ActivityCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText codeEditText;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final TextView cancelButtonTextView;

    @NonNull
    public final TextView getCodeTextView;

    @NonNull
    public final TextView phoneTextView;

    /**
     * Only bind calls this, so every argument has already been checked as non-null.
     */
    private ActivityCancelBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEditText,
            @NonNull EditText passwordEditText, @NonNull TextView cancelButtonTextView,
            @NonNull TextView getCodeTextView, @NonNull TextView phoneTextView) {
        this.rootView = rootView;
        this.codeEditText = codeEditText;
        this.passwordEditText = passwordEditText;
        this.cancelButtonTextView = cancelButtonTextView;
        this.getCodeTextView = getCodeTextView;
        this.phoneTextView = phoneTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. The root then has no LayoutParams
     * until it is placed in a container.
     */
    @NonNull
    public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to its field's type, so an id that resolves to a view of
     * another class throws ClassCastException instead of the missing-view error. For example,
     * tv_cancel_bt must resolve to a TextView or a subclass of it.
     */
    @NonNull
    public static ActivityCancelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ed_cancel_code;
            EditText codeEditText = (EditText) rootView.findViewById(id);
            if (codeEditText == null) {
                break missingId;
            }

            id = R.id.ed_cancel_password;
            EditText passwordEditText = (EditText) rootView.findViewById(id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.tv_cancel_bt;
            TextView cancelButtonTextView = (TextView) rootView.findViewById(id);
            if (cancelButtonTextView == null) {
                break missingId;
            }

            id = R.id.tv_cancel_get_code;
            TextView getCodeTextView = (TextView) rootView.findViewById(id);
            if (getCodeTextView == null) {
                break missingId;
            }

            id = R.id.tv_cancel_phone;
            TextView phoneTextView = (TextView) rootView.findViewById(id);
            if (phoneTextView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ActivityCancelBinding((LinearLayout) rootView, codeEditText, passwordEditText,
                    cancelButtonTextView, getCodeTextView, phoneTextView);
        }
        // Converts the failed id into its full resource name, so the message says which view was
        // missing instead of giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
