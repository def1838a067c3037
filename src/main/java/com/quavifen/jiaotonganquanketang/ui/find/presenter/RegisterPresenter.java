/*
 * Submits a name and phone as a left message and loads the education choices for the form.
 * leaveMessage picks a TypeId from its type argument and tells the view when the server accepts
 * the message. loadEducationOptions turns the Education dictionary into a list of display names
 * for the view.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.StringListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 注册
 */
public class RegisterPresenter extends StringListContract.StringListPresenter {

    @Override
    public void leaveMessage(int type, String name, String phone, String education) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Name", name);
        map.put("Phone", phone);
        // Type 1 sends TypeId 5 together with Education. Any other type sends TypeId 4 and drops
        // the education argument.
        if (type == 1) {
            map.put("TypeId", "5");
            map.put("Education", education);
        } else {
            map.put("TypeId", "4");
        }

        addDisposable(apiServer.leaveMessage(map), new BaseObserver(getView(), false) {
            @Override
            public void onError(String e) {
                ToastUtil.showShort(e);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The server's message is shown before the view is told the message was left. On
                // error only a toast appears and onMessageLeft is not called.
                ToastUtil.showShort(baseResponse.getMessage());
                getView().onMessageLeft();
            }
        });
    }

    @Override
    public void loadEducationOptions() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Code", "Education");
        addDisposable(apiServer.getDictionaryList(map),
                new BaseObserver<List<DictionaryBean>>(getView(), true) {
                    @Override
                    public void onError(String e) {
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DictionaryBean>> baseResponse) {
                        // Names keep the dictionary's order. With null data the view still
                        // receives an empty list rather than nothing.
                        List<String> educationOptions = new ArrayList<>();
                        if (baseResponse.getData() != null) {
                            for (int i = 0; i < baseResponse.getData().size(); i++) {
                                educationOptions.add(baseResponse.getData().get(i).getDictionaryName());
                            }
                        }

                        getView().showEducationOptions(educationOptions);
                    }
                });
    }
}
