/*
 * Wraps the item_study layout: a LinearLayout root holding a title container, the app's
 * RoundProgressBar, a RelativeLayout and three TextViews, each found by ID. Both inflate overloads
 * inflate item_study without attaching it, optionally add it to the parent, and pass the root to
 * bind. bind checks the six children one after another and builds the holder only if every one is
 * present. The first lookup that returns null stops the sequence, and the resource name of that ID
 * becomes the message of a NullPointerException.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.RoundProgressBar;

public final class ItemStudyBinding implements ViewBinding {
    /**
     * The root is kept privately and exposed only through getRoot, which satisfies the ViewBinding
     * contract.
     */
    @NonNull
    private final LinearLayout rootView1;

    @NonNull
    public final LinearLayout linItemStudyTitle;

    @NonNull
    public final RoundProgressBar proItemStudy;

    @NonNull
    public final RelativeLayout relItemStudyMain;

    @NonNull
    public final TextView tvItemStudyEndTime;

    @NonNull
    public final TextView tvItemStudyStateTime;

    @NonNull
    public final TextView tvItemStudyTitle;

    private ItemStudyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linItemStudyTitle, @NonNull RoundProgressBar proItemStudy,
            @NonNull RelativeLayout relItemStudyMain, @NonNull TextView tvItemStudyEndTime,
            @NonNull TextView tvItemStudyStateTime, @NonNull TextView tvItemStudyTitle) {
        this.rootView1 = rootView;
        this.linItemStudyTitle = linItemStudyTitle;
        this.proItemStudy = proItemStudy;
        this.relItemStudyMain = relItemStudyMain;
        this.tvItemStudyEndTime = tvItemStudyEndTime;
        this.tvItemStudyStateTime = tvItemStudyStateTime;
        this.tvItemStudyTitle = tvItemStudyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView1;
    }

    @NonNull
    public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while refusing attachment gives the root the parent's layout
        // parameters without adding it twice when attachToParent is true.
        View root = inflater.inflate(R.layout.item_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order title container, progress bar, main RelativeLayout, end time,
        // state time, then title text. Because id is reassigned before each lookup, a failure
        // always reports the earliest missing view. For example, if the progress bar and every
        // later view are absent, only pro_item_study is named.
        missingId: {
            id = R.id.lin_item_study_title;
            LinearLayout linItemStudyTitle = (LinearLayout) rootView.findViewById(id);
            if (linItemStudyTitle == null) {
                break missingId;
            }

            id = R.id.pro_item_study;
            // The cast requires the view under pro_item_study to be a RoundProgressBar. Any other
            // widget type with that ID throws ClassCastException rather than the missing-view
            // exception.
            RoundProgressBar proItemStudy = (RoundProgressBar) rootView.findViewById(id);
            if (proItemStudy == null) {
                break missingId;
            }

            id = R.id.rel_item_study_main;
            RelativeLayout relItemStudyMain = (RelativeLayout) rootView.findViewById(id);
            if (relItemStudyMain == null) {
                break missingId;
            }

            id = R.id.tv_item_study_end_time;
            TextView tvItemStudyEndTime = (TextView) rootView.findViewById(id);
            if (tvItemStudyEndTime == null) {
                break missingId;
            }

            id = R.id.tv_item_study_state_time;
            TextView tvItemStudyStateTime = (TextView) rootView.findViewById(id);
            if (tvItemStudyStateTime == null) {
                break missingId;
            }

            id = R.id.tv_item_study_title;
            TextView tvItemStudyTitle = (TextView) rootView.findViewById(id);
            if (tvItemStudyTitle == null) {
                break missingId;
            }

            // Every reference passed here has already been checked for null. The root must be a
            // LinearLayout for this cast to succeed.
            return new ItemStudyBinding((LinearLayout) rootView, linItemStudyTitle, proItemStudy,
                    relItemStudyMain, tvItemStudyEndTime, tvItemStudyStateTime, tvItemStudyTitle);
        }
        // This line is reached only through a break, so id is always assigned before it is used
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
