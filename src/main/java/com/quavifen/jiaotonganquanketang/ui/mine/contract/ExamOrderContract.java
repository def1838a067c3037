package com.quavifen.jiaotonganquanketang.ui.mine.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

public interface ExamOrderContract {

    interface View2 extends BaseView {
        void onPhoneChanged();
        /**
         * The code-sent and code-failed callbacks each hand back an int type, so the view can tell
         * which code button a result belongs to.
         */
        void onCodeSent(int type);
        void onCodeFailed(int type);
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Three String parameters in a fixed order.
         */
        public abstract void changePhone(String oldCode, String newPhone, String newCode);
        public abstract void sendOldPhoneCode(int type);
        /**
         * phone comes first, and typeId is an int here, matching the callbacks.
         */
        public abstract void sendNewPhoneCode(String phone, int typeId);
    }
}
