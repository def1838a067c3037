/*
 * Wraps the activity_mock_empty layout, whose root must be a LinearLayout holding a Button with ID
 * btn_back, so callers get that button as a typed field instead of looking it up themselves. Both
 * inflate overloads end in bind, which finds the button once and builds the holder, or throws if
 * the button is absent.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityMockEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    private ActivityMockEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack) {
        this.rootView = rootView;
        this.btnBack = btnBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMockEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets the parent supply layout parameters. Attaching happens
        // separately and only when asked, and asking with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_mock_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMockEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_back;
            Button btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            return new ActivityMockEmptyBinding((LinearLayout) rootView, btnBack);
        }
        // id still holds btn_back here, so the message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
