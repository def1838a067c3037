/*
 * Handles the driver authentication screen through four independent requests, each registered with
 * addDisposable and the loading flag on. submitDriverAuth posts the form, and loadDriverAuth
 * fetches the saved record. loadAuthState fetches the "DriveModel" dictionary and reduces it to a
 * list of names, while uploadAuthImage asks getH5Url for a URL for a given type. Every result goes
 * back to the DriverAuthContract view, and failures toast the message; only submitDriverAuth also
 * reports a failed state to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.DriverAuthBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DriverAuthContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverAuthPresenter extends DriverAuthContract.Presenter {
    @Override
    public void submitDriverAuth(String imageFront, String imageBack, String name, String idNo, String type, String file, String date, String expire) {
        HashMap<String, String> params = new HashMap<>();

        // The images are only given the JPEG data-URI prefix and are not encoded here, so callers
        // must already pass base64 text. A file path passed in would be sent as the path itself.
        imageFront = "data:image/jpeg;base64," +imageFront;
        imageBack = "data:image/jpeg;base64," +imageBack;


        params.put("photo", imageFront);
        params.put("photoBack", imageBack);
        params.put("realName", name);
        params.put("iDCard", idNo);
        params.put("driveModel", type);
        params.put("fileNumber", file);
        params.put("initialDate", date);
        params.put("dueDate", expire);

        Observable<BaseResponse> observable = apiServer.userDriveAuth(params);
        addDisposable(observable, new BaseObserver(getView(),true) {
            @Override
            public void onError(String msg) {
                // showAuthState reports both outcomes, false here and true on success.
                getView().showAuthState(false);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().showAuthState(true);
            }
        });
    }

    @Override
    public void loadDriverAuth() {
        // The request carries an empty map, so nothing in it selects which record is returned.
        HashMap<String, String> params = new HashMap<>();
        Observable<BaseResponse<DriverAuthBean>> observable = apiServer.getUserDriveAuthDetail(params);
        addDisposable(observable,new BaseObserver<DriverAuthBean>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DriverAuthBean> baseResponse) {
                getView().showDriverAuth(baseResponse.getData());
            }
        });
    }

    @Override
    public void loadAuthState() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Code", "DriveModel");

        Observable<BaseResponse<List<DictionaryBean>>> observable = apiServer.getDictionaryList(params);
        addDisposable(observable,new BaseObserver<List<DictionaryBean>>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<DictionaryBean>> baseResponse) {
                // Only the dictionary names are kept, in server order, so two entries named A and
                // B give ["A","B"]. A null data list yields an empty list, which means showImages
                // receives a non-null list on this path.
                List<String> list = new ArrayList<>();
                if (baseResponse.getData()!=null){
                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                        list.add(baseResponse.getData().get(i).getDictionaryName());
                    }
                }
                getView().showImages(list);
            }
        });
    }

    @Override
    public void uploadAuthImage(String type) {
        HashMap<String, String> params = new HashMap<>();
        // A null type is sent as the text "null" because of the string concatenation.
        params.put("Type", "" + type);
        Observable<BaseResponse<String>> observable = apiServer.getH5Url(params);
        addDisposable(observable,new BaseObserver<String>(getView(),true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The string returned by getH5Url is passed straight to showUploadUrl.
                getView().showUploadUrl(baseResponse.getData());
            }
        });
    }
}
