/*
 * Submits a report with a type id, title, body and any number of images. Each image file is read,
 * Base64-encoded with a JPEG data-URI prefix, and joined into one string. On success it toasts the
 * server's message and then calls showSubmitSuccess; on failure it only toasts.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.ReportSubmitContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ReportSubmitPresenter extends ReportSubmitContract.Presenter {
    @Override
    public void submitReport(String appealId, String title, String content, List<File> fileList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeId", appealId);
        map.put("Title", title);
        map.put("Body", content);
        String files = "";
        // 多张图片以 | 分隔
        for (int i = 0; i < fileList.size(); i++) {
            String base64 = "data:image/jpeg;base64," + FileUtils.bitmapToString(fileList.get(i).getPath());
            if (i == 0) {
                files = base64;
            } else {
                files = files + "|" + base64;
            }
        }
        map.put("Imgurl", files);
        addDisposable(apiServer.submitCarRecord(map), new BaseObserver<BaseResponse>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.msg);
                getView().showSubmitSuccess();
            }
        });
    }
}
