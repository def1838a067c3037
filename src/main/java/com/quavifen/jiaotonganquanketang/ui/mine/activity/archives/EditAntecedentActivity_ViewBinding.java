/*
 * Connects EditAntecedentActivity to its layout: it finds each required view, stores it in the
 * activity's fields, and routes every tappable view to the activity's single onClick method. The
 * constructor must run on the UI thread after the content view is set, because each lookup is
 * required and fails if the id is missing. It keeps a private reference to every view that got a
 * listener, so unbind can detach those listeners later. unbind reverses the work: it clears the
 * activity's fields, then removes and forgets each listener, and it can run only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class EditAntecedentActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, and also the marker for whether unbind has already run: it becomes null
     * on the first unbind.
     */
    private EditAntecedentActivity target;

    /**
     * The eighteen view fields below exist only so unbind can reach the views that got click
     * listeners; the activity's own fields are cleared separately.
     */
    private View birthDateView;
    private View sexView;
    private View postStartTimeView;
    private View postEndTimeView;
    private View trainStartTimeView;
    private View trainEndTimeView;
    private View trainResultView;
    private View appraisalTimeView;
    private View appraisalResultView;
    private View safetyTimeView;
    private View certTimeView;
    private View letterCertView;
    private View promiseCertView;
    private View informCertView;
    private View securityStartTimeView;
    private View securityEndTimeView;
    private View securityRetrainTimeView;
    /**
     * Held only for listener removal, because the submit button has no matching field on the
     * activity.
     */
    private View submitView;

    @UiThread
    public EditAntecedentActivity_ViewBinding(EditAntecedentActivity target) {
        // Uses the window's decor view as the search root so lookups cover the whole activity
        // layout, which must already be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAntecedentActivity_ViewBinding(final EditAntecedentActivity target, View source) {
        // Stored before any lookup so unbind has the activity to clear even if it is the only
        // thing set.
        this.target = target;

        // One local is reused for every view that needs both a field and a listener, so each block
        // must finish with it before the next lookup replaces it.
        View view;
        // ButterKnife's required lookup throws if the id is absent or the view has the wrong
        // class; the quoted text names the field in that error.
        target.include_personnel_resume = Utils.findRequiredViewAsType(source, R.id.include_personnel_resume, "field 'include_personnel_resume'", LinearLayout.class);
        target.include_training_records = Utils.findRequiredViewAsType(source, R.id.include_training_records, "field 'include_training_records'", LinearLayout.class);
        target.include_appraisal_records = Utils.findRequiredViewAsType(source, R.id.include_appraisal_records, "field 'include_appraisal_records'", LinearLayout.class);
        target.include_safety_records = Utils.findRequiredViewAsType(source, R.id.include_safety_records, "field 'include_safety_records'", LinearLayout.class);
        target.include_add_cert_records = Utils.findRequiredViewAsType(source, R.id.include_add_cert_records, "field 'include_add_cert_records'", LinearLayout.class);
        target.include_security_cert_records = Utils.findRequiredViewAsType(source, R.id.include_security_cert_records, "field 'include_security_cert_records'", LinearLayout.class);
        // Plain input fields only get a field assignment; they receive no listener and need no
        // matching entry among the view fields above.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
        // Views that are both a field and a click target are found once as a plain View, then
        // cast, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
        // castView throws if the view at this id is not a TextView, and the message quotes only
        // the field name.
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        // Kept so unbind can detach this listener; if this line is dropped, unbind throws a
        // NullPointerException on sexView.
        sexView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener calls the same target.onClick and passes the view that was
                // clicked, so the receiving method gets the clicked view itself.
                target.onClick(clicked);
            }
        });
        // Same pattern as the sex field: look up once, cast to TextView, remember the view, attach
        // a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'tvBirthDate' and method 'onClick'");
        target.tvBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
        birthDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The assignment order only affects which missing id is reported first; each lookup is
        // independent of the others.
        target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
        target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
        target.etFace = Utils.findRequiredViewAsType(source, R.id.et_face, "field 'etFace'", EditText.class);
        target.etHealth = Utils.findRequiredViewAsType(source, R.id.et_health, "field 'etHealth'", EditText.class);
        target.etHomeAddress = Utils.findRequiredViewAsType(source, R.id.et_home_address, "field 'etHomeAddress'", EditText.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
        target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
        target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
        target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
        // Both post time views use the shared onClick, so any new tappable view here also needs
        // its own View field and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.tv_post_start_time, "field 'tvPostStartTime' and method 'onClick'");
        target.tvPostStartTime = Utils.castView(view, R.id.tv_post_start_time, "field 'tvPostStartTime'", TextView.class);
        postStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_post_end_time, "field 'tvPostEndTime' and method 'onClick'");
        target.tvPostEndTime = Utils.castView(view, R.id.tv_post_end_time, "field 'tvPostEndTime'", TextView.class);
        postEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Free-text work and training inputs; they are read straight from the activity's fields
        // and are never tapped through this binding.
        target.etWorkContent = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'etWorkContent'", EditText.class);
        target.etWorkExperience = Utils.findRequiredViewAsType(source, R.id.et_work_experience, "field 'etWorkExperience'", EditText.class);
        target.etTrainAddress = Utils.findRequiredViewAsType(source, R.id.et_train_address, "field 'etTrainAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_train_start_time, "field 'tvTrainStartTime' and method 'onClick'");
        target.tvTrainStartTime = Utils.castView(view, R.id.tv_train_start_time, "field 'tvTrainStartTime'", TextView.class);
        trainStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_train_end_time, "field 'tvTrainEndTime' and method 'onClick'");
        target.tvTrainEndTime = Utils.castView(view, R.id.tv_train_end_time, "field 'tvTrainEndTime'", TextView.class);
        trainEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Hours and score are ordinary EditTexts, so any number checks are not done here.
        target.etTrainHours = Utils.findRequiredViewAsType(source, R.id.et_train_hours, "field 'etTrainHours'", EditText.class);
        target.etTrainScore = Utils.findRequiredViewAsType(source, R.id.et_train_score, "field 'etTrainScore'", EditText.class);
        // The training result is tapped through the shared onClick like the date fields, so it
        // uses the same debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_train_result, "field 'tvTrainResult' and method 'onClick'");
        target.tvTrainResult = Utils.castView(view, R.id.tv_train_result, "field 'tvTrainResult'", TextView.class);
        trainResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The appraisal section has two tappable text views, time and result, and each gets its
        // own stored View for unbind.
        target.etAppraisalContent = Utils.findRequiredViewAsType(source, R.id.et_appraisal_content, "field 'etAppraisalContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_appraisal_time, "field 'tvAppraisalTime' and method 'onClick'");
        target.tvAppraisalTime = Utils.castView(view, R.id.tv_appraisal_time, "field 'tvAppraisalTime'", TextView.class);
        appraisalTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appraisal_result, "field 'tvAppraisalResult' and method 'onClick'");
        target.tvAppraisalResult = Utils.castView(view, R.id.tv_appraisal_result, "field 'tvAppraisalResult'", TextView.class);
        appraisalResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The appraisal name is bound after the two tappable appraisal views; only the activity
        // field is set here.
        target.etAppraisalName = Utils.findRequiredViewAsType(source, R.id.et_appraisal_name, "field 'etAppraisalName'", EditText.class);
        target.etSafetyContent = Utils.findRequiredViewAsType(source, R.id.et_safety_content, "field 'etSafetyContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_safety_time, "field 'tvSafetyTime' and method 'onClick'");
        target.tvSafetyTime = Utils.castView(view, R.id.tv_safety_time, "field 'tvSafetyTime'", TextView.class);
        safetyTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etSafetyDepartment = Utils.findRequiredViewAsType(source, R.id.et_safety_department, "field 'etSafetyDepartment'", EditText.class);
        // The certificate time view is a TextView; the three certificate images that follow are
        // cast to ImageView instead.
        view = Utils.findRequiredView(source, R.id.tv_cert_time, "field 'tvCertTime' and method 'onClick'");
        target.tvCertTime = Utils.castView(view, R.id.tv_cert_time, "field 'tvCertTime'", TextView.class);
        certTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each certificate image is a click target, and castView throws if the layout puts
        // anything other than an ImageView at this id.
        view = Utils.findRequiredView(source, R.id.iv_letter_cert, "field 'ivLetterCert' and method 'onClick'");
        target.ivLetterCert = Utils.castView(view, R.id.iv_letter_cert, "field 'ivLetterCert'", ImageView.class);
        letterCertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_promise_cert, "field 'ivPromiseCert' and method 'onClick'");
        target.ivPromiseCert = Utils.castView(view, R.id.iv_promise_cert, "field 'ivPromiseCert'", ImageView.class);
        promiseCertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The last of the three certificate images; its stored view is cleared in unbind in the
        // same order as the other two.
        view = Utils.findRequiredView(source, R.id.iv_inform_cert, "field 'ivInformCert' and method 'onClick'");
        target.ivInformCert = Utils.castView(view, R.id.iv_inform_cert, "field 'ivInformCert'", ImageView.class);
        informCertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Security certificate inputs mix plain EditTexts with three tappable date views bound
        // further down.
        target.etSecurityCertName = Utils.findRequiredViewAsType(source, R.id.et_security_cert_name, "field 'etSecurityCertName'", EditText.class);
        target.etSecurityTrainingUnit = Utils.findRequiredViewAsType(source, R.id.et_security_training_unit, "field 'etSecurityTrainingUnit'", EditText.class);
        target.etSecurityIssueUnit = Utils.findRequiredViewAsType(source, R.id.et_security_issue_unit, "field 'etSecurityIssueUnit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_security_start_time, "field 'tvSecurityStartTime' and method 'onClick'");
        target.tvSecurityStartTime = Utils.castView(view, R.id.tv_security_start_time, "field 'tvSecurityStartTime'", TextView.class);
        securityStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_security_end_time, "field 'tvSecurityEndTime' and method 'onClick'");
        target.tvSecurityEndTime = Utils.castView(view, R.id.tv_security_end_time, "field 'tvSecurityEndTime'", TextView.class);
        securityEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These two inputs are bound between the end-time and retrain-time views, and they get no
        // listener.
        target.etSecurityCertNo = Utils.findRequiredViewAsType(source, R.id.et_security_cert_no, "field 'etSecurityCertNo'", EditText.class);
        target.etSecurityTrainingCourse = Utils.findRequiredViewAsType(source, R.id.et_security_training_course, "field 'etSecurityTrainingCourse'", EditText.class);
        // The retrain time is the last tappable TextView that also has a field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_security_retrain_time, "field 'tvSecurityRetrainTime' and method 'onClick'");
        target.tvSecurityRetrainTime = Utils.castView(view, R.id.tv_security_retrain_time, "field 'tvSecurityRetrainTime'", TextView.class);
        securityRetrainTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This lookup's description names only the method, because the submit button is bound for
        // its click and has no field.
        view = Utils.findRequiredView(source, R.id.sbt_submit, "method 'onClick'");
        // Without this reference unbind could not remove the submit listener, since the activity
        // holds no field for this view.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the field can be cleared before the activity's fields are set
        // to null.
        EditAntecedentActivity target = this.target;
        // A second unbind call finds target null and fails here, which is what makes unbind
        // single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so even a partial unbind still marks the binding as
        // spent.
        this.target = null;

        // Every activity field set in the constructor is set back to null here, including the
        // plain inputs that never had listeners.
        target.include_personnel_resume = null;
        target.include_training_records = null;
        target.include_appraisal_records = null;
        target.include_safety_records = null;
        target.include_add_cert_records = null;
        target.include_security_cert_records = null;
        target.etName = null;
        target.etCardNumber = null;
        target.tvSex = null;
        target.tvBirthDate = null;
        target.etNation = null;
        target.etEducation = null;
        target.etFace = null;
        target.etHealth = null;
        target.etHomeAddress = null;
        target.etCompany = null;
        target.etDepartment = null;
        target.etPost = null;
        target.etPosition = null;
        target.tvPostStartTime = null;
        target.tvPostEndTime = null;
        target.etWorkContent = null;
        target.etWorkExperience = null;
        target.etTrainAddress = null;
        target.tvTrainStartTime = null;
        target.tvTrainEndTime = null;
        target.etTrainHours = null;
        target.etTrainScore = null;
        target.tvTrainResult = null;
        target.etAppraisalContent = null;
        target.tvAppraisalTime = null;
        target.tvAppraisalResult = null;
        target.etAppraisalName = null;
        target.etSafetyContent = null;
        target.tvSafetyTime = null;
        target.etSafetyDepartment = null;
        target.tvCertTime = null;
        target.ivLetterCert = null;
        target.ivPromiseCert = null;
        target.ivInformCert = null;
        target.etSecurityCertName = null;
        target.etSecurityTrainingUnit = null;
        target.etSecurityIssueUnit = null;
        target.tvSecurityStartTime = null;
        target.tvSecurityEndTime = null;
        target.etSecurityCertNo = null;
        target.etSecurityTrainingCourse = null;
        target.tvSecurityRetrainTime = null;

        // Listeners are removed after the field clearing; each anonymous listener holds the final
        // target, so a view kept elsewhere would otherwise keep the activity reachable.
        sexView.setOnClickListener(null);
        sexView = null;
        birthDateView.setOnClickListener(null);
        birthDateView = null;
        postStartTimeView.setOnClickListener(null);
        postStartTimeView = null;
        postEndTimeView.setOnClickListener(null);
        postEndTimeView = null;
        trainStartTimeView.setOnClickListener(null);
        trainStartTimeView = null;
        trainEndTimeView.setOnClickListener(null);
        trainEndTimeView = null;
        trainResultView.setOnClickListener(null);
        trainResultView = null;
        appraisalTimeView.setOnClickListener(null);
        appraisalTimeView = null;
        appraisalResultView.setOnClickListener(null);
        appraisalResultView = null;
        safetyTimeView.setOnClickListener(null);
        safetyTimeView = null;
        certTimeView.setOnClickListener(null);
        certTimeView = null;
        letterCertView.setOnClickListener(null);
        letterCertView = null;
        promiseCertView.setOnClickListener(null);
        promiseCertView = null;
        informCertView.setOnClickListener(null);
        informCertView = null;
        securityStartTimeView.setOnClickListener(null);
        securityStartTimeView = null;
        securityEndTimeView.setOnClickListener(null);
        securityEndTimeView = null;
        securityRetrainTimeView.setOnClickListener(null);
        securityRetrainTimeView = null;
        // The submit button is cleared last, matching its last place in the constructor.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
