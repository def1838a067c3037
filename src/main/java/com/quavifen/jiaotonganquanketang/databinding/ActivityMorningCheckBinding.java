/*
 * Binds the activity_morning_check layout, whose root is a LinearLayout with twenty-one required
 * descendant views, to typed final fields. The two inflate overloads create the view tree and then
 * call bind, while bind alone works on a tree that already exists. bind finds every id in
 * declaration order before it calls the private constructor, so a returned instance never holds a
 * null view. The first id that cannot be found aborts binding with a NullPointerException that
 * names it.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityMorningCheckBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it and every other field is a descendant of it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field takes the camelCase form of its layout id, for example btnBack from
     * R.id.btn_back, as bind's lookups show.
     */
    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnSubmit;

    /**
     * Typed as the androidx ConstraintLayout, so the view under cl_content must be that class or
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The four EditText fields are only references; nothing in this class reads, parses or
     * validates what is typed into them.
     */
    @NonNull
    public final EditText etAlcoholStrength;

    @NonNull
    public final EditText etDiastolicBloodPressure;

    @NonNull
    public final EditText etSystolicBloodPressure;

    @NonNull
    public final EditText etTemperature;

    @NonNull
    public final LinearLayout llSuccess;

    @NonNull
    public final TextView tvAlcoholStrengthTxt;

    @NonNull
    public final TextView tvBloodPressureTxt;

    @NonNull
    public final TextView tvDegreeCentigrade;

    @NonNull
    public final TextView tvDiastolicBloodPressureTxt;

    @NonNull
    public final TextView tvMorningCheckDiastolicMmHg;

    @NonNull
    public final TextView tvMorningCheckMg;

    @NonNull
    public final TextView tvMorningCheckSystolicMmHg;

    @NonNull
    public final TextView tvSystolicBloodPressureTxt;

    @NonNull
    public final TextView tvTemperatureTxt;

    /**
     * view through view4 are typed as plain View, so any widget class under the ids view, view2,
     * view3 and view4 is accepted.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Takes twenty-two positional arguments, many of the same type, so the order here must match
     * bind's call exactly. Swapping two TextView arguments would still compile but bind each field
     * to the wrong widget.
     */
    private ActivityMorningCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnSubmit, @NonNull ConstraintLayout clContent,
            @NonNull EditText etAlcoholStrength, @NonNull EditText etDiastolicBloodPressure,
            @NonNull EditText etSystolicBloodPressure, @NonNull EditText etTemperature,
            @NonNull LinearLayout llSuccess, @NonNull TextView tvAlcoholStrengthTxt,
            @NonNull TextView tvBloodPressureTxt, @NonNull TextView tvDegreeCentigrade,
            @NonNull TextView tvDiastolicBloodPressureTxt,
            @NonNull TextView tvMorningCheckDiastolicMmHg, @NonNull TextView tvMorningCheckMg,
            @NonNull TextView tvMorningCheckSystolicMmHg,
            @NonNull TextView tvSystolicBloodPressureTxt, @NonNull TextView tvTemperatureTxt,
            @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.clContent = clContent;
        this.etAlcoholStrength = etAlcoholStrength;
        this.etDiastolicBloodPressure = etDiastolicBloodPressure;
        this.etSystolicBloodPressure = etSystolicBloodPressure;
        this.etTemperature = etTemperature;
        this.llSuccess = llSuccess;
        this.tvAlcoholStrengthTxt = tvAlcoholStrengthTxt;
        this.tvBloodPressureTxt = tvBloodPressureTxt;
        this.tvDegreeCentigrade = tvDegreeCentigrade;
        this.tvDiastolicBloodPressureTxt = tvDiastolicBloodPressureTxt;
        this.tvMorningCheckDiastolicMmHg = tvMorningCheckDiastolicMmHg;
        this.tvMorningCheckMg = tvMorningCheckMg;
        this.tvMorningCheckSystolicMmHg = tvMorningCheckSystolicMmHg;
        this.tvSystolicBloodPressureTxt = tvSystolicBloodPressureTxt;
        this.tvTemperatureTxt = tvTemperatureTxt;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityMorningCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMorningCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the root is returned rather than the parent;
        // attachment, if asked for, is done just below.
        View root = inflater.inflate(R.layout.activity_morning_check, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twenty-one ids one after another with the same find-then-test pattern; reordering
     * these blocks changes which id is reported when more than one view is missing.
     */
    @NonNull
    public static ActivityMorningCheckBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Falling off the end of this block cannot happen, because it ends in a return; the only
        // way out to the code after it is a break on a missing view.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.et_alcohol_strength;
            EditText etAlcoholStrength = rootView.findViewById(id);
            if (etAlcoholStrength == null) {
                break missingId;
            }

            id = R.id.et_diastolic_blood_pressure;
            EditText etDiastolicBloodPressure = rootView.findViewById(id);
            if (etDiastolicBloodPressure == null) {
                break missingId;
            }

            id = R.id.et_systolic_blood_pressure;
            EditText etSystolicBloodPressure = rootView.findViewById(id);
            if (etSystolicBloodPressure == null) {
                break missingId;
            }

            id = R.id.et_temperature;
            EditText etTemperature = rootView.findViewById(id);
            if (etTemperature == null) {
                break missingId;
            }

            id = R.id.ll_success;
            LinearLayout llSuccess = rootView.findViewById(id);
            if (llSuccess == null) {
                break missingId;
            }

            id = R.id.tv_alcohol_strength_txt;
            TextView tvAlcoholStrengthTxt = rootView.findViewById(id);
            if (tvAlcoholStrengthTxt == null) {
                break missingId;
            }

            id = R.id.tv_blood_pressure_txt;
            TextView tvBloodPressureTxt = rootView.findViewById(id);
            if (tvBloodPressureTxt == null) {
                break missingId;
            }

            id = R.id.tv_degree_centigrade;
            TextView tvDegreeCentigrade = rootView.findViewById(id);
            if (tvDegreeCentigrade == null) {
                break missingId;
            }

            id = R.id.tv_diastolic_blood_pressure_txt;
            TextView tvDiastolicBloodPressureTxt = rootView.findViewById(id);
            if (tvDiastolicBloodPressureTxt == null) {
                break missingId;
            }

            // The resource entry keeps its mixed case, so the R field is
            // tv_morning_check_diastolic_mmHg exactly as written here.
            id = R.id.tv_morning_check_diastolic_mmHg;
            TextView tvMorningCheckDiastolicMmHg = rootView.findViewById(id);
            if (tvMorningCheckDiastolicMmHg == null) {
                break missingId;
            }

            id = R.id.tv_morning_check_mg;
            TextView tvMorningCheckMg = rootView.findViewById(id);
            if (tvMorningCheckMg == null) {
                break missingId;
            }

            id = R.id.tv_morning_check_systolic_mmHg;
            TextView tvMorningCheckSystolicMmHg = rootView.findViewById(id);
            if (tvMorningCheckSystolicMmHg == null) {
                break missingId;
            }

            id = R.id.tv_systolic_blood_pressure_txt;
            TextView tvSystolicBloodPressureTxt = rootView.findViewById(id);
            if (tvSystolicBloodPressureTxt == null) {
                break missingId;
            }

            id = R.id.tv_temperature_txt;
            TextView tvTemperatureTxt = rootView.findViewById(id);
            if (tvTemperatureTxt == null) {
                break missingId;
            }

            // The four plain View lookups come last, so a missing one is reported only when every
            // earlier widget was found.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null; the cast of the root
            // throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityMorningCheckBinding((LinearLayout) rootView, btnBack, btnSubmit,
                    clContent, etAlcoholStrength, etDiastolicBloodPressure, etSystolicBloodPressure,
                    etTemperature, llSuccess, tvAlcoholStrengthTxt, tvBloodPressureTxt,
                    tvDegreeCentigrade, tvDiastolicBloodPressureTxt, tvMorningCheckDiastolicMmHg,
                    tvMorningCheckMg, tvMorningCheckSystolicMmHg, tvSystolicBloodPressureTxt,
                    tvTemperatureTxt, view, view2, view3, view4);
        }
        // id still holds the entry that failed, for example R.id.view3 if only that view is
        // absent, and getResourceName gives a name ending in id/view3 for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
