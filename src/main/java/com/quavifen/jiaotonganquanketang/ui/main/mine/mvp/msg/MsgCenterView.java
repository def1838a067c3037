/*
 * Receives the message-center list that MsgCenterPresenter fetched, along with the error display
 * inherited from BaseView.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.MsgIndex;

import java.util.List;

public interface MsgCenterView extends BaseView {

    /**
     * @param totalList 消息中心列表
     */
    void onSuccess(List<MsgIndex> totalList);
}
