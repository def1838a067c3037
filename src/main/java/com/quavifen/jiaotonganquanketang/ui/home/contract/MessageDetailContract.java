/*
 * Declares the message detail contract: the presenter loads one message by its string id, and the
 * view receives that message.
 */
package com.quavifen.jiaotonganquanketang.ui.home.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.MessBean;

public interface MessageDetailContract {

    interface MessageDetailView extends BaseView {

        void showMessageDetail(MessBean data);
    }

    abstract class MessageDetailPresenter extends BasePresenter<MessageDetailView> {

        public abstract void loadMessageDetail( String id);
    }
}
