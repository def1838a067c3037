/*
 * Loads a task's detail and submits a signature image for it, both as asynchronous requests
 * registered through addDisposable. A successful signature calls loadTaskDetail again, so the view
 * gets the refreshed TaskDetailBean through showTaskDetail rather than from the sign response.
 * Errors in either request only show a toast with the message.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.presenter;

import android.graphics.Bitmap;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TaskDetailBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.TaskDetailContract;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailPresenterImpl extends TaskDetailContract.TaskDetailPresenter{
    @Override
    public void loadTaskDetail(String taskId) {
        HashMap<String, String> p = new HashMap<>();
        // Appending "" turns a null id into the text "null", so the TaskId key is always present.
        p.put("TaskId", taskId + "");
        addDisposable(apiServer.getTaskDetail(p),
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
    public void signTask(String taskId, Bitmap bitmap) {
        // The bitmap is sent inline as one string field: the Base64 text from FileUtils behind a
        // JPEG data URI prefix.
        String image = "data:image/jpeg;base64," + FileUtils.bitmapToBase64(bitmap);

        HashMap<String, String> p = new HashMap<>();
        p.put("TaskId", taskId + "");
        p.put("SignName", image + "");

        addDisposable(apiServer.signTaskStudyName(p), new BaseObserver<TaskDetailBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg + "");
            }

            @Override
            public void onSuccess(BaseResponse<TaskDetailBean> response) {
                // The server's message is shown as is; a null message would appear as the text
                // "null".
                ToastUtil.showShort(response.getMessage() + "");
                loadTaskDetail(taskId);
            }
        });
    }

}
