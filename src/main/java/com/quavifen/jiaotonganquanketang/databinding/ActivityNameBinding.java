/*
 * Binds the activity_name layout, whose root is a ScrollView, to seven typed view fields. The
 * inflate overloads build the tree and then delegate to bind, and bind finds each view by id
 * before the private constructor stores them all. The first id that cannot be found stops binding
 * with a NullPointerException that names the resource.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNameBinding implements ViewBinding {
    /**
     * The ScrollView root; the seven public fields are descendants found under it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * RoundedImageView comes from an external image library, so the ids iv_card_national_emblem
     * and iv_card_positive must be declared with that class in the layout.
     */
    @NonNull
    public final RoundedImageView ivCardNationalEmblem;

    @NonNull
    public final RoundedImageView ivCardPositive;

    /**
     * The declared types, not the prefixes, decide what callers can do: tvCard and tvName are
     * EditText, and tvFaceRecognition is a Button.
     */
    @NonNull
    public final EditText tvCard;

    @NonNull
    public final TextView tvCardTimeEnd;

    @NonNull
    public final TextView tvCardTimeStart;

    @NonNull
    public final Button tvFaceRecognition;

    @NonNull
    public final EditText tvName;

    private ActivityNameBinding(@NonNull ScrollView rootView,
            @NonNull RoundedImageView ivCardNationalEmblem,
            @NonNull RoundedImageView ivCardPositive, @NonNull EditText tvCard,
            @NonNull TextView tvCardTimeEnd, @NonNull TextView tvCardTimeStart,
            @NonNull Button tvFaceRecognition, @NonNull EditText tvName) {
        this.rootView = rootView;
        this.ivCardNationalEmblem = ivCardNationalEmblem;
        this.ivCardPositive = ivCardPositive;
        this.tvCard = tvCard;
        this.tvCardTimeEnd = tvCardTimeEnd;
        this.tvCardTimeStart = tvCardTimeStart;
        this.tvFaceRecognition = tvFaceRecognition;
        this.tvName = tvName;
    }

    /**
     * Returns the ScrollView given to bind.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; a true
        // attachToParent then adds it to the parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in field order. For example, a layout lacking tv_card_time_end exits
     * the block with id set to R.id.tv_card_time_end, and the exception message ends with
     * id/tv_card_time_end.
     */
    @NonNull
    public static ActivityNameBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.iv_card_national_emblem;
            RoundedImageView ivCardNationalEmblem = rootView.findViewById(id);
            if (ivCardNationalEmblem == null) {
                break missingId;
            }

            id = R.id.iv_card_positive;
            RoundedImageView ivCardPositive = rootView.findViewById(id);
            if (ivCardPositive == null) {
                break missingId;
            }

            id = R.id.tv_card;
            EditText tvCard = rootView.findViewById(id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_card_time_end;
            TextView tvCardTimeEnd = rootView.findViewById(id);
            if (tvCardTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_card_time_start;
            TextView tvCardTimeStart = rootView.findViewById(id);
            if (tvCardTimeStart == null) {
                break missingId;
            }

            id = R.id.tv_face_recognition;
            Button tvFaceRecognition = rootView.findViewById(id);
            if (tvFaceRecognition == null) {
                break missingId;
            }

            id = R.id.tv_name;
            EditText tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast to ScrollView happens only after all seven lookups succeed; another root
            // type throws ClassCastException here.
            return new ActivityNameBinding((ScrollView) rootView, ivCardNationalEmblem, ivCardPositive,
                    tvCard, tvCardTimeEnd, tvCardTimeStart, tvFaceRecognition, tvName);
        }
        // Converts the failing numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
