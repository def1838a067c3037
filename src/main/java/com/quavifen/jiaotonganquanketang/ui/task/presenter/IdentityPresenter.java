/*
 * Sends identity checks to the server in two ways: a face photo alone through faceMatch, or name,
 * ID number, validity dates and three photos through userAuth. Every image goes out as a base64
 * JPEG data URI. Both requests report only a pass or fail boolean to showSaveResult.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.task.contract.QuestionSaveContract;

import java.util.HashMap;

/**
 * <p>@desc:身份验证s</p>
 */
public class IdentityPresenter extends QuestionSaveContract.QuestionSavePresenter {

    @Override
    public void matchFace(String faceString) {
        HashMap<String, String> map = new HashMap<>();
        // faceString is used as raw base64 already; only the data-URI prefix is added here.
        map.put("Photo_Face", "data:image/jpeg;base64," + faceString);
        addDisposable(apiServer.faceMatch(map), new BaseObserver(getView(), false) {
            // Both paths report through showSaveResult: false after the toast on error, true on
            // success.
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().showSaveResult(false);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().showSaveResult(true);
            }
        });
    }

    @Override
    public void submitIdentity(String realName, String idCard, String IDValiDateStart, String IDValiDateEnd, String frontBitmap, String backBitmap, String faceString) {
        HashMap<String, String> map = new HashMap<>();
        // The front and back images arrive as strings that FileUtils.bitmapToString converts
        // before the prefix is added. faceString, by contrast, is used as given.
        String Photo = "data:image/jpeg;base64," + FileUtils.bitmapToString(frontBitmap);
        String Photo_Back = "data:image/jpeg;base64," + FileUtils.bitmapToString(backBitmap);
        String Photo_Face = "data:image/jpeg;base64," + faceString;

        map.put("realName", realName);
        map.put("idCard", idCard);
        map.put("IDValiDateStart", IDValiDateStart);
        map.put("IDValiDateEnd", IDValiDateEnd);
        map.put("Photo", Photo);
        map.put("Photo_Back", Photo_Back);
        map.put("Photo_Face", Photo_Face);
        addDisposable(apiServer.userAuth(map), new BaseObserver(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                // As in matchFace, a failed submission reaches the view as showSaveResult(false)
                // as well as a toast, so the view hears of it through its callback.
                getView().showSaveResult(false);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().showSaveResult(true);
            }
        });
    }


}
