package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.util.List;

public interface StringListContract {

    interface StringListView extends BaseView {

        void showStrings(List<String> data);
        void onLoadFinished();
    }

    abstract class StringListPresenter extends BasePresenter<StringListView> {
        public abstract void loadStrings();
        public abstract void loadData(int type,String pId, String title,String alterTime);
    }

}
