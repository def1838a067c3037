package com.quavifen.jiaotonganquanketang.ui;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;

import java.util.List;

/**
 * View contract with callbacks for a string list and an image-upload response.
 */
public interface TestView extends BaseView {
    void onSuccess(List<String> data);

    void onUpLoadImgSuccess(BaseResponse<Object> data);
}
