/*
 * Encodes a drawn signature bitmap as a base64 JPEG data URI and posts it with the task id through
 * signTaskStudyName, reporting the outcome in a toast. On success the finish flag chooses between
 * closing the view and telling it the submit is done. On error only the toast shows and the view
 * is not called.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.presenter;

import android.graphics.Bitmap;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.QmContract;

import java.util.HashMap;

/**
 * Uploads a hand-drawn signature for a task, in the same data URI form as the task detail
 * screens.
 */
public class QmPresenter extends QmContract.QmContractPresenter {
    @Override
    public void submitSignature(String taskId, Bitmap bitmap, boolean finish) {
        String image = "data:image/jpeg;base64," + FileUtils.bitmapToBase64(bitmap);

        HashMap<String, String> p = new HashMap<>();
        // Appending an empty string turns a null task id into the text "null" instead of failing.
        p.put("TaskId", taskId + "");
        p.put("SignName", image);

        addDisposable(apiServer.signTaskStudyName(p), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg + "");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage() + "");
                // finish is captured from the method's parameter, so the choice is fixed at submit
                // time.
                if (finish) {
                    getView().finishView();
                } else {
                    getView().onSubmitDone();
                }
            }
        });
    }
}
