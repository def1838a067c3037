package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;

import java.util.List;

public interface FilterContract {

    interface FilterView extends BaseView {

        void showFilterItems(List<String> data);
        void onFilterFinished();
    }

    abstract class FilterPresenter extends BasePresenter<FilterView> {
        public abstract void loadFilterItems();
        public abstract void loadFiltered(String indProp, String certProp, String enrollFlag, String txt, String pageNo, String pageSize,String alterTime,String isHistory);
    }

}
