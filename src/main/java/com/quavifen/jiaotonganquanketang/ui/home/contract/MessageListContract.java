/*
 * Declares the message list contract: the presenter loads one page of messages for a numeric type,
 * and the view receives the list.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.MessBean;

import java.util.List;

public interface MessageListContract {

    interface MessageListView extends BaseView {

        void showMessages(List<MessBean> datas);
    }

    abstract class MessageListPresenter extends BasePresenter<MessageListView> {

        public abstract void loadMessages(int page, int type);
    }
}
