/*
 * Covers face matching and real-name identity submission despite the question-save name. The view
 * has a single callback, showSaveResult, which carries only a boolean.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

/**
 * 功能：身份验证 人脸比对、实名认证提交
 */
public interface QuestionSaveContract {
    interface QuestionSaveView extends BaseView {
        //提交数据成功
        void showSaveResult(boolean isRole);
    }

    /**
     * submitIdentity passes every field as a String, the pictures included.
     */
    abstract class QuestionSavePresenter extends BasePresenter<QuestionSaveView> {
        /**
         * Face data travels as one String, the same form as the faceString argument of
         * submitIdentity.
         */
        public abstract void matchFace(String faceString);

        //提交实名认证
        public abstract void submitIdentity(String realName, String idCard, String IDValiDateStart,
                                            String IDValiDateEnd, String frontBitmap, String backBitmap,
                                            String faceString);
    }
}
