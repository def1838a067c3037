package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.ExamDetailBean;
import com.quavifen.baselib.bean.ResumeDetailBean;
import com.quavifen.baselib.bean.SafetyBookDetailBean;
import com.quavifen.baselib.bean.SafetyDetailBean;
import com.quavifen.baselib.bean.SecurityCertDetailBean;
import com.quavifen.baselib.bean.TrainingDetailBean;

import java.util.HashMap;

/**
 * 详情页-接口契约（View / Presenter）
 */
public interface DetailContract {

    /**
     * One view serves six kinds of detail, each with its own show callback.
     */
    interface View2 extends BaseView {
        void showSecurityCert(SecurityCertDetailBean bean);
        void showSafetyDetail(SafetyDetailBean bean);
        /**
         * Reports the uploaded image's URL together with the album request code it was picked
         * with.
         */
        void onImageUploaded(String imgUrl, int flag);
        void showSafetyBook(SafetyBookDetailBean safetyBookDetailBean);
        void showResumeDetail(ResumeDetailBean detailBean);
        void showTrainingDetail(TrainingDetailBean detailBean);
        void showExamDetail(ExamDetailBean detailBean);
        /**
         * Takes no arguments and is shared by the save calls, so it does not say which one
         * finished.
         */
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Every save call takes a String-to-String map. The key names are not checked at compile
         * time.
         */
        public abstract void saveSecurityCert(HashMap<String, String> params);
        public abstract void saveSafetyDetail(HashMap<String, String> params);
        public abstract void saveSafetyBook(HashMap<String, String> params);
        public abstract void saveResumeDetail(HashMap<String, String> params);
        public abstract void saveTrainingDetail(HashMap<String, String> params);
        public abstract void saveExamDetail(HashMap<String, String> params);
        /**
         * The load calls identify their target by a String id.
         */
        public abstract void loadExamDetail(String examId);
        /**
         * resumeId comes first and userResumeId second, and both are Strings.
         */
        public abstract void loadResumeDetail(String resumeId, String userResumeId);
        public abstract void loadSafetyBook(String resumeBookId);
        public abstract void loadSafetyDetail(String resumeRecordId);
        public abstract void loadSecurityCert(String resumeId);
        public abstract void loadTrainingDetail(String resumeTrainId);
        /**
         * This is the only call that also takes an int type.
         */
        public abstract void uploadImage(int type, String filePath);
    }
}
