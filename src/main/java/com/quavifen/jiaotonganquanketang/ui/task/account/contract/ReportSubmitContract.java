/*
 * Declares a report upload: submitReport takes a car id, a from value, a car-user id and a list of
 * files, and showSubmitSuccess carries no data back.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.io.File;
import java.util.List;

public interface ReportSubmitContract {
    interface View2 extends BaseView{
        void showSubmitSuccess();
    }
    abstract class Presenter extends BasePresenter<View2>{
        public abstract void submitReport(String carId,String from,String carCarUserId,List<File> file);
    }
}
