/*
 * Declares a view that receives education options and is told when a message was left, with its
 * abstract presenter.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.util.List;

public interface StringListContract {

    interface StringListView extends BaseView {

        void showEducationOptions(List<String> data);
        void onMessageLeft();
    }

    abstract class StringListPresenter extends BasePresenter<StringListView> {
        public abstract void loadEducationOptions();
        /**
         * Type is an int and the other fields are strings. Completion is reported through
         * onMessageLeft.
         */
        public abstract void leaveMessage(int type,String name, String phone,String education);
    }

}
