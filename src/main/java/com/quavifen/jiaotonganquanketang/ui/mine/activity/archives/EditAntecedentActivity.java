/*
 * Lets the user view and edit one of six kinds of personnel record, chosen by the "type" extra:
 * resume, training, appraisal, safety performance, safety-production book, or safety certificate.
 * getBundleExtras stores the ids and the type, and bindView calls setupRecordView, which shows
 * that type's section. When an existing id is present, setupRecordView also asks the presenter to
 * load the record, and the matching show* callback fills the fields. Date and wheel pop-ups write
 * their choice into the read-only TextViews, while type 5 image slots upload as soon as a picture
 * is chosen. On submit, validateForm stops at the first empty field; otherwise a string map is
 * built for the type and passed to the presenter's save method, and onSuccess closes the screen
 * with RESULT_OK.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ExamDetailBean;
import com.quavifen.baselib.bean.ResumeDetailBean;
import com.quavifen.baselib.bean.SafetyBookDetailBean;
import com.quavifen.baselib.bean.SafetyDetailBean;
import com.quavifen.baselib.bean.SecurityCertDetailBean;
import com.quavifen.baselib.bean.TrainingDetailBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.PictureSelectorUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.popup.DateWheelPopUpView;
import com.quavifen.baselib.widget.popup.WheelPopUpView;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DetailContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ResumeDetailPresenter;
import com.quavifen.jiaotonganquanketang.widget.DecimalTextWatcher;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditAntecedentActivity extends BaseActivity<ResumeDetailPresenter> implements DetailContract.View2 {
    /**
     * These hold the local file path right after a picture is chosen, then the server URL once
     * onImageUploaded reports the upload. For type 5, validateForm requires all three to be
     * non-empty.
     */
    private String dutyImage = "", promiseImage="", noticeImage="";
    /**
     * Built from the int extra "ResumeId", so a missing extra becomes "0", not "". Every save map
     * sends it, and type 6 also uses it as the key to load.
     */
    private String resumeId = "";// 履历id
    /**
     * Used only by type 1. Any value other than "" or "0" makes setupRecordView load the existing
     * resume and makes saveResumeDetail receive it.
     */
    private String userResumeId = "";
    /**
     * Id of the existing record for types 2 to 5. "0" (extra absent) selects the "添加" title and
     * skips loading, and submitForm adds its id key only when StringUtil.isNullOrEmpty reports it
     * non-empty.
     */
    private String recordId = "";
    /**
     * Selects the visible section, validation rules, parameter map and save call; defaults to 1. A
     * value outside 1 to 6 gives an empty title, and submit does nothing because neither
     * validateForm nor submitForm has a branch for it.
     */
    private int recordType;
    /**
     * Result of the most recent album pick; cleared and then replaced on each new result in
     * onActivityResult.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Set only by showResumeDetail. Until that runs it stays 0, and submitForm then sends "UserId"
     * as "0".
     */
    private int userId;

    /**
     * The EditTexts below are grouped by the include_* section they sit in; which group is used
     * depends on recordType, and the others are still bound but hidden.
     */
    @BindView(R.id.et_appraisal_content)
    EditText etAppraisalContent;
    @BindView(R.id.et_appraisal_name)
    EditText etAppraisalName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_education)
    EditText etEducation;
    @BindView(R.id.et_face)
    EditText etFace;
    @BindView(R.id.et_health)
    EditText etHealth;
    @BindView(R.id.et_home_address)
    EditText etHomeAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_post)
    EditText etPost;
    @BindView(R.id.et_safety_content)
    EditText etSafetyContent;
    @BindView(R.id.et_safety_department)
    EditText etSafetyDepartment;
    @BindView(R.id.et_security_cert_name)
    EditText etSecurityCertName;
    @BindView(R.id.et_security_cert_no)
    EditText etSecurityCertNo;
    @BindView(R.id.et_security_issue_unit)
    EditText etSecurityIssueUnit;
    @BindView(R.id.et_security_training_course)
    EditText etSecurityTrainingCourse;
    @BindView(R.id.et_security_training_unit)
    EditText etSecurityTrainingUnit;
    @BindView(R.id.et_train_address)
    EditText etTrainAddress;
    @BindView(R.id.et_train_hours)
    EditText etTrainHours;
    @BindView(R.id.et_train_score)
    EditText etTrainScore;
    @BindView(R.id.et_work_content)
    EditText etWorkContent;
    @BindView(R.id.et_work_experience)
    EditText etWorkExperience;
    /**
     * One container per record type; setupRecordView hides the five listed there and then shows
     * the one for recordType, with include_add_cert_records serving type 5.
     */
    @BindView(R.id.include_add_cert_records)
    LinearLayout include_add_cert_records;
    @BindView(R.id.include_appraisal_records)
    LinearLayout include_appraisal_records;
    @BindView(R.id.include_personnel_resume)
    LinearLayout include_personnel_resume;
    @BindView(R.id.include_safety_records)
    LinearLayout include_safety_records;
    @BindView(R.id.include_security_cert_records)
    LinearLayout include_security_cert_records;
    @BindView(R.id.include_training_records)
    LinearLayout include_training_records;
    /**
     * Image slots for type 5: ivLetterCert shows dutyImage, ivPromiseCert shows promiseImage and
     * ivInformCert shows noticeImage, each opened with its own album request code.
     */
    @BindView(R.id.iv_inform_cert)
    ImageView ivInformCert;
    @BindView(R.id.iv_letter_cert)
    ImageView ivLetterCert;
    @BindView(R.id.iv_promise_cert)
    ImageView ivPromiseCert;
    /**
     * These TextViews are filled only by the wheel and date pop-ups or by the show* callbacks,
     * never by typing.
     */
    @BindView(R.id.tv_appraisal_result)
    TextView tvAppraisalResult;
    @BindView(R.id.tv_appraisal_time)
    TextView tvAppraisalTime;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.tv_cert_time)
    TextView tvCertTime;
    @BindView(R.id.tv_post_end_time)
    TextView tvPostEndTime;
    @BindView(R.id.tv_post_start_time)
    TextView tvPostStartTime;
    @BindView(R.id.tv_safety_time)
    TextView tvSafetyTime;
    @BindView(R.id.tv_security_end_time)
    TextView tvSecurityEndTime;
    @BindView(R.id.tv_security_retrain_time)
    TextView tvSecurityRetrainTime;
    @BindView(R.id.tv_security_start_time)
    TextView tvSecurityStartTime;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_train_end_time)
    TextView tvTrainEndTime;
    @BindView(R.id.tv_train_result)
    TextView tvTrainResult;
    @BindView(R.id.tv_train_start_time)
    TextView tvTrainStartTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_antecedent;
    }

    @Override
    protected void createPresenter() {
        // The activity registers itself as the presenter's view; showResumeDetail,
        // showTrainingDetail, onImageUploaded, onSuccess and the rest below are the
        // DetailContract.View2 methods that receive its results.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 for a missing key, so with no "ResumeId" extra resumeId becomes "0".
        // setupRecordView compares against "0" for this reason.
        resumeId = "" + extras.getInt("ResumeId");
        userResumeId = "" + extras.getInt("UserResumeId");
        recordId = "" + extras.getInt("id");
        // Type defaults to 1 (personnel resume) when the caller passes no "type".
        recordType = extras.getInt("type", 1);
    }

    @Override
    protected void bindView() {
        // setupRecordView does three things at once: it switches the visible section, starts any
        // load for an existing record, and returns the title that is set here.
        setTitle(setupRecordView(recordType));
    // Score and hours each get a DecimalTextWatcher built with the same two numeric arguments.
    etTrainScore.addTextChangedListener(new DecimalTextWatcher(etTrainScore, 10, 1));
    etTrainHours.addTextChangedListener(new DecimalTextWatcher(etTrainHours, 10, 1));


    // The inherited editTextCanNotSelect helper is applied to every bound EditText except
    // etWorkContent, which is the type 1 work-experience field.
    editTextCanNotSelect(etName);
    editTextCanNotSelect(etCardNumber);
    editTextCanNotSelect(etNation);
    editTextCanNotSelect(etEducation);
    editTextCanNotSelect(etFace);
    editTextCanNotSelect(etHealth);
    editTextCanNotSelect(etHomeAddress);
    editTextCanNotSelect(etCompany);
    editTextCanNotSelect(etDepartment);
    editTextCanNotSelect(etPost);
    editTextCanNotSelect(etPosition);
    editTextCanNotSelect(etWorkExperience);
    editTextCanNotSelect(etTrainAddress);
    editTextCanNotSelect(etTrainHours);
    editTextCanNotSelect(etTrainScore);
    editTextCanNotSelect(etAppraisalContent);
    editTextCanNotSelect(etAppraisalName);
    editTextCanNotSelect(etSafetyContent);
    editTextCanNotSelect(etSafetyDepartment);
    editTextCanNotSelect(etSecurityCertName);
    editTextCanNotSelect(etSecurityTrainingUnit);
    editTextCanNotSelect(etSecurityIssueUnit);
    editTextCanNotSelect(etSecurityCertNo);
    editTextCanNotSelect(etSecurityTrainingCourse);

}

    /**
     * One handler serves every clickable view; the branches below are matched on view id.
     */
    @OnClick({R.id.iv_inform_cert, R.id.iv_letter_cert, R.id.iv_promise_cert, R.id.sbt_submit, R.id.tv_appraisal_result, R.id.tv_appraisal_time, R.id.tv_birth_date, R.id.tv_cert_time, R.id.tv_post_end_time, R.id.tv_post_start_time, R.id.tv_safety_time, R.id.tv_security_end_time, R.id.tv_security_retrain_time, R.id.tv_security_start_time, R.id.tv_sex, R.id.tv_train_end_time, R.id.tv_train_result, R.id.tv_train_start_time})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_inform_cert) {
            // Album request codes: 1 is the duty image (letter view), 2 the promise image and 3
            // the notice image (inform view). onActivityResult and onImageUploaded rely on this
            // same numbering.
            openAlbumPicker(3);

        } else if (id == R.id.iv_letter_cert) {
            openAlbumPicker(1);

        } else if (id == R.id.iv_promise_cert) {
            openAlbumPicker(2);

        } else if (id == R.id.sbt_submit) {
            submitForm();

        } else if (id == R.id.tv_appraisal_result || id == R.id.tv_train_result) {
            List<String> list = new ArrayList<>();
            list.add("合格");
            list.add("不合格");
            WheelPopUpView trainPopupView = new WheelPopUpView(mContext, "请选择培训结果", list);
            trainPopupView.setCallBack(new WheelPopUpView.CallBack() {
                @Override
                public void onCallBack(String str, int index) {
                    // Only types 2 and 3 write a value. For any other type the choice is dropped,
                    // which is harmless because those sections do not show these views.
                    if (recordType == 2) {
                        tvTrainResult.setText(str);

                    } else if (recordType == 3) {
                        tvAppraisalResult.setText(str);

                    }
                }
            });
            // Tapping outside closes the wheel without calling back, so the previous text remains.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(trainPopupView).show();


        } else if (id == R.id.tv_appraisal_time) {
            // Each date view passes its own index to showDatePicker, and that index decides both
            // the hint and which TextView receives the chosen date.
            showDatePicker(6);

        } else if (id == R.id.tv_birth_date) {
            showDatePicker(1);

        } else if (id == R.id.tv_cert_time) {
            showDatePicker(8);

        } else if (id == R.id.tv_post_end_time) {
            showDatePicker(3);

        } else if (id == R.id.tv_post_start_time) {
            showDatePicker(2);

        } else if (id == R.id.tv_safety_time) {
            showDatePicker(7);

        } else if (id == R.id.tv_security_end_time) {
            showDatePicker(10);


        } else if (id == R.id.tv_security_retrain_time) {
            showDatePicker(11);

        } else if (id == R.id.tv_security_start_time) {
            showDatePicker(9);

        } else if (id == R.id.tv_sex) {
            // Text choices only; submitForm later turns the chosen text into "1" or "2".
            List<String> sexList = new ArrayList<>();
            sexList.add("男");
            sexList.add("女");
            WheelPopUpView sexPopupView = new WheelPopUpView(mContext, "性别选择", sexList);
            sexPopupView.setCallBack((str, index) -> onSexPicked(str, index));
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(sexPopupView).show();


        } else if (id == R.id.tv_train_end_time) {
            showDatePicker(5);

        } else if (id == R.id.tv_train_start_time) {
            showDatePicker(4);

        }
    }

    /**
     * The index is ignored; only the visible text is kept, and submitForm re-derives the code from
     * it.
     */
    private void onSexPicked(String str, int index) {
        tvSex.setText(str);
    }

    /**
     * The requestCode (1 duty, 2 promise, 3 notice) is carried through every lambda in the
     * permission path, so the picked image always lands in the slot that was tapped.
     */
    private void openAlbumPicker(int requestCode) {
        // Checks only WRITE_EXTERNAL_STORAGE. When it is not granted, an explanation pop-up is
        // shown first, and its confirm action starts the real permission request.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Outside taps do not close this pop-up, so the user must use its own buttons.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(new PermissionPopupView(this, getString(R.string.str_permission_photo), () -> requestStoragePermission(requestCode)))
                    .show();
            // Returns without opening the album. When access is missing, the picker opens later
            // from onAlbumPermissionResult, and only if every permission was granted.
            return;
        }
        PictureSelectorUtils.pictureSelectAlbum(this, false, requestCode);
    }

    private void requestStoragePermission(int requestCode) {
        // PermissionX shows a reason dialog before re-requesting and a settings dialog when the
        // permission can no longer be asked for; the result goes to onAlbumPermissionResult.
        PermissionX.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) -> onAlbumPermissionResult(requestCode, allGranted, grantedList, deniedList));
    }

    /**
     * Only allGranted is read; grantedList and deniedList are received but not used.
     */
    private void onAlbumPermissionResult(int requestCode, boolean allGranted, List<String> grantedList,
                                         List<String> deniedList) {
        if (allGranted) {
            PictureSelectorUtils.pictureSelectAlbum(this, false, requestCode);
        } else {
            ToastUtil.show("请开启获取相册权限！", 1);
        }
    }

    /**
     * Validates first, then builds a String map whose keys depend on recordType and hands it to
     * the presenter method for that type; success comes back through onSuccess.
     */
    private void submitForm() {
        // validateForm returns true when a required field is missing (after showing a toast), so
        // true here means stop without saving.
        if (validateForm()) {
            return;
        }
        if (recordType == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ResumeId", resumeId);
            params.put("UserResumeId", userResumeId);
            params.put("UserId", "" + userId);
            params.put("RealName", etName.getText().toString());
            params.put("IDCard", etCardNumber.getText().toString());
            // Any sex text other than "男", including "女", becomes "2". Example: showResumeDetail
            // with sex 1 shows "男", which is sent back as "1".
            params.put("Sex", tvSex.getText()
                    .toString()
                    .equals("男") ? "1" : "2");
            params.put("Birthday", tvBirthDate.getText().toString());
            params.put("Nationality", etNation.getText().toString());
            params.put("Education", etEducation.getText().toString());
            params.put("PoliticCountenance", etFace.getText().toString());
            params.put("Health", etHealth.getText().toString());
            params.put("Address", etHomeAddress.getText().toString());
            params.put("WorkUnit", etCompany.getText().toString());
            params.put("Department", etDepartment.getText().toString());
            params.put("Post", etPost.getText().toString());
            params.put("Position", etPosition.getText().toString());
            params.put("StartTime", tvPostStartTime.getText().toString());
            params.put("EndTime", tvPostEndTime.getText().toString());
            // The type 1 work-experience text comes from etWorkContent; etWorkExperience is used
            // by type 2 instead.
            params.put("WorkExperience", etWorkContent.getText().toString());
            mPresenter.saveResumeDetail(params);

        } else if (recordType == 2) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ResumeId", resumeId);

            // The id key is added only when recordId is non-empty by StringUtil.isNullOrEmpty, so
            // the map carries it only when an id was passed in.
            if (!StringUtil.isNullOrEmpty(recordId))
                params.put("ResumeTrainId", recordId);
            params.put("Address", etTrainAddress.getText().toString());
            params.put("StartTime", tvTrainStartTime.getText().toString());
            params.put("EndTime", tvTrainEndTime.getText().toString());
            params.put("StudyTime", etTrainHours.getText().toString());
            params.put("GetScore", etTrainScore.getText().toString());
            // Only the exact text "合格" maps to "1"; anything else maps to "0". showTrainingDetail
            // does the reverse: 0 becomes "不合格" and any other number becomes "合格". So a stored 2
            // would display as "合格" and be saved back as "1".
            params.put("TrainResult", tvTrainResult.getText().toString().equals("合格") ? "1" : "0");
            // Body is read from etWorkExperience, the field validateForm checks first for type 2
            // and that showTrainingDetail fills from getBody.
            params.put("Body", etWorkExperience.getText().toString());
            mPresenter.saveTrainingDetail(params);

        } else if (recordType == 3) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ResumeId", resumeId);

            if (!StringUtil.isNullOrEmpty(recordId))
                params.put("ResumeExamId", recordId);
            params.put("ExamTime", tvAppraisalTime.getText().toString());
            params.put("SignName", etAppraisalName.getText().toString());
            // The same text-to-code mapping as TrainResult: "合格" becomes "1", anything else
            // becomes "0".
            params.put("Result", tvAppraisalResult.getText().toString().equals("合格") ? "1" : "0");
            params.put("Body", etAppraisalContent.getText().toString());
            mPresenter.saveExamDetail(params);

        } else if (recordType == 4) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ResumeId", resumeId);

            if (!StringUtil.isNullOrEmpty(recordId))
                params.put("ResumeRecordId", recordId);
            params.put("RecordTime", tvSafetyTime.getText().toString());
            params.put("Department", etSafetyDepartment.getText().toString());
            params.put("Body", etSafetyContent.getText().toString());
            // Type 4 sends three values besides the ids: time, department and content.
            mPresenter.saveSafetyDetail(params);

        } else if (recordType == 5) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ResumeId", resumeId);

            // Uses the key "ResumeBookId" for the existing safety-production book id.
            if (!StringUtil.isNullOrEmpty(recordId))
                params.put("ResumeBookId", recordId);

            // Each image string is whatever the field holds at submit time. That is the uploaded
            // URL if onImageUploaded has already run for that slot, or the local path set in
            // onActivityResult if it has not.
            params.put("DutyImage", dutyImage);
            // Each of the three strings comes either from showSafetyBook (the stored value), from
            // onActivityResult (a local path) or from onImageUploaded (the returned URL),
            // whichever wrote it last.
            params.put("PromiseImage", promiseImage);
            params.put("NoticeImage", noticeImage);
            params.put("SignTime", tvCertTime.getText().toString());
            mPresenter.saveSafetyBook(params);

        } else if (recordType == 6) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ResumeId", resumeId);
            params.put("CertName", etSecurityCertName.getText().toString());
            params.put("TrainUnit", etSecurityTrainingUnit.getText().toString());
            params.put("CertDepartment", etSecurityIssueUnit.getText().toString());
            params.put("CertDate", tvSecurityStartTime.getText().toString());
            params.put("Validate", tvSecurityEndTime.getText().toString());
            params.put("CertNo", etSecurityCertNo.getText().toString());
            params.put("CourseName", etSecurityTrainingCourse.getText().toString());
            params.put("RefresherDate", tvSecurityRetrainTime.getText().toString());
            mPresenter.saveSecurityCert(params);
        }
    }

    /**
     * Returns true at the first required field that is empty, after toasting its message, and
     * false when all fields are filled or recordType has no branch. The order of checks decides
     * which message appears when several fields are empty.
     */
    private boolean validateForm() {
        if (recordType == 1) {
            // For type 1 the order is name, ID card, sex, birth date, and so on. Example: with
            // name filled and ID card empty, only "请填写身份证号" is shown and the method returns true.
            if (StringUtil.isNullOrEmpty(etName.getText().toString())) {
                ToastUtil.showShort("请填写姓名");
                return true;

            } else if (StringUtil.isNullOrEmpty(etCardNumber.getText().toString())) {
                ToastUtil.showShort("请填写身份证号");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvSex.getText().toString())) {
                ToastUtil.showShort("请选择性别");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvBirthDate.getText().toString())) {
                ToastUtil.showShort("请选择出生年月");
                return true;

            } else if (StringUtil.isNullOrEmpty(etNation.getText().toString())) {
                ToastUtil.showShort("请填写民族");
                return true;

            } else if (StringUtil.isNullOrEmpty(etEducation.getText().toString())) {
                ToastUtil.showShort("请填写学历");
                return true;

            } else if (StringUtil.isNullOrEmpty(etFace.getText().toString())) {
                ToastUtil.showShort("请填写政治面貌");
                return true;

            } else if (StringUtil.isNullOrEmpty(etHealth.getText().toString())) {
                ToastUtil.showShort("请填写健康状况");
                return true;

            } else if (StringUtil.isNullOrEmpty(etHomeAddress.getText().toString())) {
                ToastUtil.showShort("请填写家庭住址");
                return true;

            } else if (StringUtil.isNullOrEmpty(etCompany.getText().toString())) {
                ToastUtil.showShort("请填写所在单位");
                return true;

            } else if (StringUtil.isNullOrEmpty(etDepartment.getText().toString())) {
                ToastUtil.showShort("请填写部门");
                return true;

            } else if (StringUtil.isNullOrEmpty(etPost.getText().toString())) {
                ToastUtil.showShort("请填写岗位");
                return true;

            } else if (StringUtil.isNullOrEmpty(etPosition.getText().toString())) {
                ToastUtil.showShort("请填写职位");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvPostStartTime.getText().toString())) {
                ToastUtil.showShort("请选择任职开始时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvPostEndTime.getText().toString())) {
                ToastUtil.showShort("请选择任职结束时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(etWorkContent.getText().toString())) {
                ToastUtil.showShort("请填写主要工作经历");
                return true;

            }
        } else if (recordType == 2) {
            // Training content is read from etWorkExperience, matching the Body value sent by
            // submitForm for type 2.
            if (StringUtil.isNullOrEmpty(etWorkExperience.getText().toString())) {
                ToastUtil.showShort("请填写培训内容");
                return true;

            } else if (StringUtil.isNullOrEmpty(etTrainAddress.getText().toString())) {
                ToastUtil.showShort("请填写培训地点");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvTrainStartTime.getText().toString())) {
                ToastUtil.showShort("请选择培训开始时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvTrainEndTime.getText().toString())) {
                ToastUtil.showShort("请选择培训结束时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(etTrainHours.getText().toString())) {
                ToastUtil.showShort("请填写培训学时");
                return true;

            } else if (StringUtil.isNullOrEmpty(etTrainScore.getText().toString())) {
                ToastUtil.showShort("请填写培训得分");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvTrainResult.getText().toString())) {
                ToastUtil.showShort("请选择培训结果");
                return true;

            }
        } else if (recordType == 3) {
            if (StringUtil.isNullOrEmpty(etAppraisalContent.getText().toString())) {
                ToastUtil.showShort("请填写考核内容");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvAppraisalTime.getText().toString())) {
                ToastUtil.showShort("请选择考核时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvAppraisalResult.getText().toString())) {
                ToastUtil.showShort("请选择培训结果");
                return true;

            } else if (StringUtil.isNullOrEmpty(etAppraisalName.getText().toString())) {
                ToastUtil.showShort("请填写考核人签名");
                return true;

            }
        } else if (recordType == 4) {
            if (StringUtil.isNullOrEmpty(etSafetyContent.getText().toString())) {
                ToastUtil.showShort("请填写安全业绩内容");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvSafetyTime.getText().toString())) {
                ToastUtil.showShort("请选择业绩时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(etSafetyDepartment.getText().toString())) {
                ToastUtil.showShort("请填写业绩部门");
                return true;

            }
        } else if (recordType == 5) {
            // The image checks run after the date check and look at the String fields, not the
            // ImageViews, so a slot counts as filled as soon as a local path has been stored, even
            // if its upload has not answered yet.
            if (StringUtil.isNullOrEmpty(tvCertTime.getText().toString())) {
                ToastUtil.showShort("请选择签订时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(dutyImage)) {
                ToastUtil.showShort("请上传安全生产责任书");
                return true;

            } else if (StringUtil.isNullOrEmpty(promiseImage)) {
                ToastUtil.showShort("请上传安全生产承诺书");
                return true;

            } else if (StringUtil.isNullOrEmpty(noticeImage)) {
                ToastUtil.showShort("请上传安全生产告知书");
                return true;

            }
        } else if (recordType == 6) {
            // All eight certificate fields are required, checked in the order in which submitForm
            // puts them into the map, except that the start and end dates come before the
            // certificate number.
            if (StringUtil.isNullOrEmpty(etSecurityCertName.getText().toString())) {
                ToastUtil.showShort("请填写证书名称");
                return true;

            } else if (StringUtil.isNullOrEmpty(etSecurityTrainingUnit.getText().toString())) {
                ToastUtil.showShort("请填写培训单位");
                return true;

            } else if (StringUtil.isNullOrEmpty(etSecurityIssueUnit.getText().toString())) {
                ToastUtil.showShort("请填写发证单位");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvSecurityStartTime.getText().toString())) {
                ToastUtil.showShort("请选择初次发证时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvSecurityEndTime.getText().toString())) {
                ToastUtil.showShort("请选择有效期时间");
                return true;

            } else if (StringUtil.isNullOrEmpty(etSecurityCertNo.getText().toString())) {
                ToastUtil.showShort("请填写证书编号");
                return true;

            } else if (StringUtil.isNullOrEmpty(etSecurityTrainingCourse.getText().toString())) {
                ToastUtil.showShort("请填写培训课程");
                return true;

            } else if (StringUtil.isNullOrEmpty(tvSecurityRetrainTime.getText().toString())) {
                ToastUtil.showShort("请选择复训合格时间");
                return true;

            }
        }
        // Reached when nothing is missing or when recordType is outside 1 to 6.
        return false;
    }

    /**
     * @param index 1:出生年月 2:开始时间 3:结束时间  4:培训开始时间 5:培训结束时间 6:考核时间 7:业绩时间 8:签订时间 9:初次发证时间 10:有效期时间 11:复训合格时间
     */
    private void showDatePicker(int index) {
        // The hint text comes from the presenter by index; the third argument is an empty string.
        DateWheelPopUpView indatePopupView = new DateWheelPopUpView(mContext, mPresenter.getPickerHint(index), "");
        indatePopupView.setCallBack(new DateWheelPopUpView.CallBack() {
            @Override
            public void onCallBack(String str) {
                // The index captured from the call decides which TextView receives the date
                // string; an index not listed here drops the result.
                switch (index) {
                    case 1:
                        tvBirthDate.setText(str);
                        break;
                    case 2:
                        tvPostStartTime.setText(str);
                        break;
                    case 3:
                        tvPostEndTime.setText(str);
                        break;
                    case 4:
                        tvTrainStartTime.setText(str);
                        break;
                    case 5:
                        tvTrainEndTime.setText(str);
                        break;
                    case 6:
                        tvAppraisalTime.setText(str);
                        break;
                    case 7:
                        tvSafetyTime.setText(str);
                        break;
                    case 8:
                        tvCertTime.setText(str);
                        break;
                    case 9:
                        tvSecurityStartTime.setText(str);
                        break;
                    case 10:
                        tvSecurityEndTime.setText(str);
                        break;
                    case 11:
                        tvSecurityRetrainTime.setText(str);
                        break;
                }
            }
        });

        // Outside taps close the pop-up without calling back, so the TextView keeps its old value.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(indatePopupView).show();
    }

    @Override
    public void onSuccess() {
        // Returns RESULT_OK to the activity that started this one, then closes; it is called only
        // through the view contract after a save.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 职业背景展示
     */
    private String setupRecordView(int type) {
        // The title stays "" when type matches no case.
        String title = "";
        // All five listed sections are hidden first, so exactly one of them is visible after the
        // switch for types 1 to 4 and 6.
        include_personnel_resume.setVisibility(View.GONE);
        include_training_records.setVisibility(View.GONE);
        include_appraisal_records.setVisibility(View.GONE);
        include_safety_records.setVisibility(View.GONE);
        include_security_cert_records.setVisibility(View.GONE);

        switch (type) {
            case 1:
                title = "人员履历表";
                include_personnel_resume.setVisibility(View.VISIBLE);
                // Loads only when userResumeId is neither empty nor "0". Example: no
                // "UserResumeId" extra gives "0" from getBundleExtras, so nothing is loaded and
                // the form starts blank.
                if (!StringUtil.isNullOrEmpty(userResumeId) && !userResumeId.equals("0"))
                    mPresenter.loadResumeDetail(resumeId,userResumeId);
                break;
            case 2:
                // The same id test chooses the title here and decides on loading below: recordId
                // "15" gives "培训记录" plus a load, while "0" gives "添加培训记录" and no load.
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0")) {
                    title = "培训记录";

                } else {
                    title = "添加培训记录";
                }
                include_training_records.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0"))
                    mPresenter.loadTrainingDetail(recordId);
                break;
            case 3:
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0")) {
                    title = "考核记录";

                } else {
                    title = "添加考核记录";
                }
                include_appraisal_records.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0"))
                    mPresenter.loadExamDetail(recordId);
                break;
            case 4:
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0")) {
                    title = "安全业绩记录";
                } else {
                    title = "添加安全业绩记录";
                }
                include_safety_records.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0"))
                    mPresenter.loadSafetyDetail(recordId);
                break;
            case 5:
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0")) {
                    title = "安全生产书";

                } else {
                    title = "添加安全生产书";
                }
                include_add_cert_records.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(recordId) && !recordId.equals("0"))
                    mPresenter.loadSafetyBook(recordId);
                break;
            case 6:
                // The title does not change between viewing and adding, and the load is keyed on
                // resumeId rather than recordId.
                title = "安全证书";
                include_security_cert_records.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(resumeId) && !resumeId.equals("0"))
                    mPresenter.loadSecurityCert(resumeId);
                break;
        }
        return title;
    }


    @Override
    public void showResumeDetail(ResumeDetailBean data) {
        // A null result leaves every field as it was.
        if (data == null) return;

        // Kept for submitForm, which sends it as "UserId".
        userId = data.getUserId();
        etName.setText(StringUtil.isFullDef(data.getRealName(), ""));
        etCardNumber.setText(StringUtil.isFullDef(data.getIDCard(), ""));
        // Only 1 maps to "男"; any other number, including 0, shows "女", so this field always
        // passes the sex check in validateForm once loaded.
        tvSex.setText(data.getSex() == 1 ? "男" : "女");
        tvBirthDate.setText(StringUtil.isFullDef(data.getBirthday(), ""));
        etNation.setText(StringUtil.isFullDef(data.getNationality(), ""));
        etEducation.setText(StringUtil.isFullDef(data.getEducation(), ""));
        etFace.setText(StringUtil.isFullDef(data.getPoliticCountenance(), ""));
        etHealth.setText(StringUtil.isFullDef(data.getHealth(), ""));
        etHomeAddress.setText(StringUtil.isFullDef(data.getAddress(), ""));
        etCompany.setText(StringUtil.isFullDef(data.getWorkUnit(), ""));
        etDepartment.setText(StringUtil.isFullDef(data.getDepartment(), ""));
        etPost.setText(StringUtil.isFullDef(data.getPost(), ""));
        etPosition.setText(StringUtil.isFullDef(data.getPosition(), ""));
        tvPostStartTime.setText(StringUtil.isFullDef(data.getStartTime(), ""));
        tvPostEndTime.setText(StringUtil.isFullDef(data.getEndTime(), ""));
        etWorkContent.setText(StringUtil.isFullDef(data.getWorkExperience(), ""));
    }

    @Override
    public void showTrainingDetail(TrainingDetailBean data) {
        if (data == null) {
            return;
        }
        etWorkExperience.setText(StringUtil.isFullDef(data.getBody(), ""));
        etTrainAddress.setText(StringUtil.isFullDef(data.getAddress(), ""));
        tvTrainStartTime.setText(StringUtil.isFullDef(data.getStartTime(), ""));
        tvTrainEndTime.setText(StringUtil.isFullDef(data.getEndTime(), ""));
        etTrainHours.setText(StringUtil.isFullDef(data.getStudyTime(), ""));
        etTrainScore.setText(StringUtil.isFullDef(data.getGetScore(), ""));
        // 0 shows "不合格"; any other value shows "合格".
        tvTrainResult.setText(data.getTrainResult() == 0 ? "不合格" : "合格");
    }

    @Override
    public void showExamDetail(ExamDetailBean data) {
        if (data == null) {
            return;
        }
        etAppraisalContent.setText(StringUtil.isFullDef(data.getBody(), ""));
        tvAppraisalTime.setText(StringUtil.isFullDef(data.getExamTime(), ""));
        // The same 0 / non-zero display rule as the training result.
        tvAppraisalResult.setText(data.getResult() == 0 ? "不合格" : "合格");
        etAppraisalName.setText(StringUtil.isFullDef(data.getSignName(), ""));
    }

    @Override
    public void showSafetyDetail(SafetyDetailBean data) {
        if (data == null) {
            return;
        }
        etSafetyContent.setText(StringUtil.isFullDef(data.getBody(), ""));
        tvSafetyTime.setText(StringUtil.isFullDef(data.getRecordTime(), ""));
        etSafetyDepartment.setText(StringUtil.isFullDef(data.getDepartment(), ""));
    }

    @Override
    public void showSecurityCert(SecurityCertDetailBean data) {
        if (data == null) {
            return;
        }
        etSecurityCertName.setText(StringUtil.isFullDef(data.getCertName(), ""));
        etSecurityTrainingUnit.setText(StringUtil.isFullDef(data.getTrainUnit(), ""));
        etSecurityIssueUnit.setText(StringUtil.isFullDef(data.getCertDepartment(), ""));
        etSecurityIssueUnit.setText(StringUtil.isFullDef(data.getCertDepartment(), ""));
        tvSecurityStartTime.setText(StringUtil.isFullDef(data.getCertDate(), ""));
        tvSecurityEndTime.setText(StringUtil.isFullDef(data.getValidate(), ""));
        etSecurityCertNo.setText(StringUtil.isFullDef(data.getCertNo(), ""));
        etSecurityTrainingCourse.setText(StringUtil.isFullDef(data.getCourseName(), ""));
        tvSecurityRetrainTime.setText(StringUtil.isFullDef(data.getRefresherDate(), ""));
    }

    @Override
    public void showSafetyBook(SafetyBookDetailBean data) {

        if (data == null) {
            return;
        }
        // Unlike the other show* methods, only the date goes through StringUtil.isFullDef; the
        // three image strings are stored exactly as returned.
        tvCertTime.setText(StringUtil.isFullDef(data.getSignTime(),""));
        dutyImage = data.getDutyImage();
        promiseImage = data.getPromiseImage();
        noticeImage = data.getNoticeImage();
        // Each image is loaded from the stored string with add_pic2_icon as the fallback image, so
        // a slot with no image keeps the add icon.
        GlideUtils.toImg(dutyImage,ivLetterCert,R.mipmap.add_pic2_icon);
        GlideUtils.toImg(promiseImage,ivPromiseCert,R.mipmap.add_pic2_icon);
        GlideUtils.toImg(noticeImage,ivInformCert,R.mipmap.add_pic2_icon);
    }

    @Override
    public void onImageUploaded(String imgUrl,int flag) {
        // flag carries the album request code given to uploadImage: 1 goes to dutyImage, 2 to
        // promiseImage, and any other value to noticeImage. The returned URL overwrites the local
        // path.
        if (flag==1){
            dutyImage = imgUrl;
        }else if (flag==2){
            promiseImage = imgUrl;
        }else {
            noticeImage = imgUrl;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three album request codes are handled here; every other result is left to the
        // superclass call above.
        switch (requestCode) {
            case 1:
            case 2:
            case 3:
                // A cancelled pick (any result other than RESULT_OK) changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The previous list is emptied before obtainMultipleResult replaces it.
                        if (selectedMedia != null)
                            selectedMedia.clear();
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        if (selectedMedia != null && selectedMedia.size() > 0) {
                            // Only a result with exactly one item is used; an empty result or one
                            // with several items changes nothing.
                            if (selectedMedia.size() == 1) {

                                // The real path is used both to build the preview File and as the
                                // value stored in the slot field.
                                File file = new File(selectedMedia.get(0).getRealPath());
                                if (requestCode == 1){
                                    // The local path is kept until onImageUploaded replaces it
                                    // with the uploaded URL for the same slot.
                                    dutyImage = selectedMedia.get(0).getRealPath();
                                    GlideUtils.toImg(file, ivLetterCert, R.mipmap.add_pic2_icon);
                                    // The upload starts as soon as the picture is chosen. Its
                                    // reply arrives in onImageUploaded with this request code as
                                    // the flag.
                                    mPresenter.uploadImage(requestCode,dutyImage);
                                }else if (requestCode == 2){
                                    promiseImage = selectedMedia.get(0).getRealPath();
                                    GlideUtils.toImg(file, ivPromiseCert, R.mipmap.add_pic2_icon);
                                    mPresenter.uploadImage(requestCode,promiseImage);
                                }else {
                                    noticeImage = selectedMedia.get(0).getRealPath();
                                    GlideUtils.toImg(file, ivInformCert, R.mipmap.add_pic2_icon);
                                    mPresenter.uploadImage(requestCode,noticeImage);
                                }
                            }
                        }
                    } catch (Exception e) {
                        ToastUtil.showShort("图片压缩失败!");
                    }
                }
                break;
            default:
                break;

        }
    }
    
}
