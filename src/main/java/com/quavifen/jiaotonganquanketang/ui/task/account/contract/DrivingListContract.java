/*
 * Declares the driving list screen. Every one of the six view callbacks takes a List of
 * DrivingListBean, so the view tells a first list, a search result, an extra page, a refresh, a
 * type view and a date view apart only by which callback is called.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.DrivingListBean;

import java.util.List;

public interface DrivingListContract {
    interface View2 extends BaseView{
        // 首页
        void showDrivingList(List<DrivingListBean> drivingLogBeanList);
        // 搜索
        void showSearchResults(List<DrivingListBean> listBeans);
        // 首页更多
        void showMoreDrivingList(List<DrivingListBean> moreList);
        //刷新
        void showRefreshedDrivingList(List<DrivingListBean> moreList);
        // 类型查看
        void showTypedDrivingList(List<DrivingListBean> moreList);
        // 根据日期查看
        void showDrivingLogsByDate(List<DrivingListBean> moreList);
    }
    abstract class Presenter extends BasePresenter<View2>{
        // 加载更多
        public abstract void loadDrivingListPage(int page);
        // 搜索
        public abstract void searchDrivingList(String type,String content);
        // 按类型加载记录
        public abstract void loadRecordsByType(String typeId);
        // 查看详情
        public abstract void loadDrivingLogDetail(String id);
        // 刷新
        public abstract void refreshDrivingList();
        // 类型查看
        public abstract void loadDrivingListByType(int type);

    }
}
