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
         * Reports a message together with an int status.
         */
        void showDetailStatus(String message, int status);
        void showSafetyBook(SafetyBookDetailBean safetyBookDetailBean);
        void showResumeDetail(ResumeDetailBean detailBean);
        void showTrainingDetail(TrainingDetailBean detailBean);
        void showExamDetail(ExamDetailBean detailBean);
        /**
         * Takes no arguments and is shared by the delete and update calls, so it does not say
         * which one finished.
         */
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Every load call takes a String-to-String map. The key names are not checked at compile
         * time.
         */
        public abstract void loadSecurityCert(HashMap<String, String> params);
        public abstract void loadSafetyDetail(HashMap<String, String> params);
        public abstract void loadSafetyBook(HashMap<String, String> params);
        public abstract void loadResumeDetail(HashMap<String, String> params);
        public abstract void loadTrainingDetail(HashMap<String, String> params);
        public abstract void loadExamDetail(HashMap<String, String> params);
        /**
         * The delete and update calls identify their target by a String code.
         */
        public abstract void deleteSecurityCert(String code);
        /**
         * code comes first and content second, and both are Strings.
         */
        public abstract void updateSecurityCert(String code, String content);
        public abstract void deleteSafetyDetail(String code);
        public abstract void deleteSafetyBook(String code);
        public abstract void deleteResumeDetail(String code);
        public abstract void deleteTrainingDetail(String code);
        /**
         * This is the only delete call that also takes an int type.
         */
        public abstract void deleteExamDetail(int type, String code);
    }
}
