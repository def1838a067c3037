/*
 * Reads and updates the user's profile. loadUserInfo fetches the profile, loadEducationOptions
 * fetches dictionary entries for a code, and three save methods each post one field. Every call
 * builds a string map of form fields, wraps the request in a BaseObserver bound to the current
 * view, and registers it through addDisposable. Errors are only shown as toasts. On success,
 * loadUserInfo, loadEducationOptions and saveAvatar call the view, while saveEducation and
 * saveEmploymentDate do nothing.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.MyInfoBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.UserInfoContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyInfoPresenterImpl2 extends UserInfoContract.Presenter {


    @Override
    public void loadUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent, and the returned MyInfoBean goes straight to showUserInfo.
        addDisposable(apiServer.getUserInfo(map), new BaseObserver<MyInfoBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<MyInfoBean> response) {
                getView().showUserInfo(response.getData());
            }
        });
    }

    @Override
    public void loadEducationOptions(String code) {
        HashMap<String, String> map = new HashMap<>();
        // The code chooses which dictionary list the server returns and is sent under "Code".
        map.put("Code", code);
        addDisposable(apiServer.getDictionaryList(map), new BaseObserver<List<DictionaryBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DictionaryBean>> response) {
                // Keeps each entry's dictionary name in server order. Null data yields an empty
                // list, so showEducationOptions never receives null.
                List<String> list = new ArrayList<>();
                if(response.getData() != null){
                    for(int i=0; i<response.getData().size(); i++){
                        list.add(response.getData().get(i).getDictionaryName());
                    }
                }
                ((UserInfoContract.View2)getView()).showEducationOptions(list);
            }
        });
    }

    @Override
    public void saveEducation(String education) {
        HashMap<String, String> map = new HashMap<>();
        // The value is posted as given under "Education", and the view gets nothing back when this
        // succeeds.
        map.put("Education", education);
        addDisposable(apiServer.saveEducation(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {

            }
        });
    }

    @Override
    public void saveEmploymentDate(String date) {
        HashMap<String, String> map = new HashMap<>();
        // The date string goes unchanged under "EmploymentDate", so its format is whatever the
        // caller passes.
        map.put("EmploymentDate", date);
        addDisposable(apiServer.saveEmploymentDate(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {

            }
        });
    }

    @Override
    public void saveAvatar(String avatarPath) {
        // The file at avatarPath is turned into text by FileUtils.bitmapToString and prefixed as a
        // data URI. The server therefore receives "data:image/jpeg;base64," followed by that text,
        // not a path.
        avatarPath = "data:image/jpeg;base64," + FileUtils.bitmapToString(avatarPath);
        HashMap<String, String> map = new HashMap<>();
        map.put("Avatar", avatarPath);
        addDisposable(apiServer.saveAvatar(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                // The returned data is converted with toString and handed to showUploadUrl after
                // the message toast.
                getView().showUploadUrl(response.getData().toString());
            }
        });
    }
}
