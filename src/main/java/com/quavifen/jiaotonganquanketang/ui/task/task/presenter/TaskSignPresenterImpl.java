/*
 * Mirrors the task detail presenter, but loads the task through the tertiary-id endpoint. Signing
 * is still posted with TaskId and a JPEG data URI. On success, the server message is toasted and
 * the detail is reloaded by the tertiary id. The caller must therefore pass a tertiaryId and
 * taskId that belong to the same task. Request errors only raise a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.presenter;

import android.graphics.Bitmap;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskDetailBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.TaskSignContract;

import java.util.HashMap;
import java.util.Map;

public class TaskSignPresenterImpl extends TaskSignContract.TaskSignPresenter{
    @Override
    public void loadTaskDetail(String tertiaryId) {
        HashMap<String, String> p = new HashMap<>();
        p.put("TertiaryId", tertiaryId + "");
        addDisposable(apiServer.getTaskDetailForTertiary(p),
                new BaseObserver<TaskDetailBean>(getView(), true) {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(msg + "");
                    }

                    @Override
                    public void onSuccess(BaseResponse<TaskDetailBean> response) {
                        getView().showTaskDetail(response.getData());
                    }
                });
    }

    @Override
    public void signTask(String tertiaryId, String taskId, Bitmap bitmap) {
        // This builds the data URI the same way as TaskDetailPresenterImpl: Base64 JPEG text
        // behind a media-type prefix.
        String image = "data:image/jpeg;base64," + FileUtils.bitmapToBase64(bitmap);

        HashMap<String, String> p = new HashMap<>();
        // tertiaryId is not part of the sign request; the observer only keeps it for the reload
        // after success.
        p.put("TaskId", taskId + "");
        p.put("SignName", image + "");

        addDisposable(apiServer.signTaskStudyName(p), new BaseObserver<TaskDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg + "");
            }

            @Override
            public void onSuccess(BaseResponse<TaskDetailBean> response) {
                ToastUtil.showShort(response.getMessage() + "");
                loadTaskDetail(tertiaryId);
            }
        });
    }
}
