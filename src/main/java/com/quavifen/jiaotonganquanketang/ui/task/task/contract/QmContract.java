package com.quavifen.jiaotonganquanketang.ui.task.task.contract;

import android.graphics.Bitmap;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

/**
 * Contract for the manual signature screen: the drawn signature is submitted for a task.
 */
public interface QmContract {
    interface QmContractView extends BaseView {
        void finishView();

        void onSubmitDone();
    }

    abstract class QmContractPresenter extends BasePresenter<QmContractView> {
        /**
         * finish: close the screen after a successful submit (finishView), else onSubmitDone.
         */
        public abstract void submitSignature(String taskId, Bitmap bitmap, boolean finish);
    }
}
