/*
 * Submits a contact form for one recruitment posting, sending the posting id, stored token, name,
 * phone and message body in one request. On success the server's message is shown through
 * showError before the view's onSuccess runs. On failure only the error text is shown.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.write_info;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;

import java.util.HashMap;

public class WriteInfoPresenter extends BasePresenter<WriteInfoView> {
    public WriteInfoPresenter(WriteInfoView baseView) {
        super(baseView);
    }

    /**
     * Fields are not checked here; empty strings go to the server as they are.
     */
    public void submit(String id, String name, String phone, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("RecruitId", id);
        params.put("Token", App.getInstance().getToken());
        params.put("Name", name);
        params.put("Phone", phone);
        params.put("Body", content);
        addDisposable(apiServer.submitInfo(params), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView == null) {
                    return;
                }
                baseView.showError(mBase.getMessage());
                baseView.onSuccess();
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) {
                    return;
                }
                baseView.showError(msg);
            }
        });
    }
}
