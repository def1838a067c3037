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

        void onPickerSelected(String trim, String str, String number);

        void showDictionaries(List<DictionaryBean> datas);

        void showAllDictionaries(List<DictionaryAllBean> datas);

        void showAreas(List<AreaXBean> datas);
    }

    abstract class WorkInfoPresenter extends BasePresenter<WorkInfoView> {
        public abstract void loadWorks(String str, String str1);

        public abstract void loadInfos(int pageNo, int pageSize, String str);

        public abstract void loadInfoDetail(String str);

        public abstract void loadDictionaries(String str);

        public abstract void loadAreas(Activity activity);

        public abstract void submitWorkInfo(String classId, String str, String str1, String str2, String str3, String str4, String str5, String tag, String str7, String str8, String str9, int type);
    }
}
