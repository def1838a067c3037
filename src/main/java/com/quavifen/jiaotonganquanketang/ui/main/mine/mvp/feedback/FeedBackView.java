/*
 * Results of the feedback screen's image upload and of the feedback submission.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.feedback;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;

public interface FeedBackView extends BaseView {
    void onUploadImgSuccess(String urls);

    void onSuccess();
}
