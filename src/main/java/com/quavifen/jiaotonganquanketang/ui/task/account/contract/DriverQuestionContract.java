/*
 * Declares a question screen. The presenter loads a question list, loads one question's detail by
 * inspect id and page number, and submits answers as a single string. The view has a callback for
 * each kind of loaded data, plus showErrorTip for a message string.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.bean.DriverQuestionDetailBean;

import java.util.List;

public interface DriverQuestionContract {
    interface View2 extends BaseView{
        void showErrorTip(String msg);
        void showQuestionList(List<DriverQuestionBean> data);
        void showQuestionDetail(DriverQuestionDetailBean detail);
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void loadQuestionList();
        public abstract void loadQuestionDetail(String inspectId,int page);
        public abstract void submitAnswer(String items);
    }

}
