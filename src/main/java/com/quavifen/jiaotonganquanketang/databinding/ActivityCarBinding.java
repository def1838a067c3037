/*
 * Exposes the thirteen child views of the activity_car layout, under a ScrollView root, as final
 * public fields. inflate creates the layout and passes its root to bind, which resolves each child
 * by id in declaration order. bind constructs the binding only after every lookup succeeds. A
 * missing id ends the lookups and is reported by resource name in a NullPointerException, so a
 * binding never holds a null view. The class keeps no state beyond these references.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The root type here is ScrollView, not LinearLayout, so getRoot, the private field and the cast
 * in bind all use ScrollView.
 */
public final class ActivityCarBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button submitButton;

    /**
     * Both license images are RoundedImageView from the makeramen library rather than plain
     * ImageView. bind casts to that class, so the layout must use it for these ids.
     */
    @NonNull
    public final RoundedImageView firstLicenseImageView;

    @NonNull
    public final RoundedImageView secondLicenseImageView;

    /**
     * dateTimeLayout, driverModelLayout and expireTimeLayout are bound as RelativeLayout. This
     * class attaches no listeners to them, so any click handling is set up by whoever holds the
     * binding.
     */
    @NonNull
    public final RelativeLayout dateTimeLayout;

    @NonNull
    public final RelativeLayout driverModelLayout;

    @NonNull
    public final RelativeLayout expireTimeLayout;

    @NonNull
    public final ImageView titleImageView;

    @NonNull
    public final EditText cardEditText;

    @NonNull
    public final TextView dateTimeTextView;

    @NonNull
    public final TextView driverModelTextView;

    @NonNull
    public final TextView expireTimeTextView;

    @NonNull
    public final EditText fileNumberEditText;

    @NonNull
    public final EditText nameEditText;

    /**
     * Private and reached only from bind. Three RelativeLayout, three TextView and three EditText
     * parameters sit close together, so the argument order here and in bind's call must match
     * exactly, because a swap still compiles.
     */
    private ActivityCarBinding(@NonNull ScrollView rootView, @NonNull Button submitButton,
            @NonNull RoundedImageView firstLicenseImageView,
            @NonNull RoundedImageView secondLicenseImageView,
            @NonNull RelativeLayout dateTimeLayout, @NonNull RelativeLayout driverModelLayout,
            @NonNull RelativeLayout expireTimeLayout, @NonNull ImageView titleImageView,
            @NonNull EditText cardEditText, @NonNull TextView dateTimeTextView,
            @NonNull TextView driverModelTextView, @NonNull TextView expireTimeTextView,
            @NonNull EditText fileNumberEditText, @NonNull EditText nameEditText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstLicenseImageView = firstLicenseImageView;
        this.secondLicenseImageView = secondLicenseImageView;
        this.dateTimeLayout = dateTimeLayout;
        this.driverModelLayout = driverModelLayout;
        this.expireTimeLayout = expireTimeLayout;
        this.titleImageView = titleImageView;
        this.cardEditText = cardEditText;
        this.dateTimeTextView = dateTimeTextView;
        this.driverModelTextView = driverModelTextView;
        this.expireTimeTextView = expireTimeTextView;
        this.fileNumberEditText = fileNumberEditText;
        this.nameEditText = nameEditText;
    }

    /**
     * Returns the ScrollView root, so a caller can use its scroll methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView keeps the return value the ScrollView
     * root instead of parent. parent still supplies LayoutParams during inflation, and it must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_summit;
            Button submitButton = (Button) rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.iv_first_license;
            RoundedImageView firstLicenseImageView = (RoundedImageView) rootView.findViewById(id);
            if (firstLicenseImageView == null) {
                break missingId;
            }

            id = R.id.iv_second_license;
            RoundedImageView secondLicenseImageView = (RoundedImageView) rootView.findViewById(id);
            if (secondLicenseImageView == null) {
                break missingId;
            }

            id = R.id.rl_select_date_time;
            RelativeLayout dateTimeLayout = (RelativeLayout) rootView.findViewById(id);
            if (dateTimeLayout == null) {
                break missingId;
            }

            id = R.id.rl_select_driver_model;
            RelativeLayout driverModelLayout = (RelativeLayout) rootView.findViewById(id);
            if (driverModelLayout == null) {
                break missingId;
            }

            id = R.id.rl_select_expire_time;
            RelativeLayout expireTimeLayout = (RelativeLayout) rootView.findViewById(id);
            if (expireTimeLayout == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImageView = (ImageView) rootView.findViewById(id);
            if (titleImageView == null) {
                break missingId;
            }

            // tv_card, tv_file_number and tv_name are cast to EditText, so in the layout those ids
            // must belong to EditText views, or a ClassCastException is thrown here.
            id = R.id.tv_card;
            EditText cardEditText = (EditText) rootView.findViewById(id);
            if (cardEditText == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView dateTimeTextView = (TextView) rootView.findViewById(id);
            if (dateTimeTextView == null) {
                break missingId;
            }

            id = R.id.tv_driver_model;
            TextView driverModelTextView = (TextView) rootView.findViewById(id);
            if (driverModelTextView == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView expireTimeTextView = (TextView) rootView.findViewById(id);
            if (expireTimeTextView == null) {
                break missingId;
            }

            id = R.id.tv_file_number;
            EditText fileNumberEditText = (EditText) rootView.findViewById(id);
            if (fileNumberEditText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            EditText nameEditText = (EditText) rootView.findViewById(id);
            if (nameEditText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the root must be a ScrollView
            // for the cast to succeed.
            return new ActivityCarBinding((ScrollView) rootView, submitButton, firstLicenseImageView,
                    secondLicenseImageView, dateTimeLayout, driverModelLayout, expireTimeLayout,
                    titleImageView, cardEditText, dateTimeTextView, driverModelTextView,
                    expireTimeTextView, fileNumberEditText, nameEditText);
        }
        // For example, if iv_second_license is absent, id is R.id.iv_second_license here. The ten
        // lookups after it never ran, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
