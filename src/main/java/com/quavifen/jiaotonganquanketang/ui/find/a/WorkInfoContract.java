/*
 * Declares the view and abstract presenter for an info and job listing screen. The view receives
 * info items, jobs, dictionaries, areas and picker selections, and the presenter declares the
 * loaders. Paging appears as an int page argument on loadInfos and loadWorks.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import android.app.Activity;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.AreaXBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.WorkBean;

import java.util.List;

public interface WorkInfoContract {
    interface WorkInfoView extends BaseView {

        void showInfos(List<InfoBean> datas);

        void showWorks(List<WorkBean> datas);

        /**
         * Takes three strings for a picker choice. Nothing in this contract shows which presenter
         * call, if any, triggers it.
         */
        void onPickerSelected(String trim, String str, String number);

        void showDictionaries(List<DictionaryBean> datas);

        void showAllDictionaries(List<DictionaryAllBean> datas);

        void showAreas(List<AreaXBean> datas);
    }

    abstract class WorkInfoPresenter extends BasePresenter<WorkInfoView> {
        /**
         * Takes province and district names as strings, while loadAreas below takes an Activity.
         */
        public abstract void loadCityAreas(String province, String district);

        public abstract void loadInfos(int typeId, int page, String title);

        /**
         * Two dictionary loaders each take a code string. The view has two dictionary callbacks,
         * one for DictionaryBean lists and one for DictionaryAllBean lists.
         */
        public abstract void loadDictionary(String code);

        public abstract void loadDictionaries(String code);

        public abstract void loadAreas(Activity activity);

        /**
         * Every job filter is passed as a string, and only the page number is an int.
         */
        public abstract void loadWorks(String driverType, String areaCode, String postName, String salary, String welfare, String industry, String education, String workYears, String sex, String arrivalDay, String updateDay, int page);
    }
}
